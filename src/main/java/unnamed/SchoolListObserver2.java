/*
 * Turns school list data into tabs. For each condition it adds the item value as a tab title and a
 * SchoolListFragment whose arguments carry companyTypeCode and sysDictAppCode. It then sets a
 * FragmentAdapter on schoolViewPager, links typeTabLayout to it, keeps every page loaded and calls
 * triggerSetupTabs. Null data, null conditions or an empty list change nothing. Titles and
 * fragments go into the activity's own lists and are not cleared here, so a second non-empty
 * update appends to the earlier ones.
 */
package unnamed;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.myschool.SchoolListBean;
import com.work.onlineschool.views.home.adapter.FragmentAdapter;
import com.work.onlineschool.views.home.school.SchoolListActivity;
import com.work.onlineschool.views.home.school.SchoolListFragment;

import java.util.ArrayList;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;
import kotlin.jvm.internal.Intrinsics;

public final class SchoolListObserver2<T> implements Observer<SchoolListBean.Data> {
    public final SchoolListActivity activity;

    @Override
    public final void onChanged(@Nullable SchoolListBean.Data data) {
        // The size counts as 0 for null data or null conditions, which ends the call.
        int size = (data == null || data.getConditions() == null) ? 0 : data.getConditions().size();
        if (size > 0) {
            ArrayList<SchoolListBean.Conditions> conditions = data != null ? data.getConditions() : null;
            if (conditions == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            // One tab title and one list page per school type condition.
            for (SchoolListBean.Conditions condition : conditions) {
                ArrayList tabTitles = SchoolListActivity.getTabTitles(this.activity);
                String itemValue = condition.getItemValue();
                // A null item value throws, stopping the loop after the earlier conditions were
                // already added.
                if (itemValue == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }
                tabTitles.add(itemValue);
                Fragment schoolListFragment = new SchoolListFragment();
                Bundle bundle = new Bundle();
                bundle.putString("companyTypeCode", condition.getItemCode());
                bundle.putString("sysDictAppCode", SchoolListActivity.getSysDictAppCode(this.activity));
                schoolListFragment.setArguments(bundle);
                ArrayList fragments = SchoolListActivity.getFragments(this.activity);
                // A null fragment list skips the page but still keeps the title.
                if (fragments != null) {
                    fragments.add(schoolListFragment);
                }
            }
            FragmentAdapter fragmentAdapter = new FragmentAdapter(this.activity.getSupportFragmentManager(), SchoolListActivity.getFragments(this.activity), SchoolListActivity.getTabTitles(this.activity));
            ViewPager viewPager2 = (ViewPager) this.activity.getCachedView(R.id.schoolViewPager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager2, "schoolViewPager");
            viewPager2.setAdapter(fragmentAdapter);
            ((TabLayout) this.activity.getCachedView(R.id.typeTabLayout)).setupWithViewPager((ViewPager) this.activity.getCachedView(R.id.schoolViewPager));
            ViewPager viewPager3 = (ViewPager) this.activity.getCachedView(R.id.schoolViewPager);
            Intrinsics.checkExpressionValueIsNotNull(viewPager3, "schoolViewPager");
            // Titles minus one keeps every page alive; with 4 tabs the limit is 3.
            viewPager3.setOffscreenPageLimit(SchoolListActivity.getTabTitles(this.activity).size() - 1);
            SchoolListActivity.triggerSetupTabs(this.activity);
        }
    }

    public SchoolListObserver2(SchoolListActivity schoolListActivity) {
        this.activity = schoolListActivity;
    }
}
