package unnamed;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.autonavi.minimap.common.R;

/**
 * Keeps the indicator dots and the background in step with the pager.
 */
final class BannerPager$2 implements ViewPager.OnPageChangeListener {
    final BannerPager banner;
    
    BannerPager$2(BannerPager bannerPager) {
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
    
    /**
     * Recolours as soon as a page is selected. currentPage changes only once scrolling settles.
     */
    public final void onPageSelected(int position) {
        this.banner.updateBackground(position);
    }

    @Override
    public final void onPageScrollStateChanged(int state) {
        // 0 is the idle state, so dots are redrawn only after a swipe settles and not on every
        // frame.
        if(state != 0) {
            return;
        }

        BannerPager banner = this.banner;
        int currentItem = this.banner.pager.getCurrentItem();
        // Guards the dots index below. dots must have at least pageCount entries.
        if(currentItem < 0 || currentItem > banner.pageCount - 1) {
             return;
        }

        View[] allDots = banner.dots;
        int count = allDots.length;

        for(int index = 0; index < count; ++index) {
            View dot = allDots[index];
            dot.setBackgroundResource(R.drawable.guide_pos_points);
        }

        banner.dots[currentItem].setBackgroundResource(R.drawable.guide_pos_points_hl);
        // Skips a second recolour when onPageSelected already handled the same page and
        // currentPage is unchanged.
        if(banner.currentPage != currentItem) {
            banner.currentPage = currentItem;
            banner.updateBackground(currentItem);
        }
    }
}
