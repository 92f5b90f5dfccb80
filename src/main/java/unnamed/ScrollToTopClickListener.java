/*
 * Scrolls the QA reply list back to its first item when the back-to-top button is tapped, using
 * the activity's layout manager.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.qa.module.QaLeave2Activity;

/**
 * The back-to-top button of the replies list.
 */
public final class ScrollToTopClickListener implements View.OnClickListener {
    public final QaLeave2Activity activity;

    public ScrollToTopClickListener(QaLeave2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        // Offset 0 puts the top of item 0 flush with the list's top edge, rather than merely
        // bringing it into view.
        QaLeave2Activity.getLayoutManager(activity).scrollToPositionWithOffset(0, 0);
    }
}
