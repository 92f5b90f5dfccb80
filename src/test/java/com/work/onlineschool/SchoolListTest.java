/*
 * Checks the famous-school list two ways: directly through SchoolViewModel, and end to end by
 * launching the app, tapping the 名校 entry on the main page and counting the rows in each tab's
 * RecyclerView. Results arrive asynchronously from the local StandInServer, so both paths poll the
 * Robolectric main looper with 10-second deadlines. An empty type code returns every school plus
 * the list of types, and a code such as "PRIMARY" returns only that type's schools.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;

import com.work.onlineschool.bean.myschool.SchoolListBean;
import com.work.onlineschool.views.home.school.SchoolListActivity;
import com.work.onlineschool.views.home.school.SchoolViewModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCacheController;


/**
 * The famous-school list (Home's 名校 button) as its view model loads it from the backend stand-in:
 * every school with the school types for the tabs, or the schools of one type.
 */
@RunWith(RobolectricTestRunner.class)
public class SchoolListTest extends BackendStandIn {
    /**
     * Starts one load and polls until the school LiveData is set or 10 seconds pass. On timeout it
     * returns null, so the caller's first assertion throws a NullPointerException.
     */
    private static SchoolListBean.Data load(String companyTypeCode) throws InterruptedException {
        SchoolViewModel model = new SchoolViewModel();
        model.loadSchools(companyTypeCode);
        long deadline = System.currentTimeMillis() + 10000;
        while (model.getSchoolData().getValue() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return model.getSchoolData().getValue();
    }

    @Test
    public void anEmptyTypeGivesEverySchoolAndTheTypes() throws InterruptedException {
        SchoolListBean.Data data = load("");

        assertEquals(3, data.getCompanyList().size());
        assertEquals("第一实验中学", data.getCompanyList().get(0).getSchoolName());
        // Three types are expected, and the third is 小学. The UI test below selects tab index 2 and
        // expects one school, the same count the "PRIMARY" query gives.
        assertEquals(3, data.getCompany_type_list().size());
        assertEquals("小学", data.getCompany_type_list().get(2).getCompany_type_name());
    }

    @Test
    public void aTypeGivesItsSchoolsOnly() throws InterruptedException {
        SchoolListBean.Data data = load("PRIMARY");

        assertEquals(1, data.getCompanyList().size());
        assertEquals("星光小学", data.getCompanyList().get(0).getSchoolName());
    }

    /**
     * Searches the view tree depth first and returns the first TextView whose text equals the
     * given string, or null if none matches. contentEquals compares against the CharSequence, so
     * styled text also matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Waits until the pager has a child at that index whose R.id.rvSchool list has an adapter
     * holding items, then returns the item count. It returns 0 if the page never appears. The
     * looper is idled before each check so that page creation and data delivery can progress.
     */
    private static int schoolsOn(ViewPager pager, int page) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        RecyclerView list;
        do {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
            list = pager.getChildCount() > page ? pager.getChildAt(page).findViewById(R.id.rvSchool) : null;
        } while ((list == null || list.getAdapter().getItemCount() == 0) && System.currentTimeMillis() < deadline);
        return list == null ? 0 : list.getAdapter().getItemCount();
    }

    /** H6: Home's 名校 button opens the list; the first tab has every school, a type's tab its own once shown. */
    @Test
    public void homesSchoolButtonOpensTheListAndATabLoadsItsType() throws Exception {
        // Clearing the user and setting firstIn to 1 sends the launch to the main page rather than
        // to the first-run notice, as StartTest's later-run case shows.
        DataCacheController.getInstance().clearUser();
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        // Opens the launcher activity first, then opens the activity it starts next to reach the
        // main page.
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        View button = null;
        // The 名校 label appears only after the main page has built its content, so the tree is
        // searched again every 20 ms for up to 10 seconds. If the label never appears, button
        // stays null and the click below throws.
        for (long deadline = System.currentTimeMillis() + 10000; button == null && System.currentTimeMillis() < deadline; Thread.sleep(20)) {
            shadowOf(Looper.getMainLooper()).idle();
            button = withText(main.getWindow().getDecorView(), "名校");
        }
        ((View) button.getParent()).performClick();
        Activity list = AppRunner.open(AppRunner.awaitStarted(5000));
        assertTrue(list instanceof SchoolListActivity);
        ViewPager pager = list.findViewById(R.id.pagerView);
        assertEquals(3, schoolsOn(pager, 0));

        ((TabLayout) list.findViewById(R.id.typeTabLayout)).getTabAt(2).select();
        assertEquals(1, schoolsOn(pager, 2));
    }
}
