/*
 * Each test sets or clears the cached user in DataCacheController (logIn stores the result of a
 * password login) and then drives the app's activities under Robolectric through AppRunner. It
 * checks which activity a tap starts, the extras that intent carries, and the texts and
 * visibilities on the opened screens. Data shows up only after the main looper runs, so the checks
 * wait through await, which sleeps and advances the looper's clock until a condition holds. The
 * cached user is shared state, so the logged-out test clears it before it taps anything.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.track.ClassScheduleActivity;
import com.work.onlineschool.views.track.TrackActivity;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import com.work.onlineschool.views.track.myclass.MyClassActivity;
import com.work.onlineschool.views.web.Show2bWebViewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * The learning-track page, opened from Mine's 学习轨迹; My Class opened from its shortcut, its schedule from
 * the title bar's picture and a class's homework done from its row; My Course's exams opened from their rows and filtered by year.
 */
@RunWith(RobolectricTestRunner.class)
public class TrackTest extends BackendStandIn {

    /** Waits, running the main looper and its clock (so layout passes run), until the condition holds. */
    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // The limit is 10 seconds of real time, and the condition is checked about every 20 ms.
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            // The sleep lets work off the main thread move on. idleFor then moves the main
            // looper's clock on by the same 20 ms, so delayed posts and layout passes run.
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
        }
        // The condition is checked once more after the loop. A wait that times out fails here, not
        // at a later assertion that reads half-loaded views.
        assertTrue(condition.getAsBoolean());
    }

    static void logIn(String mobile, String password) {
        // blockingFirst blocks until the login call gives its first item and throws if the call
        // ends without one. The reply's result becomes the cached user that the pages below read.
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword(mobile, password).blockingFirst().result);
    }

    static String text(android.app.Activity a, int id) {
        // The cast throws if the id names a view that is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void theTrackShowsTheFiguresAndMyClassOpensAClassesHomework() throws Exception {
        logIn("13800000001", "study123");
        Activity page = AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvTrack));
        // Only this first figure is awaited. The other three figures are read at once after it, so
        // they must be filled by the same update.
        await(() -> "3".equals(text(page, R.id.study_totleday_track)));
        assertEquals("4", text(page, R.id.tv_study_totletime_track));
        assertEquals("1", text(page, R.id.tv_complete_leasson_track));
        assertEquals("29", text(page, R.id.tv_score_track));
        assertEquals(View.VISIBLE, page.findViewById(R.id.iv_new_examination).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.piechar_track).getVisibility());
        assertEquals(3, ((RecyclerView) page.findViewById(R.id.rcy_track)).getAdapter().getItemCount());

        page.findViewById(R.id.txt_my_class).performClick();
        Intent started = AppRunner.awaitStarted(2000);
        assertEquals(MyClassActivity.class.getName(), started.getComponent().getClassName());
        MyClassActivity classes = (MyClassActivity) AppRunner.open(started);
        AppRunner.tap(classes.findViewById(R.id.right_img)); // T4: the title bar's schedule picture
        assertEquals(ClassScheduleActivity.class.getName(), AppRunner.awaitStarted(2000).getComponent().getClassName());
        RecyclerView list = classes.findViewById(R.id.rvContentView);
        // Both conditions are needed. The adapter can hold three classes before any row is laid
        // out, and getChildAt below gives null for rows that do not exist yet.
        await(() -> list.getAdapter().getItemCount() == 3 && list.getChildCount() >= 2);
        assertTrue(AppRunner.texts(classes).contains("初二数学同步提升"));
        View first = list.getChildAt(0);
        // The second class's row hides its homework link, so only the first row's link is tapped.
        assertEquals(View.GONE, list.getChildAt(1).findViewById(R.id.txtHomeWork).getVisibility());
        first.findViewById(R.id.txtHomeWork).performClick();
        started = AppRunner.awaitStarted(2000);
        assertEquals(MyHomeWorkActivity.class.getName(), started.getComponent().getClassName());
        // If the extra is missing, getIntExtra gives the default 0, and the test fails on the
        // value instead of throwing.
        assertEquals(201, started.getIntExtra("classId", 0));

        // T2: the open homework's row takes the tap and opens it to be done
        Activity homework = AppRunner.open(started);
        // withText gives null until a view with that text is shown, so the wait ends once the
        // homework list has rows.
        await(() -> AppRunner.withText(homework.getWindow().getDecorView(), "课后作业：全等三角形") != null);
        // The view is looked up again because the wait's lambda does not keep what it found.
        AppRunner.tap(tapArea(AppRunner.withText(homework.getWindow().getDecorView(), "课后作业：全等三角形")));
        Intent toDo = AppRunner.awaitStarted(2000);
        assertEquals(Show2bWebViewActivity.class.getName(), toDo.getComponent().getClassName());
        // The params extra must be a Serializable Map for this cast to hold. paperCode is read
        // from that map.
        assertEquals("P10101B", ((java.util.Map<?, ?>) toDo.getSerializableExtra("params")).get("paperCode"));
    }

    /** The row view that holds the text view (two levels up), which carries the row's tap. */
    static View tapArea(View text) {
        // The text view must sit exactly two levels below the row. If a wrapper layout is added or
        // removed, the click lands on another view.
        return (View) text.getParent().getParent();
    }

    @Test
    public void myCoursesExamsOpenAnExamByItsRowAndFilterTheFinishedOnesByYear() throws Exception {
        logIn("13800000001", "study123");
        // The launcher is opened with firstIn already 1. The activity it starts within 5 seconds
        // is then opened as the main screen.
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        main.findViewById(R.id.radio_my_course).performClick();
        // llExamination exists only after the course tab's content has been built, so the wait is
        // on it becoming non-null.
        await(() -> main.findViewById(R.id.llExamination) != null);
        AppRunner.tap(main.findViewById(R.id.llExamination));
        MyExaminationActivity exams = (MyExaminationActivity) AppRunner.open(AppRunner.awaitStarted(2000));
        View screen = exams.getWindow().getDecorView();
        // Both subjects must be listed first, so that after the year filter the absence of 物理
        // shows a real change.
        await(() -> AppRunner.withText(screen, "数学") != null && AppRunner.withText(screen, "物理") != null);
        AppRunner.tap(tapArea(AppRunner.withText(screen, "数学")));
        Intent exam = AppRunner.awaitStarted(2000);
        assertEquals(Show2bWebViewActivity.class.getName(), exam.getComponent().getClassName());
        assertEquals("E0001", ((java.util.Map<?, ?>) exam.getSerializableExtra("params")).get("paperCode"));

        ((TabLayout) exams.findViewById(R.id.tabLayout)).getTabAt(1).select();
        // The title bar's picture is tapped on the second tab (index 1). The dialog it opens is
        // read through MyExaminationActivity.getDialog.
        AppRunner.tap(exams.findViewById(R.id.right_img));
        View years = MyExaminationActivity.getDialog(exams).getWindow().getDecorView();
        // The 取消 check confirms the year picker is open before a year is chosen.
        assertTrue(AppRunner.withText(years, "取消") != null);
        AppRunner.tap(AppRunner.withText(years, "2025"));
        AppRunner.tap(AppRunner.withText(years, "确定"));
        // The decor view captured before the filter is searched again, so the same screen must
        // refresh in place.
        await(() -> AppRunner.withText(screen, "物理") == null && AppRunner.withText(screen, "语文") != null);
    }

    @Test
    public void loggedOutMineAsksForLoginAndTheTrackShowsTheLoginPaneAndZeros() throws Exception {
        // With no cached user, Mine's track entry yields the login screen's intent instead of the
        // track page.
        DataCacheController.getInstance().setUserDetail(null);
        assertEquals(LoginActivity.class.getName(), MineListsTest.tapMineEntry(R.id.mTvTrack).getComponent().getClassName());
        // The track page is opened by an explicit intent because the Mine entry led to login.
        Activity page = AppRunner.open(new Intent(AppRunner.app(), TrackActivity.class));
        // idle runs only the tasks already queued and does not move the clock on. The logged-out
        // state must therefore be set without any delayed work.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, page.findViewById(R.id.rl_no_login_track).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.ll_has_login_tarck).getVisibility());
        assertEquals("0", text(page, R.id.tv_score_track));
        page.findViewById(R.id.txt_my_class).performClick();
        // getNextStartedActivity gives null when nothing was started, so the My Class shortcut
        // must do nothing while logged out.
        assertEquals(null, shadowOf(AppRunner.app()).getNextStartedActivity());
    }

    @Test
    public void aUserWithoutCoursesOrStudySeesNoChartNoCoursesAndNoBadge() throws Exception {
        // A second account is used; for it the track page shows no chart, no courses and no badge.
        logIn("13800000003", "pass789");
        Activity page = AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvTrack));
        // The empty-state texts are checked only after the list and the chart are both hidden.
        // Checking earlier could see the page before its data arrives.
        await(() -> page.findViewById(R.id.rcy_track).getVisibility() == View.GONE
                && page.findViewById(R.id.piechar_track).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_notrack_track).getVisibility());
        assertEquals(View.VISIBLE, page.findViewById(R.id.tv_nodata_char_track).getVisibility());
        assertEquals(View.GONE, page.findViewById(R.id.iv_new_examination).getVisibility());
        assertEquals("0", text(page, R.id.tv_study_totletime_track));
    }
}
