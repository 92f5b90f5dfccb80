/*
 * Drives the course page in Robolectric, reaching it each time by the screens themselves: from the
 * launcher, through Mine's login screen, to a course card on Home. courseFromHome does that walk
 * and returns the open course activity. The tests then tap enrolment, profile completion, payment,
 * materials, a teacher's page, a replay, the header drag, sharing and leaving. withText finds
 * shown views by exact text, in activities and in dialogs alike. button reads the one enrol or buy
 * button, whose text tells its state. courseFromHome clears the cached user before it logs in, and
 * forgetUser signs out after each test.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.AppBarLayout;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.TextView;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.views.mycourse.TeacherInfoActivity;
import com.work.onlineschool.views.pay.PayDialogFragment;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;

/**
 * The course page opened from Home after logging in from the Mine tab: enrolling in a free course
 * (C4), the complete-your-profile dialog and the pay dialog on the way, the study materials (C9),
 * a replay whose free time is over (C7), a lesson's teacher, whose page lists the teacher's courses (MC7),
 * sharing the course (C3) and leaving the page, which tears its introduction down (C1).
 */
@RunWith(RobolectricTestRunner.class)
public class CoursePageTest extends BackendStandIn {

    /**
     * Runs after every test in this class, so no login made by one test is still in effect when
     * the next begins.
     */
    @After
    public void forgetUser() throws Exception {
        LoginTest.signOut();
    }

