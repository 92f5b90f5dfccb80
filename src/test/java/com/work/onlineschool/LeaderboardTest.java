/*
 * Checks the two leaderboards reached from Mine's rank entry, and the study group's code reached
 * from the lesson list. logIn signs in by API call and stores the result as the cached user;
 * forgetUser clears it after each test. The boards are pages held in the activity's fragments
 * list: index 1 for study time, which opens first, and index 0 for answers. Each test waits for a
 * ranked value to appear before reading the rest, because the pages fill after loading.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.onlineschool.views.mine.module.StraightStudentActivity;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import com.work.onlineschool.views.web.HtmlActivity;
import com.work.onlineschool.widget.TitleBar;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/** P11 and MC8: the leaderboards from Mine's 排行榜, and the study group's code from the lesson list's join-group picture. */
@RunWith(RobolectricTestRunner.class)
public class LeaderboardTest extends BackendStandIn {

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    /**
     * Signs in without the login screen: the login result becomes the cached user, and its id is
     * returned for the API calls that need it.
     */
    private static String logIn(String mobile, String password) {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword(mobile, password).blockingFirst().result);
        return DataCacheController.getInstance().getUserDetail().id;
    }

    private static StraightStudentActivity openBoards() throws InterruptedException {
        // tapMineEntry, shared with MineListsTest, gives the intent the rank entry starts;
        // AppRunner.open opens it as the boards activity.
        return (StraightStudentActivity) AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvRank));
    }

    private static String text(View page, int id) {
        // Reads a text view by id; a missing view ends in an exception rather than a null.
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void studyTimeBoardRanksByMinutesAndTheRulesOpen() throws Exception {
        logIn("13800000001", "study123");
        StraightStudentActivity boards = openBoards();
        View page = boards.fragments.get(1).getView(); // 学魔榜 opens first
        // First place showing 300 minutes marks the board as loaded; the other values are read
        // only after that.
        MineListsTest.await(() -> "300分钟".equals(text(page, R.id.one_integral)));
        assertEquals("小红", text(page, R.id.one_name));
        assertEquals("小明", text(page, R.id.two_name));
        assertEquals("240分钟", text(page, R.id.two_integral));
        // ranking_txt and item_integral belong to the logged-in user's own row: second place, with
        // 240 minutes.
        assertEquals("2", text(page, R.id.ranking_txt));
        assertEquals("240分钟", text(page, R.id.item_integral));
        // the podium, the list and my place are all on the screen, without scrolling
        assertTrue(AppRunner.inSight(page.findViewById(R.id.one_name)) && AppRunner.inSight(page.findViewById(R.id.two_name)));
        assertTrue(AppRunner.inSight(page.findViewById(R.id.recycler_view)) && AppRunner.inSight(page.findViewById(R.id.item_integral)));

        // Clears the started activities recorded so far, so awaitStarted returns the rules page's
        // intent and not one started earlier.
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        boards.titleBar.getRightHelp().performClick();
        Intent rules = AppRunner.awaitStarted(5000);
        assertEquals(HtmlActivity.class.getName(), rules.getComponent().getClassName());
        assertEquals("榜单说明", rules.getStringExtra("title"));
        assertEquals("https://school.example/html/rankRule.html", rules.getStringExtra("url"));
    }

    @Test
    public void answersCountButRepliesDontAndAUserWithoutMinutesIsOffTheBoard() throws Exception {
        String userId = logIn("13800000003", "pass789");
        // One answer to a question and one reply; only the answer adds to the count on the answers
        // board.
        OnlineSchoolApi.getInstance().submitQuestionAnswer("受力物体排开液体的重力。", 3, userId).blockingFirst();
        OnlineSchoolApi.getInstance().submitAnswer(userId, 1, "补充一下。", 1, 1).blockingFirst(); // a reply
        StraightStudentActivity boards = openBoards();
        View time = boards.fragments.get(1).getView();
        // This user has no study minutes, so the time board shows them as unranked, with 0
        // minutes.
        MineListsTest.await(() -> "未上榜".equals(text(time, R.id.ranking_txt)));
        assertEquals("0分钟", text(time, R.id.item_integral));

        ((TabLayout) boards.findViewById(R.id.tab_layout)).getTabAt(0).select(); // 学霸榜
        // The view of fragment 0 is read only after tab 0 is selected.
        View answers = boards.fragments.get(0).getView();
        // The user is expected first with 2 answers, ahead of a user with 1.
        MineListsTest.await(() -> "1".equals(text(answers, R.id.ranking_txt)));
        assertEquals("13800000003", text(answers, R.id.one_name)); // no nickname: the number
        assertEquals("2道题", text(answers, R.id.one_integral));
        assertEquals("1道题", text(answers, R.id.two_integral));
    }

    @Test
    public void theCoursesGroupCodeShowsAndIsSaved() throws Exception {
        String userId = logIn("13800000001", "study123");
        // The code's image address is read from the API first, to compare it with the intent the
        // tap starts.
        String code = OnlineSchoolApi.getInstance().getCourseDetail(userId, 101, "").blockingFirst().getCommunicateCodeImage();
        // The lesson list opens directly, with commodityId 101 and liveFlag 1, without going
        // through the course page.
        Activity lessons = AppRunner.open(new Intent(AppRunner.app(), MyCourseLessonListActivity.class)
                .putExtra("commodityId", 101).putExtra("liveFlag", 1));
        MineListsTest.await(() -> text(lessons.getWindow().getDecorView(), R.id.txtCourseName).equals("初二数学同步提升"));
        ((TitleBar) lessons.findViewById(R.id.titleBar)).rightImg.performClick(); // the join-group icon
        // The join-group dialog's picture is the first child of its content view. The wait after
        // it is for the image to load.
        ImageView groupCode = (ImageView) ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
        MineListsTest.await(() -> groupCode.getDrawable() != null);
        AppRunner.tap(groupCode);
        Intent started = AppRunner.awaitStarted(5000);
        // The tap opens a screen whose url extra is exactly the code the API gave.
        assertEquals(code, started.getStringExtra("url"));
        Activity group = AppRunner.open(started);
        assertEquals("保存图片", text(group.getWindow().getDecorView(), R.id.txtSaveImage));
        ImageView picture = group.findViewById(R.id.imgShare);
        MineListsTest.await(() -> picture.getDrawable() != null);

        group.findViewById(R.id.txtSaveImage).performClick();
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());
        // Saving writes into the app's external Pictures directory. The count must be exactly one,
        // so no other file may be there.
        assertEquals(1, group.getExternalFilesDir(Environment.DIRECTORY_PICTURES).listFiles().length);
        group.findViewById(R.id.back_img).performClick();
        MineListsTest.await(group::isFinishing);
    }
}
