/*
 * Horizontal strip of text tabs that follows a ViewPager. setViewPager builds one TextView wrapped
 * in a FrameLayout for each adapter page, titled from the stvTitles attribute, and registers a
 * page listener. While the pager scrolls, the listener stores the page and offset and invalidates,
 * and onDraw blends the colors and scales of the two tabs the swipe is between. When a page is
 * selected, every tab gets its final color and selected flag. Tapping a tab's text asks the pager
 * to move to that page.
 */
package com.teltazo.passenger.support.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import com.teltazo.passenger.R;

/**
 * @function 字符串的Tab切换
 *
 */

public class StringTabView extends LinearLayout {
    private int selectedColor;
    private int normalColor;
    private String[] titles;
    private boolean colorAnimated;
    private boolean scaleAnimated;
    private float scaleFactor;
    /**
     * Base for the vertical scale pivot. The pivot sits at pivotBase minus four times the current
     * scale, for example 50 - 1.2 * 4 = 45.2 for the default selected tab.
     */
    private int pivotBase;
    private float tabTextSize;
    private List<FrameLayout> tabLayouts;
    /**
     * The last page the pager settled on, updated only when the scroll offset is zero.
     */
    private int currentIndex;
    /**
     * The tab drawn as selected and enlarged when the tabs are first built.
     */
    private int selectedIndex;
    private ViewPager viewPager;
    /**
     * The latest scroll state from the pager: the left page index and the fraction of the way to
     * the next page. onDraw reads both.
     */
    private int position;
    private float positionOffset;

    public void setViewPager(ViewPager viewPager) {
        // Calling this again clears the old tabs and builds new ones. Tabs are built only if the
        // pager already has an adapter.
        removeAllViews();

        this.viewPager = viewPager;

        if (viewPager != null && viewPager.getAdapter() != null) {
            viewPager.addOnPageChangeListener(new PageChangeListener());
            addTabs();
        }
    }

