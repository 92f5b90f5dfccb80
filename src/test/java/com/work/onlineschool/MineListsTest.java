/*
 * Drives the Mine screen's entries in Robolectric against the backend that the BackendStandIn base
 * runs. Each test logs a user in through OnlineSchoolApi and stores the result in
 * DataCacheController. It then reaches a screen by clicking an entry on a MineFragment hosted in a
 * bare FragmentActivity, and checks rows, toasts and the server's state afterwards. The main
 * looper is only drained by hand, so every wait goes through await, which polls a condition while
 * running queued main-thread work. The cached user is cleared after each test so no login carries
 * into the next.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbiz.SubscribeMessage;
import com.work.onlineschool.bean.MessageAllBean;
import com.work.onlineschool.views.home.message.MessageActivity;
import com.work.onlineschool.views.home.message.UpcomClassActivity;
import com.work.onlineschool.views.mine.module.MineFragment;
import com.work.onlineschool.views.mine.module.MyCollectActivity;
import com.work.onlineschool.views.mine.module.MyHistoryActivity;
import com.work.onlineschool.views.mine.module.weichatreport.MyWeiChatReport;
import com.work.onlineschool.widget.TitleBar;

import org.greenrobot.eventbus.EventBus;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;
import unnamed.WeiChatEnterEvent;

/**
 * P7, P8, P9, P10, MG3: feedback, my collected courses, my learning history, the WeChat report and an
 * upcoming-class notice, against the stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class MineListsTest extends BackendStandIn {

    /**
     * Runs after every test, whichever user it logged in, so a later test that opens a screen
     * without logging in does not inherit this test's user.
     */
    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    /**
     * Logs in synchronously with blockingFirst and stores the returned user in the shared cache
     * that the screens read; the id is returned for the direct API calls the tests make.
     */
    private static String logIn() {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        return DataCacheController.getInstance().getUserDetail().id;
    }

    /**
     * Polls the condition every 50 ms for up to 10 seconds, running pending main-looper tasks
     * after each sleep so that results posted to the main thread get delivered. The final
     * assertTrue evaluates the condition once more, so a timeout fails the test instead of
     * returning quietly. Example: a list that fills after 300 ms passes on about the sixth pass.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }

    /**
     * A view holder exists only once the RecyclerView has laid out that position, so the row is
     * awaited before its item view is read; asking earlier would give null.
     */
    private static View row(RecyclerView list, int position) throws InterruptedException {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Mine's 课程收藏 entry, as the user taps it. */
    private static MyCollectActivity openCollections() throws InterruptedException {
        // A null intent means the tap started nothing, and the assertion reports that before the
        // cast would.
        Intent started = tapMineEntry(R.id.mTvCourseCollect);
        assertNotNull(started);
        return (MyCollectActivity) AppRunner.open(started);
    }

    @Test
    public void collectedCoursesListAndTheSelectedOneIsCancelled() throws Exception {
        String userId = logIn();
        OnlineSchoolApi.getInstance().collectCommodity(userId, 101).blockingFirst();
        OnlineSchoolApi.getInstance().collectCommodity(userId, 104).blockingFirst();
        MyCollectActivity collect = openCollections();
        RecyclerView list = collect.findViewById(R.id.my_history_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("初二数学同步提升", ((TextView) row(list, 0).findViewById(R.id.qa_list_item_txt_title)).getText().toString());
        assertEquals("16课次", ((TextView) row(list, 0).findViewById(R.id.txt_count)).getText().toString());

        collect.onLoginRequired(); // the title bar's 编辑
        // Edit mode is switched on first; this click marks row 0 as selected, and the cancel
        // button then removes only that course, leaving one row.
        row(list, 0).performClick();
        collect.findViewById(R.id.mine_my_history_cancel_collect).performClick();
        await(() -> list.getAdapter().getItemCount() == 1);
        // The course left over is the other collected one, which has moved up to position 0.
        assertEquals("小学语文阅读营", ((TextView) row(list, 0).findViewById(R.id.qa_list_item_txt_title)).getText().toString());
    }

    /** Mine's entry with the given id, as the user taps it: the intent of the screen it starts. */
    static Intent tapMineEntry(int id) throws InterruptedException {
        // MineFragment is attached with commitNow into the host's content view so its view exists
        // at once, then the looper is idled so its start-up work runs.
        Fragment mine = new MineFragment();
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // Earlier started activities are cleared so the intent awaited below can only come from
        // this click.
        shadowOf(AppRunner.app()).clearNextStartedActivities();
        mine.getView().findViewById(id).performClick();
        // Only the started intent is returned; the caller decides whether to build the screen from
        // it.
        return AppRunner.awaitStarted(5000);
    }

    @Test
    public void weChatReportIsSubscribedThenTurnedOff() throws Exception {
        String userId = logIn();
        ActivityController<MyWeiChatReport> controller =
                Robolectric.buildActivity(MyWeiChatReport.class, tapMineEntry(R.id.txtWeiChatReport)).setup();
        MyWeiChatReport report = controller.get();
        assertEquals("微信提醒", ((TextView) report.findViewById(R.id.title)).getText().toString());
        ImageView status = report.findViewById(R.id.imgWeiChatStatus);
        // The tap's branch depends on the current subscription, so the first report must have
        // loaded before it.
        await(() -> MyWeiChatReport.getReportData(report) != null);
        status.performClick(); // never subscribed: the subscribe request goes to WeChat
        int[] reports = {0}; // the report shown now, then those the resume and the confirmed binding load
        // observeForever delivers the value already held at once, which is why the expected count
        // of 3 is the report already shown plus two later loads.
        MyWeiChatReport.getViewModel(report).getReportLiveData().observeForever(data -> reports[0]++);
        // The reply is posted between pause and resume, as happens while WeChat is in front of the
        // app.
        controller.pause();
        SubscribeMessage.Resp resp = new SubscribeMessage.Resp(); // WeChat's reply, as its entry screen posts it
        resp.action = "confirm";
        resp.openId = "wx-open-id";
        resp.templateID = "report-template";
        resp.scene = 1;
        resp.reserved = userId;
        EventBus.getDefault().post(new WeiChatEnterEvent(resp));
        controller.resume();
        await(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.ic_switch_on);
        // both reports land before the next tap, as the user sees the switch settle
        await(() -> reports[0] == 3);
        // Binding 0 goes with the ic_switch_on drawable; the second tap below turns the switch off
        // and the server then reports binding 1.
        assertEquals(Integer.valueOf(0), MyWeiChatReport.getReportData(report).getBinding());
        assertEquals(R.drawable.ic_switch_on, shadowOf(status.getDrawable()).getCreatedFromResId());

        status.performClick();
        await(() -> shadowOf(status.getDrawable()).getCreatedFromResId() == R.drawable.ic_switch_off);
        // The server is read directly to prove the turn-off reached it, not only the drawable.
        assertEquals(Integer.valueOf(1), OnlineSchoolApi.getInstance().getWeiChatReport(userId, -1).blockingFirst().getData().getBinding());
    }

    @Test
    public void feedbackIsSentAndTheScreenCloses() throws Exception {
        logIn();
        Activity feedback = AppRunner.open(tapMineEntry(R.id.mTvFeedback));
        ((EditText) feedback.findViewById(R.id.edtContent)).setText("播放页面偶尔卡住");
        ((EditText) feedback.findViewById(R.id.edtContact)).setText("13800000001");
        // The counter shows the content's length out of 300: the eight characters typed give
        // 8/300.
        assertEquals("8/300", ((TextView) feedback.findViewById(R.id.txtInputNum)).getText().toString());
        ((TitleBar) feedback.findViewById(R.id.titleBar)).getmRightTxt().performClick();
        // Submission is asynchronous, so the test waits for the screen to finish before reading
        // the latest toast.
        await(feedback::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void cancellingWithNothingSelectedIsRefused() throws Exception {
        String userId = logIn();
        OnlineSchoolApi.getInstance().collectCommodity(userId, 105).blockingFirst();
        MyCollectActivity collect = openCollections();
        RecyclerView list = collect.findViewById(R.id.my_history_recycler_view);
        // At least one row rather than an exact count, so the test does not depend on what else
        // this user has collected.
        await(() -> list.getAdapter().getItemCount() >= 1);
        collect.onLoginRequired();
        collect.findViewById(R.id.mine_my_history_cancel_collect).performClick();
        // With edit mode on and no row selected, cancel is refused with a toast and nothing is
        // removed.
        assertEquals("请选择要取消收藏的课程", ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idle(); // the bound clicks take one tap a frame
        collect.findViewById(R.id.bottom_check_box).performClick(); // select all, then cancel all
        shadowOf(Looper.getMainLooper()).idle();
        collect.findViewById(R.id.mine_my_history_cancel_collect).performClick();
        // The list reaching zero shows that select-all covered every row, however many there were.
        await(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void historyListsWatchedCoursesAndDeletesTheSelectedOne() throws Exception {
        logIn();
        // The track entry opens an intermediate screen whose record button starts the history
        // list; that second intent is awaited and opened next.
        AppRunner.open(tapMineEntry(R.id.mTvTrack)).findViewById(R.id.txt_record_track).performClick();
        Activity history = AppRunner.open(AppRunner.awaitStarted(5000));
        RecyclerView list = history.findViewById(R.id.my_history_recycler_view);
        await(() -> list.getAdapter().getItemCount() == 3);
        // newest first, the first of each period labelled
        assertEquals("今天", ((TextView) row(list, 0).findViewById(R.id.mine_my_history_time)).getText().toString());
        assertEquals("七天内", ((TextView) row(list, 1).findViewById(R.id.mine_my_history_time)).getText().toString());
        assertEquals("更早", ((TextView) row(list, 2).findViewById(R.id.mine_my_history_time)).getText().toString());

        ((MyHistoryActivity) history).onLoginRequired();
        // Selecting the middle row, the one labelled 七天内, and deleting it moves the 更早 row up to
        // position 1.
        row(list, 1).performClick();
        history.findViewById(R.id.mine_my_history_cancel_history).performClick();
        await(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("更早", ((TextView) row(list, 1).findViewById(R.id.mine_my_history_time)).getText().toString());
    }

    @Test
    public void aTappedNoticeOpensItsUpcomingClassAndTurnsRead() throws Exception {
        String userId = logIn();
        // The message screen is built directly rather than reached through Mine.
        Activity messages = Robolectric.buildActivity(MessageActivity.class).setup().get();
        ListView notices = messages.findViewById(R.id.class_listview);
        await(() -> notices.getAdapter().getCount() == 3);
        // The first of the three notices is tapped, and the started intent must name
        // UpcomClassActivity.
        shadowOf(notices).performItemClick(0);
        Intent started = AppRunner.awaitStarted(5000);
        assertEquals(UpcomClassActivity.class.getName(), started.getComponent().getClassName());
        Activity upcoming = AppRunner.open(started);
        assertEquals("初二数学同步提升 今晚19:00开课，点击进入课程",
                ((TextView) upcoming.findViewById(R.id.upcom_content)).getText().toString());
        // Read state is checked on the server by polling until message 1 in OTHERS has readFlag 1;
        // when message 1 is absent the lambda returns false, so await keeps trying until its
        // deadline.
        await(() -> {
            for (MessageAllBean.OthersBean m : OnlineSchoolApi.getInstance().getAllMessages(userId).blockingFirst().OTHERS) {
                if (m.messageId == 1) {
                    return m.readFlag == 1;
                }
            }
            return false;
        });
    }
}
