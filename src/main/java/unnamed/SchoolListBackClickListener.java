/*
 * Click handler that closes the school list screen by finishing its activity, which returns the
 * user to the previous screen on the back stack.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.home.school.SchoolListActivity;

public final class SchoolListBackClickListener implements View.OnClickListener {
    public final SchoolListActivity activity;

    @Override
    public final void onClick(View view) {
        activity.finish();
    }

    public SchoolListBackClickListener(SchoolListActivity activity) {
        this.activity = activity;
    }
}
