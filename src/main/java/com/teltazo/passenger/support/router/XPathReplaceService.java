/*
 * Rewrites route URIs before lookup. Web URLs are wrapped into the /trip/h5 route as a url query
 * parameter. yptrip URLs are cut down to their path. A path without a non-empty first segment maps
 * to /common/unknown. Anything else, or any exception, returns the input unchanged. String paths
 * pass through as they are.
 */
package com.teltazo.passenger.support.router;

import android.content.Context;
import android.net.Uri;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.PathReplaceService;
import com.alibaba.android.arouter.utils.TextUtils;

import unnamed.RouteHelper;

@Route(path = "/common/pathreplace")
public class XPathReplaceService implements PathReplaceService {

    @Override
    public String forString(String path) {
        return path;
    }

    @Override
    public Uri forUri(Uri uri) {
        try {
            String uriStr = uri.toString();
            String path = uri.getPath();
            if (RouteHelper.isHttpUrl(uriStr)) {
                return Uri.parse("/trip/h5").buildUpon()
                        .appendQueryParameter("url", uriStr).build();
            } else if (RouteHelper.isYpTripUrl(uriStr)) {
                String ypTripUrl = uriStr.substring("yptrip://".length() - 1);
                return Uri.parse(ypTripUrl);
            } else if (TextUtils.isEmpty(path) || !path.startsWith("/") || path.indexOf("/", 1) < 0
                    || TextUtils.isEmpty(path.substring(1, path.indexOf("/", 1)))) {
                return Uri.parse("/common/unknown");
            }
        } catch (Exception e) {
            return uri;
        }
        return uri;
    }

    @Override
    public void init(Context context) {

    }
}
