// Stand-in for the meijvd SDK tab strip: one text tab per ViewPager page, with an indicator bar under the selected tab.
package com.meijvd.sdk.widget.tab;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class TabLayout extends HorizontalScrollView {
    private static final int TEXT_COLOR = Color.parseColor("#333333");
    private static final int ACCENT_COLOR = Color.parseColor("#FF5722");

    private final LinearLayout strip;
    private final List<Tab> tabs = new ArrayList<>();
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();
    private final Paint indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int indicatorHeight;
    private int indicatorWidth;
    private int selected = -1;

    public TabLayout(Context context) {
        this(context, null);
    }

    public TabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setHorizontalScrollBarEnabled(false);
        strip = new LinearLayout(context);
        strip.setOrientation(LinearLayout.HORIZONTAL);
        addView(strip, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        indicatorPaint.setColor(ACCENT_COLOR);
        indicatorHeight = dp(3);
        indicatorWidth = dp(20);
    }

    /** Rebuilds the tabs from the pager's adapter and selects the pager's current page. */
    public void setupWithViewPager(ViewPager pager) {
        strip.removeAllViews();
        tabs.clear();
        selected = -1;
        PagerAdapter adapter = pager == null ? null : pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) {
                CharSequence title = adapter.getPageTitle(i);
                addTab(i, title == null ? "" : title);
            }
            if (!tabs.isEmpty()) {
                selectTab(Math.min(Math.max(pager.getCurrentItem(), 0), tabs.size() - 1));
            }
        }
        invalidate();
    }

    private void addTab(int position, CharSequence title) {
        TextView tv = new TextView(getContext());
        tv.setText(title);
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tv.setTextColor(TEXT_COLOR);
        tv.setGravity(Gravity.CENTER);
        tv.setPadding(dp(12), dp(8), dp(12), dp(8));
        tv.setOnClickListener(v -> selectTab(position));
        strip.addView(tv, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        tabs.add(new Tab(position, tv));
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    /** Selects the tab at position, notifying listeners (reselect if already selected). */
    public void selectTab(int position) {
        if (position < 0 || position >= tabs.size()) return;
        Tab tab = tabs.get(position);
        if (position == selected) {
            for (OnTabSelectedListener l : new ArrayList<>(listeners)) l.onTabReselected(tab);
            return;
        }
        Tab old = selected >= 0 ? tabs.get(selected) : null;
        if (old != null) old.textView.setTextColor(TEXT_COLOR);
        tab.textView.setTextColor(ACCENT_COLOR);
        selected = position;
        invalidate();
        List<OnTabSelectedListener> snapshot = new ArrayList<>(listeners);
        if (old != null) {
            for (OnTabSelectedListener l : snapshot) l.onTabUnselected(old);
        }
        for (OnTabSelectedListener l : snapshot) l.onTabSelected(tab);
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        return index >= 0 && index < tabs.size() ? tabs.get(index) : null;
    }

    public int getSelectedTabPosition() {
        return selected;
    }

    public void setIndicatorWidth(int px) {
        indicatorWidth = px;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (selected < 0 || selected >= tabs.size()) return;
        TextView tv = tabs.get(selected).textView;
        if (tv.getWidth() == 0) return;
        float center = strip.getLeft() + tv.getLeft() + tv.getWidth() / 2f;
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(center - indicatorWidth / 2f, bottom - indicatorHeight,
                center + indicatorWidth / 2f, bottom, indicatorPaint);
    }

    private int dp(int v) {
        return Math.round(v * getResources().getDisplayMetrics().density);
    }

    public static class Tab {
        private final int position;
        private final TextView textView;

        Tab(int position, TextView textView) {
            this.position = position;
            this.textView = textView;
        }

        public int getPosition() {
            return position;
        }

        public TextView getTextView() {
            return textView;
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /** Keeps the tab selection in step with the pager's page. */
    public static class TabLayoutOnPageChangeListener implements ViewPager.OnPageChangeListener {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeListener(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            tabLayout.selectTab(position);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    }
}
