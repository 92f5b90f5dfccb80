/*
 * A click listener that opens the drawer of a fragment's drawer layout.
 */
package unnamed;

import android.support.v4.widget.DrawerLayout;
import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mycourse.MyCourseFragment;

public final class DrawerOpenListener2 implements View.OnClickListener {
    public final MyCourseFragment fragment;

    /**
     * Fetches the drawer layout from the fragment's cached views and opens the drawer with gravity
     * 5, which is Android's Gravity.RIGHT.
     */
    @Override
    public final void onClick(View it) {
        ((DrawerLayout) this.fragment.getCachedView(R.id.drawerlayout)).openDrawer(5);
    }

    public DrawerOpenListener2(MyCourseFragment fragment) {
        this.fragment = fragment;
    }
}
