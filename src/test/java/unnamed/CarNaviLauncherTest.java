/*
 * Drives CarNaviLauncher.startNaviFromJson against a real NewMapActivity built by Robolectric, and
 * sets the shadowed LocationManager to pick which branch runs. A request is a JSON object whose
 * "endPoi" value is itself a JSON string, so its inner quotes are escaped twice. With location off
 * the call returns false, records a result under the request's voice token and adds an alert to
 * the content view. With location on it returns true and, once the main looper idles, pushes
 * NaviDeclarePage. Agreeing there opens AjxRouteCarNaviPage and stores the agreement, which later
 * starts rely on.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.location.LocationManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.autonavi.map.activity.NewMapActivity;
import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;
import com.autonavi.minimap.drive.route.navi.page.AjxRouteCarNaviPage;
import com.autonavi.minimap.drive.route.navi.page.NaviDeclarePage;
import com.autonavi.widget.ui.AlertView;
import com.teltazo.passenger.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


/** Starting car navigation from a route request: its checks, the declaration, then the navigation page. */
@RunWith(RobolectricTestRunner.class)
public class CarNaviLauncherTest {

    /**
     * Route request shared by several tests: "endPoi" holds an escaped JSON string with the
     * destination's name and coordinates, and "voice_tokenid" 7 is the key under which
     * VoiceTokenHelper.results records the outcome of each start.
     */
    private static final String TO_PARK = "{\"endPoi\":\"{\\\"name\\\":\\\"Park\\\",\\\"lon\\\":116.39,\\\"lat\\\":39.91}\",\"voice_tokenid\":7}";

    private NewMapActivity activity;
    private LocationManager locations;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // setup() runs create, start and resume, so each test gets a fresh activity whose content
        // view and pageHost exist before any start.
        activity = Robolectric.buildActivity(NewMapActivity.class).setup().get();
        locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
    }

    @Test
    public void withLocationOffTheStartStopsAtAnAlert() {
        shadowOf(locations).setLocationEnabled(false);
        assertFalse(CarNaviLauncher.startNaviFromJson(activity, TO_PARK));
        // 10037 is the code recorded under token 7 for this refusal; the successful start below
        // records 10035 instead.
        assertEquals(Integer.valueOf(10037), VoiceTokenHelper.results.get(7));
        // The alert is read as the content view's second child, after the activity's own layout at
        // index 0.
        View alert = ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(1);
        assertTrue(alert instanceof AlertView);
        assertEquals(activity.getString(R.string.drive_gps_close_title), ((TextView) ((ViewGroup) alert).getChildAt(0)).getText().toString());
    }

    @Test
    public void theCurrentLocationIsNoDestination() {
        // A destination whose name matches this escaped text is refused before any location setup
        // is needed, and the refusal is shown as a toast.
        assertFalse(CarNaviLauncher.startNaviFromJson(activity, "{\"endPoi\":\"{\\\"name\\\":\\\"\u6211\u7684\u4f4d\u7f6e\\\"}\"}"));
        assertEquals(activity.getString(R.string.navi_to_cur_location), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theNavigationPageOpensOnceTheDeclarationIsAgreed() {
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        assertTrue(CarNaviLauncher.startNaviFromJson(activity, TO_PARK));
        // The page push is posted to the main looper, so the stack is read only after the looper
        // idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(NaviDeclarePage.class, activity.pageHost.pageStack.getTopPageClass());
        assertEquals(Integer.valueOf(10035), VoiceTokenHelper.results.get(7));

        ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1).performClick();
        assertSame(AjxRouteCarNaviPage.class, activity.pageHost.pageStack.getTopPageClass());
        AbstractBasePage page = (AbstractBasePage) ((PageRecord) activity.pageHost.pageStack.getTopRecord()).getPage();
        assertEquals(AjxUrlProvider.getUrl(1003), page.params.getString("url"));
        assertTrue(NaviPreferences.isNaviDeclareAgreed());

        // Once the agreement is stored, a second start returns true and, after idling, leaves
        // three page records on the stack.
        assertTrue("agreed once, the page opens at once", CarNaviLauncher.startNaviFromJson(activity, TO_PARK));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.pageHost.pageStack.getRecords().size());
    }

    @Test
    public void aViaEntryThatIsNoPlaceEndsTheViasAndTheStartGoesOn() {
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        // The "via" array holds the number 1 instead of a place object, and the start still
        // returns true, so such an entry is not treated as an error.
        assertTrue(CarNaviLauncher.startNaviFromJson(activity, "{\"endPoi\":\"{\\\"name\\\":\\\"Park\\\"}\",\"via\":[1]}"));
    }

    @Test
    public void aNaviLinkOpensTheDeclarationThroughTheDriveService() {
        shadowOf(locations).setLocationEnabled(true);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        NewMapActivity linked = Robolectric.buildActivity(NewMapActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("teltazo://navi?json=" + Uri.encode(TO_PARK)))).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(NaviDeclarePage.class, linked.pageHost.pageStack.getTopPageClass());
    }
}
