package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.views.mycourse.TeacherInfoActivity;
import com.work.onlineschool.views.track.ClassScheduleActivity;
import com.work.onlineschool.views.track.homework.MyHomeWorkActivity;
import com.work.onlineschool.widget.CCPlayerView;
import com.work.onlineschool.widget.PolyvPlayerView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.CalendarDay;
import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;
import unnamed.ScheduleDateSelectListener;

/**
 * My Course's lesson list: its study materials and homework (MC2), a recorded lesson plays in the player its playerType
 * names, a scheduled lesson's detail (MC6), a lesson's teacher and the teacher's courses (MC7), and a course taken off
 * the shelf (seed course 105) says so in a dialog whose button closes the page.
 */
@RunWith(RobolectricTestRunner.class)
public class CourseOfflineTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    private static void logIn() {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
    }

    private static Activity lessonList(int commodityId, int liveFlag) {
        logIn();
        Intent intent = new Intent(AppRunner.app(), MyCourseLessonListActivity.class)
                .putExtra("commodityId", commodityId).putExtra("liveFlag", liveFlag);
        return Robolectric.buildActivity(MyCourseLessonListActivity.class, intent).setup().get();
    }

    /** Waits for the course's own detail (which carries its materials and homework flags), not a recommended row of its name. */
    private static void awaitDetail(Activity page) throws InterruptedException {
        LoginTest.await(() -> "初二数学同步提升".contentEquals(((TextView) page.findViewById(R.id.txtCourseName)).getText()));
    }

    @Test
    public void theLessonListsStudyMaterialsListTheCoursesDocuments() throws Exception {
        Activity page = lessonList(101, 1);
        awaitDetail(page);
        page.findViewById(R.id.txtStudyInfo).performClick();
        LoginTest.await(() -> AppRunner.texts(page).containsAll(java.util.Arrays.asList("全等三角形讲义", "轴对称讲义")));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // a phone's screen: on the default 470dp one the player leaves the live list no height
    public void aLessonsTeacherOpensTheTeachersPageWithTheCourses() throws Exception {
        logIn();
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        main.findViewById(R.id.radio_my_course).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        LoginTest.await(() -> AppRunner.withText(main.getWindow().getDecorView(), "初二数学同步提升") != null);
        AppRunner.tap(AppRunner.withText(main.getWindow().getDecorView(), "初二数学同步提升"));
        Activity lessons = LoginTest.open(MyCourseLessonListActivity.class);
        OrganizationHomeTest.awaitShows(lessons, "全等三角形", "张老师");
        AppRunner.tap(AppRunner.withText(lessons.getWindow().getDecorView(), "张老师"));
        OrganizationHomeTest.awaitShows(LoginTest.open(TeacherInfoActivity.class), "张老师", "高级教师", "初二数学同步提升");
    }

    /** The tap area of the lesson row named so. */
    private static View lesson(Activity page, String name) {
        for (View row : page.getWindow().getDecorView().getTouchables()) {
            if (row.getId() == R.id.itemLayout && name.contentEquals(((TextView) row.findViewById(R.id.video_name)).getText())) {
                return row;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void aRecordedLessonPlaysInThePlayerItsPlayerTypeNames() throws Exception {
        Activity page = lessonList(102, 0);
        LoginTest.await(() -> lesson(page, "日常对话") != null);
        // Robolectric draws no frames: the CC video view's surface arrives as a device gives it
        TextureView video = page.findViewById(R.id.ccPlayer).findViewById(R.id.tvPlayVideo);
        video.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(0), 100, 100);
        // the stand-in players refuse an empty video id, so a position that moves means the lesson's id reached them
        AppRunner.tap(lesson(page, "自我介绍")); // ccVideo
        CCPlayerView cc = page.findViewById(R.id.ccPlayer);
        LoginTest.await(() -> cc.getVideoPosition() > 0);
        assertTrue(AppRunner.inSight(cc) && !page.findViewById(R.id.coordinatorLayout).isShown());
        page.onBackPressed(); // the list again, its rows where they are tapped
        AppRunner.tap(lesson(page, "日常对话")); // jsVideo
        PolyvPlayerView polyv = page.findViewById(R.id.polyvPlayer);
        LoginTest.await(() -> polyv.getVideoPosition() > 0);
        assertTrue(AppRunner.inSight(polyv));
    }

    @Test
    public void theLessonListsHomeworkOpensTheCoursesHomework() throws Exception {
        Activity page = lessonList(101, 1);
        awaitDetail(page);
        assertTrue(page.findViewById(R.id.txtHomeWork).isShown());
        page.findViewById(R.id.txtHomeWork).performClick();
        Activity homework = LoginTest.open(MyHomeWorkActivity.class);
        LoginTest.await(() -> AppRunner.texts(homework).containsAll(java.util.Arrays.asList("课后作业：全等三角形", "课后作业：轴对称")));
    }

    @Test
    public void aScheduledLessonOpensItsDetailWithItsTimeAndTheReportAndHomeworkRowsItHas() throws Exception {
        logIn();
        ClassScheduleActivity schedule = Robolectric.buildActivity(ClassScheduleActivity.class).setup().get();
        Thread.sleep(200); // the screen's own loads (today's lessons) answer before the user picks a day
        LoginTest.await(() -> OnlineSchoolApi.getInstance().client.dispatcher().runningCallsCount() == 0);
        CalendarDay day = new CalendarDay();
        day.year = 2026;
        day.month = 12;
        day.day = 15;
        new ScheduleDateSelectListener(schedule).onDateSelected(day, 0); // as a tap on the 15th
        RecyclerView rows = schedule.findViewById(R.id.rcy_schedule);
        LoginTest.await(() -> AppRunner.texts(schedule).contains("轴对称"));
        rows.getChildAt(rows.getChildCount() - 1).performClick();
        Activity lesson = LoginTest.open(MyLessonDetailActivity.class);
        LoginTest.await(() -> AppRunner.texts(lesson).contains("2026-12-15 19:00-20:30"));
        assertTrue(lesson.findViewById(R.id.rlReport).isShown());
        assertTrue(lesson.findViewById(R.id.rlHomeWork).isShown());
        assertFalse(lesson.findViewById(R.id.rlGoPreview).isShown());
    }

    @Test
    public void offShelfCourseShowsRemovedDialogAndItsButtonClosesThePage() throws Exception {
        Activity page = lessonList(105, 0);
        long deadline = System.currentTimeMillis() + 10000;
        while (ShadowAlertDialog.getLatestAlertDialog() == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertEquals("课程已下架", shadowOf(dialog).getMessage().toString());
        assertEquals("课程详情", shadowOf(dialog).getTitle().toString());
        assertFalse(page.isFinishing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(page.isFinishing());
    }
}