    /**
     * 通过viewpager的adapter设置tabText
     */
    private void addTabs() {
        PagerAdapter adapter = viewPager.getAdapter();
        if (adapter != null) {
            // titles needs at least one entry per adapter page, or titles[i] fails. Without the
            // stvTitles attribute, titles stays null.
            tabLayouts = new ArrayList<>();
            int count = adapter.getCount();
            for (int i = 0; i < count; i++) {
                FrameLayout frameLayout = new FrameLayout(getContext());

                TextView tv = new TextView(getContext());
                tv.setText(titles[i]);
                tv.setTextSize(tabTextSize);
                tv.setTextColor(normalColor);
                tv.setIncludeFontPadding(false);
                tv.getPaint().setFakeBoldText(true);

                frameLayout.addView(tv);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) tv
                        .getLayoutParams();
                // The margins are raw pixels: 30 px above the text inside the frame, and 60 px
                // between neighbouring frames, with none on the outer edges.
                layoutParams.topMargin = 30;

                addView(frameLayout);
                LayoutParams frameLayoutParams = (LayoutParams) frameLayout
                        .getLayoutParams();
                // 第一个Tab左侧不留margin
                frameLayoutParams.leftMargin = i == 0 ? 0 : 60;

                // 最后一个Tab右侧不留margin
                frameLayoutParams.rightMargin = i == count - 1 ? 0 : 60;

                // 绑定子Tab的单击事件
                bindTabClick(tv, i);

                // The initial tab starts in the selected color and enlarged around its left edge.
                // With the default factor 0.2, it gets scale 1.2 and pivot y 50 - 1.2 * 4 = 45.2.
                // position is set as well, so onDraw starts from this tab.
                if (i == selectedIndex) {
                    tv.setSelected(true);
                    frameLayout.setPivotX(0);
                    frameLayout.setPivotY(pivotBase - (1 + scaleFactor) * 4);
                    frameLayout.setScaleX(1 + scaleFactor);
                    frameLayout.setScaleY(1 + scaleFactor);
                    position = selectedIndex;
                    tv.setTextColor(selectedColor);
                }
                tabLayouts.add(frameLayout);
            }
        }
    }

    private void updateScroll(int position, float positionOffset) {
        this.position = position;
        this.positionOffset = positionOffset;
        // currentIndex moves only once a scroll settles at offset zero, so in the middle of a
        // swipe it still holds the page last settled on.
        if (positionOffset == 0 && currentIndex != this.position) {
            currentIndex = this.position;
        }
        invalidate();
    }

    /**
     * 在onDraw绘制的时候按滑动偏移更新Tab的颜色和缩放
     * @param canvas Canvas instance
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Animation runs only in the middle of a swipe, with an offset above zero and a tab to the
        // right of position. At rest nothing changes here, and the colors set by onPageSelected
        // remain.
        if (getChildCount() > 0 && positionOffset > 0 && position < getChildCount() - 1) {

            FrameLayout currentFrame = (FrameLayout) getChildAt(position);
            FrameLayout nextFrame = (FrameLayout) getChildAt(position + 1);

            if (colorAnimated) {
                // As the offset grows, the current tab moves from the selected color toward the
                // normal color, and the next tab does the reverse. At offset 0.25 the current tab
                // is a quarter of the way to normalColor, and the next tab is three quarters of
                // the way to it.
                Integer currentColor = (Integer) blendColor(positionOffset,
                        selectedColor, normalColor);
                Integer nextColor = (Integer) blendColor(1 - positionOffset,
                        selectedColor, normalColor);

                TextView currentTv = (TextView) currentFrame.getChildAt(0);
                TextView nextTv = (TextView) nextFrame.getChildAt(0);
                currentTv.setTextColor(currentColor);
                nextTv.setTextColor(nextColor);
            }

            if (scaleAnimated) {
                // The current tab shrinks from 1 + scaleFactor to 1 around its left edge, while
                // the next tab grows from 1 to 1 + scaleFactor around its right edge. At offset
                // 0.5 with a factor of 0.2, both are at 1.1.
                currentFrame.setPivotY(pivotBase
                        - (1 + scaleFactor * (1 - positionOffset)) * 4);
                currentFrame.setPivotX(0);
                currentFrame.setScaleY(1 + scaleFactor * (1 - positionOffset));
                currentFrame.setScaleX(1 + scaleFactor * (1 - positionOffset));

                nextFrame.setPivotX(nextFrame.getWidth());
                nextFrame.setPivotY(pivotBase
                        - (1 + scaleFactor * positionOffset) * 4);
                nextFrame.setScaleY(1 + scaleFactor * positionOffset);
                nextFrame.setScaleX(1 + scaleFactor * positionOffset);
            }
        }
    }

    private void selectTab(int index, View view) {
        // Only the pager is moved here. Tab colors and scales follow through the page listener's
        // callbacks.
        viewPager.setCurrentItem(index, true);
    }

    // click => selectTab
    private void bindTabClick(View view, final int index) {
        // The listener sits on the TextView and not on its frame, so a tap in the 30 px space
        // above the text does not select the tab.
        view.setOnClickListener(v -> selectTab(index, v));
    }

    /**
     * Blends each 8-bit ARGB channel on its own as start + fraction * (end - start), truncated
     * toward zero, and packs the channels back together. Fraction 0 gives startValue and fraction
     * 1 gives endValue. For example, a channel going from 0 to 255 at fraction 0.5 becomes 127.
     * Both arguments must be Integers.
     */
    public Object blendColor(float fraction, Object startValue, Object endValue) {
        int startInt = (Integer) startValue;
        int startA = (startInt >> 24) & 0xff;
        int startR = (startInt >> 16) & 0xff;
        int startG = (startInt >> 8) & 0xff;
        int startB = startInt & 0xff;

        int endInt = (Integer) endValue;
        int endA = (endInt >> 24) & 0xff;
        int endR = (endInt >> 16) & 0xff;
        int endG = (endInt >> 8) & 0xff;
        int endB = endInt & 0xff;

        return (startA + (int) (fraction * (endA - startA))) << 24
                | (startR + (int) (fraction * (endR - startR))) << 16
                | (startG + (int) (fraction * (endG - startG))) << 8
                | (startB + (int) (fraction * (endB - startB)));
    }

    public StringTabView(Context context) {
        this(context, null);
    }

    public StringTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.StringTabView);
        // Tab titles come only from this attribute, not from the adapter's page titles.
        CharSequence[] texts = a.getTextArray(R.styleable.StringTabView_stvTitles);
        if (texts != null) {
            titles = new String[texts.length];
            for (int i = 0; i < texts.length; i++) {
                titles[i] = texts[i].toString();
            }
        }
        selectedColor = a.getColor(R.styleable.StringTabView_stvSelectedColor, Color.BLACK);
        normalColor = a.getColor(R.styleable.StringTabView_stvNormalColor, Color.GRAY);
        colorAnimated = a.getBoolean(R.styleable.StringTabView_stvColorAnimated, true);
        scaleAnimated = a.getBoolean(R.styleable.StringTabView_stvScaleAnimated, true);
        scaleFactor = a.getFloat(R.styleable.StringTabView_stvScaleFactor, 0.2f);
        pivotBase = a.getInt(R.styleable.StringTabView_stvPivotBase, 50);
        // stvTextSize is passed to setTextSize(float), which treats it as scaled sp.
        tabTextSize = a.getFloat(R.styleable.StringTabView_stvTextSize, 16);
        // Used only when the tabs are built; it does not move the pager.
        selectedIndex = a.getInt(R.styleable.StringTabView_stvSelectedIndex, 0);
        a.recycle();
        // onDraw animates the tabs while swiping, so this layout draws itself.
        setWillNotDraw(false);
    }

    /**
     * Inner class, so it can reach the tab list and updateScroll. scrollState keeps the pager's
     * latest drag state for onPageSelected.
     */
    class PageChangeListener implements ViewPager.OnPageChangeListener {
        private int scrollState;

        private PageChangeListener() {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset,
                                   int positionOffsetPixels) {
            updateScroll(position, positionOffset);
        }

        @Override
        public void onPageSelected(int position) {
            // The loop counts getChildCount() but reads tabLayouts. The two match because addTabs
            // adds each frame to both.
            for (int i = 0; i < getChildCount(); i++) {
                TextView tb = (TextView) tabLayouts.get(i).getChildAt(0);
                tb.setTextColor(position == i ? selectedColor : normalColor);
            }
            // The scroll position is reset here only while the pager is idle. During a drag or
            // settle, onPageScrolled keeps updating it.
            if (scrollState == ViewPager.SCROLL_STATE_IDLE) {
                updateScroll(position, 0);
            }
            int tabCount = getChildCount();
            for (int i = 0; i < tabCount; i++) {
                // The selected flag is set on the frames here, while addTabs sets it on the
                // initial tab's TextView.
                getChildAt(i).setSelected(position == i);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            scrollState = state;
        }
    }

}
