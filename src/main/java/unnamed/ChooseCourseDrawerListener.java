/*
 * Click handler that toggles the choose-course activity's drawer, closing it when it is open and
 * opening it otherwise.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.choose.ChooseCourseActivity;

public final class ChooseCourseDrawerListener implements View.OnClickListener {
    public ChooseCourseDrawerListener(ChooseCourseActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        // Gravity value 5 is Gravity.RIGHT, so all three calls check, close or open the drawer
        // attached to the right edge.
        if (((DrawerLayout) activity.getCachedView(R.id.drawerlayout)).isDrawerOpen(5)) {
            ((DrawerLayout) activity.getCachedView(R.id.drawerlayout)).closeDrawer(5);
        } else {
            ((DrawerLayout) activity.getCachedView(R.id.drawerlayout)).openDrawer(5);
        }
    }

    public final ChooseCourseActivity activity;
}
