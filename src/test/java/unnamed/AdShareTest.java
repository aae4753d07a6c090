/*
 * Tests four pieces inside Robolectric activities: AdCacheUtil deciding whether a parsed ad may
 * show, SplashAdController showing an ad and counting it down, ShareViewLayer passing clicks and
 * dismissals to its listener, and BannerPager and PageListenerRegistry on a NewMapActivity. Before
 * each test a three-byte file is written and recorded in the file cache under its MD5, so any ad
 * whose resMd5 equals that hash resolves to the file. Time windows are built around the current
 * clock, and idling the main looper drives every countdown.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.autonavi.map.activity.NewMapActivity;
import com.autonavi.map.fragmentcontainer.page.AbstractBasePage;
import com.autonavi.minimap.bundle.webview.page.WebViewPage;
import com.teltazo.passenger.R;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;

/** Splash ads from the cache (availability, show, countdown), the share sheet's clicks and the map's page observers. */
@RunWith(RobolectricTestRunner.class)
public class AdShareTest {

    /**
     * image is the cached file; md5 is its hash as AdCacheUtil computes it, used both as the cache
     * id and as the resMd5 of ads that should be available.
     */
    private File image;
    private String md5;

    @Before
    public void cacheAnImage() throws Exception {
        image = new File(RuntimeEnvironment.getApplication().getFilesDir(), "splash.png");
        Files.write(image.toPath(), new byte[] {1, 2, 3});
        md5 = AdCacheUtil.md5Of(image);
        // The cache is a JSON array of entries, each with an id and a file_path; saving it makes
        // the file count as already fetched.
        AdCacheUtil.saveFileCache(new JSONArray()
                .put(new JSONObject().put("id", md5).put("file_path", image.getPath())).toString());
    }

    /**
     * Builds the ad through parseAdInfo, so the tests use the same parsing path: id ad1,
     * displayTime 3, showTimes 2, and one page titled Hello whose resource is matched by resMd5.
     * Start and end are epoch milliseconds written as strings.
     */
    private static AdInfo ad(long start, long end, String resMd5) throws Exception {
        return AdCacheUtil.parseAdInfo(new JSONObject().put("adId", "ad1").put("adType", 1)
                .put("startTime", String.valueOf(start)).put("endTime", String.valueOf(end))
                .put("displayTime", 3).put("showTimes", 2)
                .put("ad", new JSONArray().put(new JSONObject().put("id", "p1").put("title", "Hello")
                        .put("resUrl", "http://ads/splash.png").put("resMd5", resMd5)))
                .toString());
    }

    @Test
    public void anAdIsAvailableInsideItsTimeWindowWithItsFilesCachedUntilShownEnough() throws Exception {
        long now = System.currentTimeMillis();
        // A window from one minute ago to one minute ahead contains now, and the matching hash
        // also fills the page's resPath with the cached file path.
        AdInfo ad = ad(now - 60000, now + 60000, md5);
        assertTrue(AdCacheUtil.isAdAvailable(ad));
        assertEquals(image.getPath(), ad.ads.get(0).resPath);

        // A window wholly in the future or wholly in the past fails, and so does a resMd5 with no
        // cache entry.
        assertFalse(AdCacheUtil.isAdAvailable(ad(now + 60000, now + 120000, md5)));
        assertFalse(AdCacheUtil.isAdAvailable(ad(now - 120000, now - 60000, md5)));
        assertFalse(AdCacheUtil.isAdAvailable(ad(now - 60000, now + 60000, "0123456789abcdef0123456789abcdef")));

        // Show counts are kept per ad id: a count of 5 under another id has no effect, 1 of 2
        // leaves ad1 available, and 2 of 2 does not.
        AdCacheUtil.saveShowTimes("other", 5);
        assertTrue(AdCacheUtil.isAdAvailable(ad));
        AdCacheUtil.saveShowTimes("ad1", 1);
        assertTrue(AdCacheUtil.isAdAvailable(ad));
        AdCacheUtil.saveShowTimes("ad1", 2);
        assertFalse(AdCacheUtil.isAdAvailable(ad));
    }

