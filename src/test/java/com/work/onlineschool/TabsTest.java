/*
 * Hosts the My School, My Course and Mine fragments in a bare FragmentActivity and checks what
 * each one shows for users logged in through the API against a local StandInServer. One server
 * serves the whole class. Before each test the API singleton and the cached user are reset; each
 * test then logs in, attaches a fragment and polls the main looper until the asynchronous content
 * appears. The three logins cover a user with two schools, a user still awaiting school review,
 * and a user without a school.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.onlineschool.server.StandInServer;
import com.work.onlineschool.views.mine.module.MineFragment;
import com.work.onlineschool.views.mycourse.MyCourseFragment;
import com.work.onlineschool.views.myschool.MySchoolFragment;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * The My School, My Course and Mine tabs in a host activity against the backend stand-in:
 * logged in, each shows what the stand-in serves for the user.
 */
@RunWith(RobolectricTestRunner.class)
public class TabsTest {
    private static StandInServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = StandInServer.start(0);
        System.setProperty("onlineschool.baseUrl", server.getBaseUrl());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void loggedOut() {
        // Resetting before each test means the next getInstance call builds a new instance after
        // the base-URL property is in place.
        OnlineSchoolApi.instance = null;
        DataCacheController.getInstance().clearUser();
    }

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    /**
     * setup creates and resumes a plain FragmentActivity. commitNow then attaches the fragment to
     * its content view synchronously, and one idle lets posted work run before the view is
     * returned.
     */
    private static View show(Fragment fragment) {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    /**
     * Checks every 50 ms for up to 10 seconds and idles the main looper after each sleep so
     * LiveData and UI callbacks fire. The final assert makes a timeout fail here rather than at a
     * later, less clear line.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    private static void logIn() {
        logIn("13800000001", "study123");
    }

    /**
     * blockingFirst waits for the login response, and its result goes straight into the user
     * cache, which the fragments read when they are shown.
     */
    private static void logIn(String mobile, String password) {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword(mobile, password).blockingFirst().result);
    }

    @Test
    public void loggedInMySchoolPagesTheUsersSchools() throws Exception {
        logIn();
        View school = show(new MySchoolFragment());
        ViewPager pager = school.findViewById(R.id.schoolViewPager);
        // Waiting for an adapter on the pager gives the school load time to finish before the
        // count is asserted.
        await(() -> pager.getAdapter() != null);
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(2, pager.getAdapter().getCount());
        // findViewById on the pager returns the first matching view among its pages; the text
        // checked is "第一实验中学".
        TextView firstSchool = pager.findViewById(R.id.schoolNameTxt);
        assertEquals("第一实验中学", firstSchool.getText().toString());
        assertEquals(View.GONE, school.findViewById(R.id.mySchoolLoginLayout).getVisibility());
    }

    @Test
    public void loggedInMyCourseListsTheUsersLiveCourses() throws Exception {
        logIn();
        View course = show(new MyCourseFragment());
        RecyclerView list = course.findViewById(R.id.rvCourse);
        // Waiting for at least one item avoids asserting on an empty adapter before the response
        // arrives.
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // Live courses in progress, any school: of the three the user paid for, one.
        assertEquals(1, list.getAdapter().getItemCount());
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        TextView name = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txtCourseName);
        assertEquals("初二数学同步提升", name.getText().toString());
        assertEquals(View.VISIBLE, course.findViewById(R.id.myCourseLayout).getVisibility());
        assertEquals(View.GONE, course.findViewById(R.id.myCourseLoginLayout).getVisibility());
    }

    @Test
    public void loggedInMineShowsTheUserAndTheUnreadMessages() throws Exception {
        logIn();
        View mine = show(new MineFragment());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mLoginView).getVisibility());
        assertEquals(View.GONE, mine.findViewById(R.id.mBtnLogin).getVisibility());
        assertEquals("小明", ((TextView) mine.findViewById(R.id.mTvName)).getText().toString());
        // getCreatedFromResId reports which drawable resource the icon was last set from, which
        // tells the dot icon apart from the plain one.
        ImageView messages = mine.findViewById(R.id.mIvMsg);
        // The user has three unread messages, so the icon carries the dot.
        await(() -> shadowOf(messages.getDrawable()).getCreatedFromResId() == R.drawable.mine_messge_dot);
    }

    @Test
    public void mySchoolTellsAWaitingUserThatTheSchoolHasNotReviewedThem() throws Exception {
        logIn("13800000002", "hello456");
        View school = show(new MySchoolFragment());
        // The tips layout becomes visible only after the user's school status arrives, so the test
        // waits for it before reading the tip text.
        await(() -> school.findViewById(R.id.mySchoolTipsLayout).getVisibility() == View.VISIBLE);
        assertEquals("同学，您所在的学校还未审核您的信息", ((TextView) school.findViewById(R.id.tvOpenTip)).getText().toString());
        // The waiting user sees the contact view, while the user without a school, below, has it
        // hidden.
        assertEquals(View.VISIBLE, school.findViewById(R.id.tvConnect).getVisibility());
        assertEquals(View.GONE, school.findViewById(R.id.schoolViewPager).getVisibility());
    }

    @Test
    public void mySchoolTellsAUserWithoutASchoolThatTheServiceIsNotOpen() throws Exception {
        logIn("13800000003", "pass789");
        View school = show(new MySchoolFragment());
        await(() -> school.findViewById(R.id.mySchoolTipsLayout).getVisibility() == View.VISIBLE);
        assertEquals("同学，您所在的学校未开通该服务哦~", ((TextView) school.findViewById(R.id.tvOpenTip)).getText().toString());
        assertEquals(View.GONE, school.findViewById(R.id.tvConnect).getVisibility());
    }

    @Test
    public void myCourseRecordedTabListsTheRecordedCourses() throws Exception {
        logIn();
        View course = show(new MyCourseFragment());
        RecyclerView list = course.findViewById(R.id.rvCourse);
        await(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0);
        // The wait checks the first row's name rather than the count, because the list holds one
        // item both before and after the switch to recorded courses.
        course.findViewById(R.id.llVideoType).performClick();
        await(() -> list.findViewHolderForAdapterPosition(0) != null
                && "初中英语听说训练".equals(((TextView) list.findViewHolderForAdapterPosition(0).itemView
                        .findViewById(R.id.txtCourseName)).getText().toString()));
        assertEquals(1, list.getAdapter().getItemCount());
    }

    @Test
    public void tappingAMyCourseOpensItsLessonsWithoutAParameterError() throws Exception {
        logIn();
        View course = show(new MyCourseFragment());
        RecyclerView list = course.findViewById(R.id.rvCourse);
        await(() -> list.findViewHolderForAdapterPosition(0) != null);
        // Clearing toasts from the initial load means the final null check sees only toasts raised
        // after the tap.
        ShadowToast.reset();
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.itemCourseLayout).performClick();
        // The row tap starts the lessons activity, which is opened here so it loads its course.
        Activity lessons = AppRunner.open(AppRunner.awaitStarted(5000));
        TextView name = lessons.findViewById(R.id.txtCourseName);
        await(() -> "初二数学同步提升".equals(name.getText().toString()));
        // The extra half second and idle give any late error toast time to be posted before the
        // check that none appeared.
        Thread.sleep(500);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getTextOfLatestToast());
    }
}
