package cn.pririrex.www.views.indicators;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.app.vipc.R;

/**
 * Tab titles from the pager's adapter, the selected one red, the others black; a tap on a title
 * selects its page.
 */
public class RedFgWhiteIconBgIndicator extends LinearLayout implements ViewPager.OnPageChangeListener {

    private ViewPager viewPager;

    public RedFgWhiteIconBgIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The titles here are always plain text views, so there is no custom view to set. */
    public void setCustomView(boolean customView) {
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(this);
        removeAllViews();
        for (int i = 0; i < viewPager.getAdapter().getCount(); i++) {
            TextView title = new TextView(getContext());
            title.setText(viewPager.getAdapter().getPageTitle(i));
            title.setGravity(Gravity.CENTER);
            final int page = i;
            title.setOnClickListener(v -> this.viewPager.setCurrentItem(page));
            addView(title, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            ((TextView) getChildAt(i)).setTextColor(ContextCompat.getColor(getContext(),
                    i == position ? R.color.textNewRed : R.color.textBlack));
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
