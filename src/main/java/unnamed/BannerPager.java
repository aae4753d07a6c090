/*
 * Shows a multi-page banner ad in a caller-supplied container, one swipeable image page per ad
 * item, with page dots, a label and a close button. The ViewPager adapter builds each page from
 * its item's cached image path. The page-change listener tracks the settled page in currentPage,
 * moves the highlighted dot, and recolors the background, label and status bar from that item's
 * color. A tap on any page opens the current item's link, and the close button logs a close event;
 * both end by calling the shared AdCloseListener.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.autonavi.amap.app.AMapAppGlobal;
import com.autonavi.common.utils.RemotePackageConfig;
import com.autonavi.minimap.bundle.webview.page.WebViewPage;
import com.autonavi.minimap.common.R;

import org.json.JSONObject;

/**
 * Wraps a multi-page banner ad. The constructor only stores its arguments; showAd assigns pager,
 * dots, backgroundView, labelText and pageCount before any listener here or in the page-change
 * listener runs.
 */
public final class BannerPager {
    /**
     * Index of the page the pager last settled on; the tap handler reads it to pick which item's
     * link opens.
     */
    int currentPage;
    int pageCount;
    ViewPager pager;
    View[] dots;
    LinearLayout dotsLayout;
    View backgroundView;
    TextView labelText;
    Activity activity;
    AdCloseListener listener;
    AdInfo adInfo;
    FrameLayout container;
    /**
     * Every tap ends in onClose through finally, whether the item has a link, has none, or
     * starting the page throws.
     */
    final View.OnClickListener openPageListener = new View.OnClickListener() {

        @Override
        public final void onClick(View view) {
            try {
                AdItem adItem = BannerPager.this.adInfo.ads.get(BannerPager.this.currentPage);
                if (!TextUtils.isEmpty(adItem.link)) {
                    WebViewConfig webViewConfig = new WebViewConfig(adItem.link);
                    PageContext topPage = PageListenerRegistry.getTopPage();
                    PageParams pageParams = new PageParams();
                    pageParams.put("h5_config", webViewConfig);

                    topPage.startPage(WebViewPage.class, pageParams);

                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", BannerPager.this.adInfo.adId);
                    } catch (Exception ex) {
                    }
                    // The event category and name depend on RemotePackageConfig.getType: 1 selects
                    // the first pair and any other value the second. The close listener makes the
                    // same choice.
                    if (RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1) {
                        StatTracker.trackEvent("dri-eventopenapppage", "eventopenapppage_click", object);
                    } else {
                        StatTracker.trackEvent("openapppage", "click_eventopenapppage", object);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                BannerPager.this.listener.onClose();
            }
        }
    };
    public BannerPager(Activity activity, FrameLayout container, AdInfo adInfo, AdCloseListener listener) {
        this.activity = activity;
        this.listener = listener;
        this.adInfo = adInfo;
        this.container = container;
    }
    /**
     * Shows the banner in container: a page per ad item (its cached image; a tap opens its link),
     * the page dots, the label and the close button.
     */
    public final void showAd() {
        View layout = activity.getLayoutInflater().inflate(R.layout.ad_banner_splash, null);
        container.addView(layout);
        backgroundView = layout.findViewById(R.id.ad_root_layout);
        labelText = layout.findViewById(R.id.ad_banner_label);
        dotsLayout = layout.findViewById(R.id.ad_banner_dots);
        pager = layout.findViewById(R.id.ad_banner_pager);
        // At least one item is needed, since updateBackground(0) below reads the first one.
        pageCount = adInfo.ads.size();
        dots = new View[pageCount];
        // Each dot is 8 dp square with a 4 dp margin on the left and right, so neighbours sit 8 dp
        // apart. Only the first dot starts highlighted.
        int size = DisplayUtil.dpToPx(8);
        for (int i = 0; i < pageCount; i++) {
            dots[i] = new View(activity);
            dots[i].setBackgroundResource(i == 0 ? R.drawable.guide_pos_points_hl : R.drawable.guide_pos_points);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dotsLayout.addView(dots[i], params);
        }
        pager.setAdapter(new PageAdapter());
        pager.addOnPageChangeListener(new PageChangeListener(this));
        layout.findViewById(R.id.ad_banner_close).setOnClickListener(new CloseClickListener(this));
        // The page-change listener reacts only to later page changes, so the first page's colors
        // are applied here.
        updateBackground(0);
        container.setVisibility(View.VISIBLE);
    }

    final class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup parent, int position) {
            ImageView image = new ImageView(activity);
            String path = adInfo.ads.get(position).resPath;
            // A page whose item has no cached path stays an empty ImageView that still responds to
            // taps.
            if (!TextUtils.isEmpty(path)) {
                image.setImageDrawable(new BitmapDrawable(activity.getResources(), path));
            }
            image.setOnClickListener(openPageListener);
            parent.addView(image);
            return image;
        }

