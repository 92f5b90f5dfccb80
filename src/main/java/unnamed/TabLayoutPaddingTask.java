/*
 * Resizes each tab of a TabLayout to the width of its text and gives it equal side margins. It
 * takes the layout's first child as the tab strip and reads each tab view's mTextView field by
 * reflection. For each tab it clears the padding, sets the width to the text's width and both side
 * margins to horizontalMargin, then reapplies the layout params. A missing field or denied access
 * prints a stack trace and skips the remaining tabs.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.work.onlineschool.views.qa.QaActivity;

import java.lang.reflect.Field;

public class TabLayoutPaddingTask implements Runnable {

    /**
     * Applied as pixel margins to the left and right of every tab.
     */
    public final int horizontalMargin;
    public final TabLayout tabLayout;
    public final QaActivity activity;

    public TabLayoutPaddingTask(QaActivity activity, TabLayout tabLayout, int horizontalMargin) {
        this.activity = activity;
        this.tabLayout = tabLayout;
        this.horizontalMargin = horizontalMargin;
    }

    @Override
    public void run() {
        try {
            // The first child must be a LinearLayout; otherwise a ClassCastException escapes,
            // since only the reflection exceptions are caught.
            LinearLayout mTabStrip = (LinearLayout) tabLayout.getChildAt(0);
            for (int i = 0; i < mTabStrip.getChildCount(); i++) {
                View tabView = mTabStrip.getChildAt(i);
                //mTextViewField取出来的是tab中的内容TextView
                Field mTextViewField = tabView.getClass().getDeclaredField("mTextView");
                // Without this call, reading a non-public field throws IllegalAccessException.
                mTextViewField.setAccessible(true);
                TextView mTextView = (TextView) mTextViewField.get(tabView);
                tabView.setPadding(0, 0, 0, 0);
                int width = mTextView.getWidth();
                // Width is 0 before layout; measure(0, 0) uses UNSPECIFIED for both dimensions, so
                // the measured width is the text's natural width.
                if (width == 0) {
                    mTextView.measure(0, 0);
                    width = mTextView.getMeasuredWidth();
                }
                //tab的布局参数
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) tabView.getLayoutParams();
                //宽度与左右外边距赋值
                params.width = width;
                // With a text width of 100 and a margin of 20, the tab takes 140 pixels of the
                // strip.
                params.leftMargin = horizontalMargin;
                params.rightMargin = horizontalMargin;
                //赋值了要setLayoutParams才有用啊
                tabView.setLayoutParams(params);
                // The first reflection failure ends the loop, leaving later tabs unchanged.
                tabView.invalidate();
            }
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }
}