    /**
     * Depth-first search for the first TextView whose text equals text exactly and which isShown,
     * meaning it and all its ancestors are visible. Children are tried in index order, so the
     * first match in layout order wins, and null comes back when nothing matches.
     */
    private static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return view;
        }
        // The ViewGroup check sits in the loop condition, so a view that is not a group, including
        // an unmatched TextView, ends with null at once.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** From the launcher (a later run) to Home, logged in by password on the login screen that Mine opens. */
    private static Activity courseFromHome(String mobile, String password, String title) throws Exception {
        // Starting with no cached user makes the login below the only one in effect for the test.
        DataCacheController.getInstance().clearUser();
        // The firstIn value is written before the launcher intent opens, so it is already stored
        // when the launch begins.
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        main.findViewById(R.id.radio_mine).performClick();
        // Idling the main looper lets the work posted by the tab switch finish before the login
        // entry is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.mRlLoginAll).performClick();
        Activity login = LoginTest.open(com.work.onlineschool.views.login.LoginActivity.class);
        LoginTest.type(login, R.id.login_phone, mobile);
        LoginTest.type(login, R.id.login_password, password);
        login.findViewById(R.id.login_btn).performClick();
        // The login screen finishing is taken as the end of login; only after it does the test go
        // back to Home.
        LoginTest.await(login::isFinishing);
        main.findViewById(R.id.radio_home).performClick();
        // Home's lists fill after loading, so the test waits until the course title is shown
        // before it searches for the card.
        LoginTest.await(() -> withText(main.getWindow().getDecorView(), title) != null);
        View row = withText(main.getWindow().getDecorView(), title);
        // Climbs from the title to the first ancestor that holds itemCourseLayout, the card's
        // tappable layout. The loop has no bound of its own and relies on the title sitting inside
        // such a card.
        while (row.findViewById(R.id.itemCourseLayout) == null) {
            row = (View) row.getParent();
        }
        row.findViewById(R.id.itemCourseLayout).performClick();
        Activity course = LoginTest.open(ClassDetailActivity.class);
        // The course page counts as ready once its texts include the title.
        LoginTest.await(() -> AppRunner.texts(course).contains(title));
        return course;
    }

    /**
     * One view serves as the enrol, go-to-class and buy button; the tests tell which it is by its
     * text.
     */
    private static TextView button(Activity course) {
        return course.findViewById(R.id.course_detail_i_want);
    }

    @Test
    public void enrollingInAFreeCourseTurnsTheButtonIntoGoToClass() throws Exception {
        Activity course = courseFromHome("13800000004", "learn000", "初中英语听说训练");
        assertEquals("我要报名", button(course).getText().toString());
        button(course).performClick();
        // The enrolment tap changes the same button's text to go-to-class; the test waits for that
        // rather than asserting at once.
        LoginTest.await(() -> "去上课".contentEquals(button(course).getText()));
        Thread.sleep(2100); // the button takes one tap in two seconds

        // The second tap on the same button now starts the lesson list; its class is compared by
        // name as a string.
        button(course).performClick();
        assertEquals("com.work.onlineschool.views.mycourse.MyCourseLessonListActivity",
                AppRunner.awaitStarted(5000).getComponent().getClassName());
    }

    /** Taps the shown text of the dialog, once it shows. */
    private static void pick(android.app.Dialog dialog, String text) throws Exception {
        // Waits for the text to show in the dialog's window, then searches again and taps the
        // first shown match.
        LoginTest.await(() -> withText(dialog.getWindow().getDecorView(), text) != null);
        withText(dialog.getWindow().getDecorView(), text).performClick();
    }

    @Test
    public void aStudentWhoCompletesTheRequiredProfileComesBackAndEnrols() throws Exception {
        Activity course = courseFromHome("13800000003", "pass789", "初中英语听说训练");
        button(course).performClick();
        // Both parts of the condition are needed: a latest dialog must exist, and it must be the
        // one holding txtOk.
        LoginTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.txtOk) != null);
        // Kept in a local so the test can check, after the profile screen closes, that this dialog
        // is no longer showing.
        android.app.Dialog ask = ShadowDialog.getLatestDialog();
        ask.findViewById(R.id.txtOk).performClick();
        NewPersonalDetailActivity profile = (NewPersonalDetailActivity) LoginTest.open(NewPersonalDetailActivity.class);
        LoginTest.type(profile, R.id.personal_my_user_nickname_edit_content, "小军");
        LoginTest.type(profile, R.id.personal_my_user_nickname_real_name, "孙小军");
        profile.findViewById(R.id.personal_my_user_school_area_select).performClick();
        // The area is picked in three levels. Each level is picked from whatever dialog is latest
        // at that moment, so its list must be showing before its name can be tapped.
        for (String level : new String[] {"北京市", "北京市辖区", "东城区"}) {
            pick(ShadowDialog.getLatestDialog(), level);
        }
        // rows and choices pair by index: each row opens profile.pickerDialog, and the choice at
        // the same index is picked from it. The two arrays must keep the same length.
        int[] rows = {R.id.personal_my_user_school_select, R.id.personal_my_user_step_select, R.id.personal_my_user_year_select,
                R.id.personal_my_user_class_select};
        String[] choices = {"第一实验中学", "初中", "2021", "3班"};
        for (int i = 0; i < rows.length; i++) {
            profile.findViewById(rows[i]).performClick();
            // Reads the activity's pickerDialog field directly; it must be set and showing before
            // pick searches it.
            LoginTest.await(() -> profile.pickerDialog != null && profile.pickerDialog.isShowing());
            pick(profile.pickerDialog, choices[i]);
        }
        // Saves through right_button; the profile screen finishing marks the save as done.
        profile.findViewById(R.id.right_button).performClick();
        LoginTest.await(profile::isFinishing);
        // back on the course page: the dialog is gone and the course takes the student
        assertTrue(!ask.isShowing());
        // Completing the profile does not enrol on its own: the button still offers enrolment and
        // needs its own tap.
        assertEquals("我要报名", button(course).getText().toString());
        Thread.sleep(2100); // the button takes one tap in two seconds
        button(course).performClick();
        LoginTest.await(() -> "去上课".contentEquals(button(course).getText()));
    }

    @Test
    public void buyingAPaidCourseOpensThePayDialogForItsOrder() throws Exception {
        Activity course = courseFromHome("13800000001", "study123", "小学语文阅读营");
        assertEquals("立即购买", button(course).getText().toString());
        button(course).performClick();
        // The pay dialog is a fragment added under the tag "dialog". The test waits for that tag,
        // then reads the title and price out of the fragment's dialog window.
        LoginTest.await(() -> ((FragmentActivity) course).getSupportFragmentManager().findFragmentByTag("dialog") != null);
        PayDialogFragment pay = (PayDialogFragment) ((FragmentActivity) course).getSupportFragmentManager().findFragmentByTag("dialog");
        View dialog = pay.getDialog().getWindow().getDecorView();
        assertEquals("小学语文阅读营", ((TextView) dialog.findViewById(R.id.txtTitleName)).getText().toString());
        // The price is compared as shown text, with two decimals.
        assertEquals("49.00", ((TextView) dialog.findViewById(R.id.txtPrice)).getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp") // on a smaller screen the entry sits under the bottom bar
    public void theStudyMaterialsListTheCoursesDocuments() throws Exception {
        Activity course = courseFromHome("13800000001", "study123", "初中英语听说训练");
        // The materials entry is waited for until it is shown, then tapped through AppRunner.tap
        // rather than performClick.
        LoginTest.await(() -> withText(course.getWindow().getDecorView(), "资料") != null);
        AppRunner.tap(withText(course.getWindow().getDecorView(), "资料"));
        LoginTest.await(() -> AppRunner.texts(course).contains("课堂单词表"));
        // Both documents must be listed; containsAll ignores their order.
        assertTrue(AppRunner.texts(course).containsAll(java.util.Arrays.asList("自我介绍", "自我介绍常用句型")));
        // W4: the document downloads from the stand-in and opens on the document screen
        ((View) withText(course.getWindow().getDecorView(), "自我介绍常用句型").getParent()).performClick();
        Activity document = LoginTest.open(com.work.onlineschool.views.web.ShowStudyInfoDetailActivity.class);
        // The document screen is ready once its texts include the file name.
        LoginTest.await(() -> AppRunner.texts(document).contains("102-self-introduction.pdf"));
    }

    @Test
    public void aLessonsTeacherOpensTheTeachersPageWhoseCourseOpens() throws Exception {
        Activity course = courseFromHome("13800000001", "study123", "初中英语听说训练");
        LoginTest.await(() -> withText(course.getWindow().getDecorView(), "Lucy") != null);
        AppRunner.tap(withText(course.getWindow().getDecorView(), "Lucy"));
        Activity teacher = LoginTest.open(TeacherInfoActivity.class);
        // awaitShows is shared with OrganizationHomeTest. The teacher page must show the teacher's
        // name, their title and this course among their courses.
        OrganizationHomeTest.awaitShows(teacher, "Lucy", "外籍教师", "初中英语听说训练");
        AppRunner.tap(withText(teacher.getWindow().getDecorView(), "初中英语听说训练"));
        Intent opened = AppRunner.awaitStarted(5000);
        assertEquals(ClassDetailActivity.class.getName(), opened.getComponent().getClassName());
        // getIntExtra returns the default 0 when the extra is missing, so a missing commodityId
        // fails against 102.
        assertEquals(102, opened.getIntExtra("commodityId", 0));
    }

    @Test
    public void aReplayWhoseFreeTimeIsOverSaysSo() throws Exception {
        Activity course = courseFromHome("13800000001", "study123", "物理实验专题");
        // The replay button must exist and be shown, with all its ancestors visible, before it is
        // tapped.
        LoginTest.await(() -> course.findViewById(R.id.txtBackPlay) != null && course.findViewById(R.id.txtBackPlay).isShown());
        assertTrue(AppRunner.texts(course).contains("2026-12-13 19:00 - 20:00")); // the lesson's day and times
        // Clearing the recorded toasts first means the toast read below can only come from this
        // tap.
        ShadowToast.reset();
        course.findViewById(R.id.txtBackPlay).performClick();
        // Idles the main looper so the toast posted by the tap is recorded before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("回放限免已结束", ShadowToast.getTextOfLatestToast());
        // The replay area stays hidden after the refusal.
        assertTrue(course.findViewById(R.id.live_back).getVisibility() != View.VISIBLE);
    }

    @Test
    public void draggingTheHeadAQuarterUpLeavesItsIconsHalfSeen() throws Exception {
        Activity course = courseFromHome("13800000004", "learn000", "初中英语听说训练");
        AppBarLayout head = course.findViewById(R.id.appbarlayout);
        int[] at = new int[2];
        // getLocationInWindow gives the head's top-left corner in window coordinates, the same
        // space the root view's touch events use. x and y are therefore the head's centre in that
        // space.
        head.getLocationInWindow(at);
        float x = at[0] + head.getWidth() / 2f, y = at[1] + head.getHeight() / 2f;
        // For example, a centre at y = 300 and a touch slop of 24 px give from = 275, one pixel
        // beyond the slop above the down point.
        float from = y - ViewConfiguration.get(course).getScaledTouchSlop() - 1; // past the slop, the drag starts
        // A quarter of the scroll range further up: a range of 400 px would give to = 175, with
        // the middle move at 225.
        float to = from - head.getTotalScrollRange() / 4f;
        long t = SystemClock.uptimeMillis();
        // a finger drags the head up slowly by a quarter of its range, rests, and lifts
        float[][] moves = {{MotionEvent.ACTION_DOWN, y}, {MotionEvent.ACTION_MOVE, from},
                {MotionEvent.ACTION_MOVE, (from + to) / 2}, {MotionEvent.ACTION_MOVE, to}, {MotionEvent.ACTION_UP, to}};
        // Each event is 300 ms after the last, and the looper is idled after each one, so the drag
        // is slow. The last MOVE and the UP share a y, so the finger rests before lifting. Events
        // go to the root view and take the normal dispatch path down to the head.
        for (float[] move : moves) {
            t += 300;
            head.getRootView().dispatchTouchEvent(MotionEvent.obtain(t, t, (int) move[0], x, move[1], 0));
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The icons fade with the scroll: a quarter of the range is expected to leave their alpha
        // at 0.5, give or take 0.05.
        assertEquals(0.5f, course.findViewById(R.id.back_img).getAlpha(), 0.05f);
        assertEquals(0.5f, course.findViewById(R.id.share_img).getAlpha(), 0.05f);
    }

    @Test
    public void sharingToQqSendsTheCoursesNameAndLink() throws Exception {
        Activity course = courseFromHome("13800000001", "study123", "初中英语听说训练");
        course.findViewById(R.id.share_img).performClick();
        // The share dialog is recognised by its share_qq button.
        LoginTest.await(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().findViewById(R.id.share_qq) != null);
        ShadowDialog.getLatestDialog().findViewById(R.id.share_qq).performClick();
        // The share goes out as a chooser. Its EXTRA_INTENT carries the actual send intent, whose
        // subject and text are checked.
        Intent chooser = AppRunner.awaitStarted(5000);
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("初中英语听说训练", send.getStringExtra(Intent.EXTRA_SUBJECT));
        // Only the end of the text is fixed: the course link after a single space. Whatever comes
        // before it is not checked.
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).endsWith(" https://school.example/course/102"));
    }

    @Test
    public void leavingTheCoursePageDestroysItsIntroduction() throws Exception {
        Activity course = courseFromHome("13800000004", "learn000", "初中英语听说训练");
        // The WebView is taken before leaving, because the check runs after the page is gone.
        android.webkit.WebView intro = course.findViewById(R.id.webview);
        AppRunner.leave(course);
        // Robolectric's shadow records whether destroy() was called on this WebView.
        assertTrue(shadowOf(intro).wasDestroyCalled());
    }
}