    /** Shows a cached ad that is available now over a screen; closed[0] counts its closings. */
    private FrameLayout showSplash(int[] closed) throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        long now = System.currentTimeMillis();
        AdInfo ad = ad(now - 60000, now + 60000, md5);
        // The availability check runs before showAd, as in the first test, and it also sets the
        // page's resPath from the cache.
        assertTrue(AdCacheUtil.isAdAvailable(ad));
        new SplashAdController(activity, container, ad, () -> closed[0]++).showAd();
        return container;
    }

    @Test
    public void theCachedSplashShowsAndCountsDownToItsEndOnce() throws Exception {
        int[] closed = {0};
        FrameLayout container = showSplash(closed);

        // Idling runs pending main-thread work before the title and countdown label are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Hello", ((TextView) container.findViewById(R.id.ad_title)).getText().toString());
        TextView time = container.findViewById(R.id.ad_time);
        // The label is the remaining seconds followed by a fixed suffix, starting from the
        // displayTime of 3 and dropping by one each second.
        assertEquals("3s跳过", time.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals("2s跳过", time.getText().toString());
        assertEquals(0, closed[0]);
        // Five more seconds take the countdown past its end; the close callback runs once, not
        // once per remaining tick.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(1, closed[0]);
    }

    @Test
    public void theLinkButtonClosesTheSplashOnceAndStopsItsCountdown() throws Exception {
        int[] closed = {0};
        FrameLayout container = showSplash(closed);

        // The link button closes at once, and the count is still 1 after six more seconds, so the
        // countdown no longer closes it.
        container.findViewById(R.id.ad_btn_start).performClick();
        assertEquals(1, closed[0]);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertEquals(1, closed[0]);
    }

    @Test
    public void aShareItemClickReachesTheListenerAndCancelOrBackDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        ShareItem wechat = new ShareItem(android.R.drawable.ic_menu_share, "WeChat");
        ShareItem link = new ShareItem(android.R.drawable.ic_menu_send, "Copy link");
        ShareItem[] clicked = {null};
        int[] dismissed = {0};
        ShareViewLayer layer = new ShareViewLayer(activity, new ArrayList<>(Arrays.asList(wechat, link)),
                new ShareViewLayer.ShareLayerListener() {
                    @Override
                    public void onDismiss() {
                        dismissed[0]++;
                    }

                    @Override
                    public void onItemClick(ShareItem shareItem) {
                        clicked[0] = shareItem;
                    }
                });
        activity.setContentView(layer.getView());
        ViewGroup list = layer.getView().findViewById(R.id.share_list);
        assertEquals(2, list.getChildCount());
        // Rows appear in the order the items were given, each showing its title in the text child.
        assertEquals("Copy link", ((TextView) list.getChildAt(1).findViewById(R.id.text)).getText().toString());

        // Clicking the second row hands the same ShareItem object to onItemClick.
        list.getChildAt(1).performClick();
        assertSame(link, clicked[0]);
        // The cancel click and onBackPressed, which returns true, each call onDismiss, which makes
        // the count 2.
        layer.getView().findViewById(R.id.cancel).performClick();
        assertTrue(layer.onBackPressed());
        assertEquals(2, dismissed[0]);
    }

    @Test
    public void aBannerPageTapOpensItsLinkOnTheTopPageAndCloses() throws Exception {
        // The banner runs on a NewMapActivity, where a tapped link opens as a WebViewPage that
        // PageListenerRegistry reports as the top page.
        NewMapActivity activity = Robolectric.buildActivity(NewMapActivity.class).setup().get();
        FrameLayout container = new FrameLayout(activity);
        activity.setContentView(container);
        // The first page has only a background colour and the second a link, and one dot is built
        // per page.
        AdInfo ad = AdCacheUtil.parseAdInfo(new JSONObject().put("adId", "b1").put("ad", new JSONArray()
                .put(new JSONObject().put("id", "p1").put("bgColor", "#000000"))
                .put(new JSONObject().put("id", "p2").put("link", "http://127.0.0.1/offer"))).toString());
        int[] closed = {0};
        BannerPager banner = new BannerPager(activity, container, ad, () -> closed[0]++);
        banner.showAd();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = container.findViewById(R.id.ad_banner_pager);
        assertEquals(2, ((ViewGroup) container.findViewById(R.id.ad_banner_dots)).getChildCount());

        pager.setCurrentItem(1, true);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // the frames drawn meanwhile finish the scroll, and the pager settles on the page
        pager.computeScroll();
        pager.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        // After the scroll settles, currentPage follows the pager's page, which is 1.
        assertEquals(1, banner.currentPage);
        // Tapping page 1 opens its link and closes the banner, and the close button then closes it
        // again, so the count reaches 2.
        pager.getChildAt(1).performClick();
        assertEquals("http://127.0.0.1/offer", ((WebViewPage) PageListenerRegistry.getTopPage()).url);
        assertEquals(1, closed[0]);
        container.findViewById(R.id.ad_banner_close).performClick();
        assertEquals(2, closed[0]);
    }

    @Test
    public void pageObserversThatLeaveOnPauseAreEachTold() {
        // setup() resumes the activity, so pause() below runs the page observers' onPause.
        ActivityController<NewMapActivity> map = Robolectric.buildActivity(NewMapActivity.class).setup();
        ArrayList<PageContext> told = new ArrayList<>();
        // Two pages each register an observer that removes itself inside onPause, so the registry
        // changes while it is notifying.
        for (PageContext page : Arrays.asList(new AbstractBasePage(), new AbstractBasePage())) {
            PageListenerRegistry.addObserver(page, new PageObserver() {
                @Override
                public void onCreate() {
                }

                @Override
                public void onResume() {
                }

                @Override
                public void onPause() {
                    told.add(page);
                    PageListenerRegistry.removeObserver(page);
                }

                @Override
                public void onDestroy() {
                }
            });
        }

        map.pause();

        // Both observers are told, even though the first removes itself while the notification is
        // in progress.
        assertEquals(2, told.size());
    }
}

