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
     * Opens the link of the page shown at currentPage, so currentPage must be a valid index into
     * adInfo.ads.
     */
    // A lambda, not an anonymous class: the names BannerPager$1 and $2 belong to the close and
    // page-change listeners.
    final View.OnClickListener openPageListener = view -> {
            try {
                AdItem adItem = BannerPager.this.adInfo.ads.get(BannerPager.this.currentPage);
                if (!TextUtils.isEmpty(adItem.link)) {
                    WebViewConfig webViewConfig = new WebViewConfig(adItem.link);
                    PageContext loginRequest = PageListenerRegistry.getTopPage();
                    PageParams pageParams = new PageParams();
                    pageParams.put("h5_config", webViewConfig);

                    loginRequest.startPage(WebViewPage.class, pageParams);

                    JSONObject object = new JSONObject();
                    try {
                        object.put("id", BannerPager.this.adInfo.adId);
                    } catch (Exception ex) {
                    }
                    // Type 1 reports under the "dri-" event names, and every other type under the
                    // plain ones. Keep both branches in step with the close tracking.
                    if (RemotePackageConfig.getType(AMapAppGlobal.getApplication()) == 1) {
                        StatTracker.trackEvent("dri-eventopenapppage", "eventopenapppage_click", object);
                    } else {
                        StatTracker.trackEvent("openapppage", "click_eventopenapppage", object);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            } finally {
                // Runs even when the link is empty or opening the page throws, so a click always
                // dismisses the ad.
                BannerPager.this.listener.onClose();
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
        labelText = (TextView) layout.findViewById(R.id.ad_banner_label);
        dotsLayout = (LinearLayout) layout.findViewById(R.id.ad_banner_dots);
        pager = (ViewPager) layout.findViewById(R.id.ad_banner_pager);
        pageCount = adInfo.ads.size();
        dots = new View[pageCount];
        int size = DisplayUtil.dpToPx(8);
        for (int i = 0; i < pageCount; i++) {
            dots[i] = new View(activity);
            dots[i].setBackgroundResource(i == 0 ? R.drawable.guide_pos_points_hl : R.drawable.guide_pos_points);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            dotsLayout.addView(dots[i], params);
        }
        pager.setAdapter(new PageAdapter());
        pager.addOnPageChangeListener(new BannerPager$2(this));
        layout.findViewById(R.id.ad_banner_close).setOnClickListener(new BannerPager$1(this));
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
     * Colours the shared background and status bar for one page. The index must be within
     * adInfo.ads. A malformed bgColor makes Color.parseColor throw.
     */
    final void updateBackground(int currentPage) {
        AdItem adItem = this.adInfo.ads.get(currentPage);
        if (!TextUtils.isEmpty(adItem.bgColor)) {
            int parseColor = Color.parseColor(adItem.bgColor);
            this.backgroundView.setBackground(new ColorDrawable(parseColor));
            if (StatusBarUtil.isSupported()) {
                // 这里判断统一背景是不是深色还是浅色, 浅色则字符用黑色.
                boolean darkMode = (1.0d - (((((((double) Color.red(parseColor)) * 0.299d) + (((double) Color.green(parseColor)) * 0.587d)) + (((double) Color.blue(parseColor)) * 0.114d)) / 255.0d)) < 0.5d);
                // White gives 1 - 1.0 = 0, so dark text. Black gives 1 - 0 = 1, so light text.
                // Gray #808080 gives 1 - 0.502 = 0.498, which is still dark text.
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
}