        @Override
        public void destroyItem(ViewGroup parent, int position, Object object) {
            parent.removeView((View) object);
        }
    }

    /**
     * Does nothing when the item has no bgColor. The background is set either way, but the label
     * and status-bar text change only where StatusBarUtil reports support.
     */
    final void updateBackground(int currentPage) {
        AdItem adItem = this.adInfo.ads.get(currentPage);
        if (!TextUtils.isEmpty(adItem.bgColor)) {
            int backgroundColor = Color.parseColor(adItem.bgColor);
            this.backgroundView.setBackground(new ColorDrawable(backgroundColor));
            if (StatusBarUtil.isSupported()) {
                // 这里判断统一背景是不是深色还是浅色, 浅色则字符用黑色.
                boolean darkMode = (1.0d - (((((((double) Color.red(backgroundColor)) * 0.299d) + (((double) Color.green(backgroundColor)) * 0.587d)) + (((double) Color.blue(backgroundColor)) * 0.114d)) / 255.0d)) < 0.5d);
                if (darkMode) {
                    this.labelText.setTextColor(Color.parseColor("#80000000"));
                    StatusBarUtil.setStatusBarDarkText(this.activity, Color.parseColor("#00000000"));
                } else {
                    this.labelText.setTextColor(Color.parseColor("#80ffffff"));
                    StatusBarUtil.setStatusBarLightText(this.activity, Color.parseColor("#00000000"));
                }
            }
        }
    }

    static final class CloseClickListener implements View.OnClickListener {
        final BannerPager banner;

        CloseClickListener(BannerPager bannerPager) {
            super();
            this.banner = bannerPager;
        }

        /**
         * Logs the close event with the ad id, choosing names the same way as a page tap, then
         * calls onClose.
         */
        public final void onClick(View view) {
            JSONObject object = new JSONObject();
            try {
                object.put("id", this.banner.adInfo.adId);
            }
            catch(Exception e) {
            }
            if(RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1) {
                StatTracker.trackEvent("dri-eventopenapppage", "eventopenapppage_close", object);
            }
            else {
                StatTracker.trackEvent("openapppage", "close_eventopenapppage", object);
            }

            this.banner.listener.onClose();
        }
    }

    static final class PageChangeListener implements ViewPager.OnPageChangeListener {
        final BannerPager banner;

        PageChangeListener(BannerPager bannerPager) {
            super();
            this.banner = bannerPager;
        }

        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            if(((positionOffset > 0f) && this.banner.dots != null)) {
                boolean selected = position == this.banner.currentPage;
                if(selected && this.banner.dots.length - 1 == this.banner.currentPage) {
                }
                else if(!selected && this.banner.currentPage == 0) {
                }
            }
        }

        public final void onPageSelected(int position) {
            // Recolors as soon as a page is selected, before the swipe settles; currentPage and
            // the dots wait for the idle state below.
            this.banner.updateBackground(position);
        }

        @Override
        public final void onPageScrollStateChanged(int state) {
            // Dots are redrawn only after a swipe settles and not on every frame.
            if(state != ViewPager.SCROLL_STATE_IDLE) {
                return;
            }

            int currentItem = this.banner.pager.getCurrentItem();
            // Rejects an index outside 0..pageCount-1 before it is used to index the dots array.
            if(currentItem < 0 || currentItem > banner.pageCount - 1) {
                 return;
            }

            View[] allDots = banner.dots;
            int count = allDots.length;

            // Clearing every dot before highlighting one leaves exactly one highlighted, however
            // many pages the swipe crossed.
            for(int index = 0; index < count; ++index) {
                View dot = allDots[index];
                dot.setBackgroundResource(R.drawable.guide_pos_points);
            }

            banner.dots[currentItem].setBackgroundResource(R.drawable.guide_pos_points_hl);
            // currentPage changes only here, so a tap after a swipe settles opens the link of the
            // page now shown.
            if(banner.currentPage != currentItem) {
                banner.currentPage = currentItem;
                banner.updateBackground(currentItem);
            }
        }
    }
}
