/*
 * Checks XPathReplaceService.forUri on four inputs. An https link becomes the /trip/h5 route with
 * the whole link in its url parameter, an app-scheme link drops its scheme so its host becomes the
 * first path segment, a relative path maps to /common/unknown, and an absolute path comes back
 * unchanged.
 */
package com.teltazo.passenger.support.router;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The router's rewrite rules: web links, the app's own scheme and malformed paths. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XPathReplaceServiceTest {

    private final XPathReplaceService service = new XPathReplaceService();

    @Test
    public void rewritesLinksToRoutes() {
        Uri web = service.forUri(Uri.parse("https://example.com/help?a=1"));
        assertEquals("/trip/h5", web.getPath());
        // getQueryParameter decodes the value, so the original link comes back whole, including
        // its own query.
        assertEquals("https://example.com/help?a=1", web.getQueryParameter("url"));

        assertEquals("/bluetooth/guide?from=sdk",
                service.forUri(Uri.parse("yptrip://bluetooth/guide?from=sdk")).toString());
        assertEquals("/common/unknown", service.forUri(Uri.parse("bluetooth/guide")).toString());
        assertEquals("/bluetooth/guide", service.forUri(Uri.parse("/bluetooth/guide")).toString());
    }
}
