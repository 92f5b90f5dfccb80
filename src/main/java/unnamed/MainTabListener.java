/*
 * Switches the main screen's content area when a bottom tab is checked. Each change runs one
 * fragment transaction: every tab fragment is hidden, the chosen one is created and added into
 * frame_layout if it does not exist yet, and then it is shown and the transaction committed. The
 * activity keeps each fragment in its own getter and setter slot, so later switches reuse the same
 * instance instead of adding a duplicate.
 */
package unnamed;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import com.work.onlineschool.MainActivity;
import com.work.onlineschool.R;
import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.mine.module.MineFragment;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.myschool.MySchoolFragment;

/**
 * The bottom tabs: shows the checked tab's fragment and hides the others. A tab's fragment is
 * created and added the first time it is shown; My Course then starts on the company that a
 * MyCourseChangeEvent chose.
 */
public final class MainTabListener implements RadioGroup.OnCheckedChangeListener {
    public final MainActivity activity;

    public MainTabListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
        // Hiding everything first means only the fragment shown below stays visible; without this
        // step the previous tab would remain visible alongside it.
        activity.hideFragments(transaction);
        Fragment fragment;
        if (checkedId == R.id.radio_my_school) {
            if (activity.getMySchoolFragment() == null) {
                activity.setMySchoolFragment(new MySchoolFragment());
                transaction.add(R.id.frame_layout, activity.getMySchoolFragment());
            }
            fragment = activity.getMySchoolFragment();
        } else if (checkedId == R.id.radio_my_course) {
            if (activity.getMyCourseFragment() == null) {
                activity.setMyCourseFragment(new MyCourseFragment());
                // A non-empty course id preselects a company, but only when the fragment is first
                // created, so a fragment that already exists keeps its current selection.
                if (activity.getCourseId().length() > 0) {
                    activity.getMyCourseFragment().selectCompany(activity.getCourseId());
                }
                transaction.add(R.id.frame_layout, activity.getMyCourseFragment());
            }
            fragment = activity.getMyCourseFragment();
        } else if (checkedId == R.id.radio_mine) {
            if (activity.getMineFragment() == null) {
                activity.setMineFragment(new MineFragment());
                transaction.add(R.id.frame_layout, activity.getMineFragment());
            }
            fragment = activity.getMineFragment();
        } else {
            if (activity.getHomeFragment() == null) {
                activity.setHomeFragment(new HomeFragment());
                transaction.add(R.id.frame_layout, activity.getHomeFragment());
            }
            fragment = activity.getHomeFragment();
        }
        transaction.show(fragment).commit();
    }
}
