/*
 * Plays the student's side of the live and replay rooms while TeacherDesk plays the teacher's. A
 * test first opens a room and stream, or stores a replay, on TeacherDesk. It then logs in by API
 * call, reaches the course page from Home, taps the lesson row's button and opens the room
 * activity that starts. TeacherDesk is reset before each test, so a lesson has a room only if that
 * test opens one. After each teacher event the main looper is idled, so the dialog it raises is
 * showing before ShadowDialog.getLatestDialog is read.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.TeacherDesk;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.replay.DWLiveReplay;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayChatMsg;
import com.bokecc.sdk.mobile.live.replay.pojo.ReplayPageInfo;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;
import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;
import com.work.onlineschool.views.living.cc.replay.CCDocLivingReplayActivity;
import com.work.onlineschool.views.living.cc.replay.CCVideoLivingReplayActivity;
import com.youth.banner.Banner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * The live and replay rooms of the course "初二数学同步提升" (bought by user 1001), entered from its
 * course page (the Home banner's first picture): the live lesson 全等三角形 in the document room
 * (template 11) and the replay of 轴对称; of "物理实验专题" the video room (template 12) of 浮力 and the replay
 * of 压强; the Polyv playback of "初中英语听说训练"; the teacher's part is played through TeacherDesk.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveRoomTest extends BackendStandIn {

    /**
     * Runs before each test, so rooms, chats and answers from an earlier test are gone.
     */
    @Before
    public void emptyRooms() {
        TeacherDesk.reset();
    }

    static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        // Delegates to OrganizationDetailTest.await, so waits here share its timing.
        OrganizationDetailTest.await(condition);
    }

    /** From the launcher to the course page of course 101, logged in as 1001. */
    static ClassDetailActivity openCoursePage() throws InterruptedException {
        // Logs in by API call rather than on screen; the result is cached as the user before the
        // launcher opens.
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        Banner banner = main.findViewById(R.id.bannerView);
        // The banner is ready when it reports 3 pages. Its ViewPager's first child is clicked as
        // the first picture, which starts the course page.
        await(() -> banner.getPageCount() == 3);
        ((ViewPager) banner.getChildAt(0)).getChildAt(0).performClick();
        return (ClassDetailActivity) AppRunner.open(AppRunner.awaitStarted(5000));
    }

    /** From the launcher to the course page of a course on Home's lists, logged in as 1001. */
    static ClassDetailActivity openCoursePage(String courseName) throws InterruptedException {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        SPUtils.getInstance("firstIn").put("firstIn", 1);
        AppRunner.open(AppRunner.launcherIntent());
        Activity main = AppRunner.open(AppRunner.awaitStarted(5000));
        List<View> card = new ArrayList<>();
        // Each pass clears card before searching, so only the latest pass's matches count and
        // earlier passes don't pile up.
        await(() -> {
            card.clear();
            tapArea(main.getWindow().getDecorView(), courseName, card);
            return !card.isEmpty();
        });
        // The first match in layout order is tapped.
        card.get(0).performClick();
        return (ClassDetailActivity) AppRunner.open(AppRunner.awaitStarted(5000));
    }

    /** The views that take the tap for a text that reads name. */
    static void tapArea(View view, String name, List<View> found) {
        // The text must match exactly. A match stops the descent at that view.
        if (view instanceof TextView && name.contentEquals(((TextView) view).getText())) {
            View area = view;
            // Climbs to the nearest view with a click listener, counting the text view itself. A
            // text with no such ancestor adds nothing.
            while (area != null && !area.hasOnClickListeners()) {
                // At the top of the hierarchy getParent is not a View, and the climb ends with
                // null.
                area = area.getParent() instanceof View ? (View) area.getParent() : null;
            }
            if (area != null) {
                found.add(area);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapArea(((ViewGroup) view).getChildAt(i), name, found);
            }
        }
    }

    /** The visible view with the id in the live list's row that shows the lesson name. */
    static View rowButton(Activity page, String lessonName, int id) throws InterruptedException {
        List<View> found = new ArrayList<>();
        // Polls for up to 10000 ms, sleeping 50 ms between passes.
        long deadline = System.currentTimeMillis() + 10000;
        while (found.isEmpty() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // Each pass idles the main looper and then lays out the live lists before searching. A
            // RecyclerView creates row views only for the space it has, so without the layout the
            // wanted row may not exist yet.
            shadowOf(Looper.getMainLooper()).idle();
            layOutLists(page.getWindow().getDecorView());
            find(page.getWindow().getDecorView(), lessonName, id, found);
        }
        // On timeout, the failure message lists the page's texts.
        assertFalse(AppRunner.texts(page).toString(), found.isEmpty());
        return found.get(0);
    }

    /** Robolectric gives the course page's pager no height: its live list is laid out tall enough for all its rows. */
    private static void layOutLists(View view) {
        if (view instanceof android.support.v7.widget.RecyclerView
                && ((android.support.v7.widget.RecyclerView) view).getAdapter() instanceof com.work.onlineschool.views.course.adapter.LiveAdapter) {
            android.support.v7.widget.RecyclerView list = (android.support.v7.widget.RecyclerView) view;
            // 400 px per row, so a list of 3 lessons gets 1200 px, in a width of 720 px placed at
            // the origin. EXACTLY specs fix that size whatever the parent would give.
            int height = 400 * list.getAdapter().getItemCount();
            view.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
            view.layout(0, 0, 720, height);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                layOutLists(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static void find(View view, String lessonName, int id, List<View> found) {
        // Only direct children of a RecyclerView, that is rows, are checked for the lesson name
        // and the wanted button.
        if (view.getParent() instanceof android.support.v7.widget.RecyclerView) {
            TextView name = view.findViewById(R.id.live_name);
            View button = view.findViewById(id);
            // The button itself must be VISIBLE, so rows whose entry or replay button is hidden
            // are passed over.
            if (name != null && lessonName.contentEquals(name.getText()) && button != null && button.getVisibility() == View.VISIBLE) {
                found.add(button);
            }
        }
        // The descent continues after a match, so views nested inside a row are searched too.
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                find(group.getChildAt(i), lessonName, id, found);
            }
        }
    }

    static void tap(View view) {
        view.performClick();
        // Idling after the click lets work the click posts to the main thread run before tap
        // returns.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static AlertDialog latestAlert() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The failure message is the dialog's string form, or "null" when no dialog was shown.
        assertTrue(String.valueOf(dialog), dialog instanceof AlertDialog && dialog.isShowing());
        return (AlertDialog) dialog;
    }

    static CCDocLivingActivity enterDocumentLive() throws InterruptedException {
        // The room and its stream are set up on TeacherDesk before the course page is reached.
        TeacherDesk.openRoom("ROOM10101", "全等三角形", "11");
        TeacherDesk.startStream("ROOM10101");
        ClassDetailActivity page = openCoursePage();
        tap(rowButton(page, "全等三角形", R.id.live_entry));
        return (CCDocLivingActivity) AppRunner.open(AppRunner.awaitStarted(5000));
    }

    @Test
    public void documentLiveRoomChatPracticeVoteRollCallAndExit() throws Exception {
        CCDocLivingActivity room = enterDocumentLive();
        assertEquals("全等三角形", ((TextView) room.findViewById(R.id.txtTitle)).getText().toString());
        assertEquals(View.GONE, room.findViewById(R.id.txtWaitTip).getVisibility());
        // The teacher's greeting comes first, so the student's message is the second chat: the
        // adapter holds 2 items, and index 1 on TeacherDesk is the student's.
        TeacherDesk.chat("ROOM10101", "同学们好");

        ((EditText) room.findViewById(R.id.edtChatContent)).setText("老师好");
        tap(room.findViewById(R.id.txtSendChat));
        await(() -> AppRunner.texts(room).contains("小明：老师好"));
        assertEquals(2, room.getChatAdapter().getItemCount());
        assertEquals("老师好", TeacherDesk.chats("ROOM10101").get(1).getMessage());

        // A practice with options a, b and c, whose right answer is b.
        TeacherDesk.publishPractice("ROOM10101", "P1", 1, Arrays.asList("a", "b", "c"), Collections.singletonList("b"));
        shadowOf(Looper.getMainLooper()).idle();
        Dialog practice = ShadowDialog.getLatestDialog();
        assertTrue(practice.isShowing());
        // rb_multi_1 is the second option, b, so the recorded answer is ["b"]. Submitting closes
        // the dialog.
        tap(practice.findViewById(R.id.rb_multi_1));
        tap(practice.findViewById(R.id.btn_qs_submit));
        assertEquals(Collections.singletonList("b"), TeacherDesk.practiceAnswers("ROOM10101").values().iterator().next());
        assertFalse(practice.isShowing());

        TeacherDesk.startVote("ROOM10101", 3, 0);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog vote = ShadowDialog.getLatestDialog();
        // The vote's option views are the children of vote_options' first child.
        ViewGroup options = (ViewGroup) ((ViewGroup) vote.findViewById(R.id.vote_options)).getChildAt(0);
        // Child 2 is the third option. The teacher records index 2, and after stopVote the result
        // shows it as C, with the one vote at 100%.
        tap(options.getChildAt(2));
        tap(vote.findViewById(R.id.vote_submit));
        assertEquals(Collections.singletonList(2), TeacherDesk.votes("ROOM10101").values().iterator().next());
        TeacherDesk.stopVote("ROOM10101");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(((TextView) vote.findViewById(R.id.vote_result)).getText().toString().contains("C：1票 100%"));

        TeacherDesk.rollCall("ROOM10101", 30);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog rollCall = ShadowDialog.getLatestDialog();
        // The roll call dialog's button signs the student in; TeacherDesk then lists exactly that
        // one name.
        tap(rollCall.findViewById(R.id.btn_rollcall));
        assertEquals(Collections.singletonList("小明"), TeacherDesk.signedIn("ROOM10101"));

        // Back asks for confirmation first; the positive button finishes the room.
        room.onBackPressed();
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(room.isFinishing());
    }

    @Test
    public void videoLiveRoomTakesAQuestionnaireAnsweredInFull() throws Exception {
        TeacherDesk.openRoom("ROOM10302", "浮力", "12");
        TeacherDesk.startStream("ROOM10302");
        ClassDetailActivity page = openCoursePage("物理实验专题");
        tap(rowButton(page, "浮力", R.id.live_entry));
        CCVideoLivingActivity room = (CCVideoLivingActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        assertEquals("浮力", ((TextView) room.findViewById(R.id.txtTitle)).getText().toString());

        // A three-subject questionnaire: S1 of type 0 and S2 of type 1 with two options each, and
        // S3 of type 2 with none.
        QuestionnaireInfo questionnaire = new QuestionnaireInfo();
        questionnaire.setId("Q1");
        questionnaire.setTitle("课堂反馈");
        questionnaire.setSubjects(new ArrayList<>(Arrays.asList(subject("S1", 0, "听懂了吗", "S1a", "S1b"),
                subject("S2", 1, "喜欢哪些实验", "S2a", "S2b"), subject("S3", 2, "还有什么问题"))));
        TeacherDesk.publishQuestionnaire("ROOM10302", questionnaire);
        shadowOf(Looper.getMainLooper()).idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("课堂反馈", ((TextView) dialog.findViewById(R.id.questionnaire_title)).getText().toString());
        // The container puts one title row before each subject's rows. S1's options are therefore
        // children 1 and 2, S2's are 4 and 5, and child 7 holds S3's text field.
        ViewGroup subjects = dialog.findViewById(R.id.questionnaire_subjects);
        // Tapping both of S1's options leaves only the later one, S1b, as the recorded answer
        // shows.
        tap(subjects.getChildAt(1));
        tap(subjects.getChildAt(2));
        // With S2 and S3 unanswered, the submit is refused with a toast and nothing reaches
        // TeacherDesk.
        tap(dialog.findViewById(R.id.questionnaire_submit));
        assertEquals("请回答全部问题", ShadowToast.getTextOfLatestToast());
        assertTrue(TeacherDesk.questionnaireAnswers("ROOM10302").isEmpty());

        // S2 keeps both taps, so its answer lists S2a and S2b.
        tap(subjects.getChildAt(4));
        tap(subjects.getChildAt(5));
        ((EditText) ((ViewGroup) subjects.getChildAt(7)).getChildAt(0)).setText("浮力公式");
        tap(dialog.findViewById(R.id.questionnaire_submit));
        // The answers come from the first and only submission, keyed by subject id.
        Map<String, ArrayList<String>> answers = TeacherDesk.questionnaireAnswers("ROOM10302").values().iterator().next();
        assertEquals(Arrays.asList("S1b"), answers.get("S1"));
        assertEquals(Arrays.asList("S2a", "S2b"), answers.get("S2"));
        assertEquals(Arrays.asList("浮力公式"), answers.get("S3"));
        assertFalse(dialog.isShowing());

        // Publishing again shows the same dialog once more. Stopping the questionnaire then brings
        // a second dialog over it, and that dialog's confirm button closes both.
        TeacherDesk.publishQuestionnaire("ROOM10302", questionnaire);
        TeacherDesk.stopQuestionnaire("ROOM10302");
        shadowOf(Looper.getMainLooper()).idle();
        Dialog stopped = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing() && stopped.isShowing());
        tap(stopped.findViewById(R.id.confirm_stop));
        assertFalse(stopped.isShowing() || dialog.isShowing());
    }

    @Test
    public void aLessonWithoutARoomStaysOnTheCoursePage() throws Exception {
        ClassDetailActivity page = openCoursePage("物理实验专题");
        // No room was opened for this lesson after the reset, so its entry starts nothing within
        // 1000 ms and the progress view ends hidden.
        tap(rowButton(page, "光的折射", R.id.live_entry));
        assertEquals(null, AppRunner.awaitStarted(1000));
        assertEquals(View.GONE, page.findViewById(R.id.progress).getVisibility());
    }

    private static QuestionnaireInfo.Subject subject(String id, int type, String content, String... optionIds) {
        // Each option uses its id as both its id and its text.
        QuestionnaireInfo.Subject subject = new QuestionnaireInfo.Subject();
        subject.setId(id);
        subject.setType(type);
        subject.setContent(content);
        for (String optionId : optionIds) {
            subject.getOptions().add(new QuestionnaireInfo.Option(optionId, optionId));
        }
        return subject;
    }

    @Test
    public void videoReplaySeeksAndLeaves() throws Exception {
        TeacherDesk.openRoom("ROOM10303", "压强", "12");
        // A 600-second replay with no chat messages and no document pages.
        TeacherDesk.keepReplay("ROOM10303", "REC10303", 600, new ArrayList<>(), new ArrayList<>());
        ClassDetailActivity page = openCoursePage("物理实验专题");
        tap(rowButton(page, "压强", R.id.live_back));
        CCVideoLivingReplayActivity replay = (CCVideoLivingReplayActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        assertEquals("压强", ((TextView) replay.findViewById(R.id.txtTitle)).getText().toString());
        await(() -> AppRunner.texts(replay).contains("10:00")); // prepared: the seek bar knows the length
        SeekBar seekBar = replay.findViewById(R.id.playerProgressSeekBar);
        // Progress 50 is half the bar; over 600 seconds that is 300 s, so playback goes on from
        // 05:00. The pattern below accepts 05:00 to 05:09, since playback keeps running.
        seekBar.setProgress(50);
        // The listener's start and stop tracking calls are made by hand, as a finger's drag would
        // make them.
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        listener.onStopTrackingTouch(seekBar);
        await(() -> AppRunner.texts(replay).stream().anyMatch(t -> t.matches("05:0\\d"))); // playing on from 05:00
        replay.onBackPressed();
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(replay.isFinishing());
        DWLiveReplay.getInstance().onDestroy();
    }

    @Test
    public void polyvPlaybackOpensTheCloudClassWithChannelAndViewer() throws Exception {
        ClassDetailActivity page = openCoursePage("初中英语听说训练");
        List<View> row = new ArrayList<>();
        await(() -> {
            row.clear();
            // The playback row is found by its shown title and tapped through its nearest
            // clickable ancestor.
            tapArea(page.getWindow().getDecorView(), "听力回放", row);
            return !row.isEmpty();
        });
        tap(row.get(0));
        Activity cloudClass = AppRunner.open(AppRunner.awaitStarted(5000));
        List<String> texts = AppRunner.texts(cloudClass);
        // On failure the message lists every text on the screen.
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("听力回放", "频道：CH10202", "观众：小明（1001）")));
    }

    @Test
    public void anEmptyOrTooSoonChatMessageIsRefused() throws Exception {
        CCDocLivingActivity room = enterDocumentLive();
        // Sending with an empty field is refused with a toast.
        tap(room.findViewById(R.id.txtSendChat));
        assertEquals("请输入聊天内容", ShadowToast.getTextOfLatestToast());
        ((EditText) room.findViewById(R.id.edtChatContent)).setText("第一句");
        tap(room.findViewById(R.id.txtSendChat));
        ((EditText) room.findViewById(R.id.edtChatContent)).setText("第二句");
        // A second message right after the first is refused. TeacherDesk holds only the first,
        // since no teacher chat was sent in this test.
        tap(room.findViewById(R.id.txtSendChat));
        assertEquals("10秒内只能发一次言哦~", ShadowToast.getTextOfLatestToast());
        assertEquals(1, TeacherDesk.chats("ROOM10101").size());
    }

    @Test
    public void replayShowsItsChatSeeksAndLeaves() throws Exception {
        // Two chat messages at 0 s and 400 s of a 600-second replay, and one document page of 800
        // by 600.
        ReplayChatMsg first = new ReplayChatMsg();
        first.setUserName("Teacher");
        first.setUserRole("publisher");
        first.setContent("今天讲轴对称");
        first.setTime(0);
        ReplayChatMsg later = new ReplayChatMsg();
        later.setUserName("小红");
        later.setUserRole("student");
        later.setContent("懂了");
        later.setTime(400);
        ReplayPageInfo page = new ReplayPageInfo();
        page.setPageUrl("https://school.example/doc/10102/1.png");
        page.setWidth(800);
        page.setHeight(600);
        TeacherDesk.openRoom("ROOM10102", "轴对称", "13");
        TeacherDesk.keepReplay("ROOM10102", "REC10102", 600, Arrays.asList(first, later), Collections.singletonList(page));

        ClassDetailActivity coursePage = openCoursePage();
        tap(rowButton(coursePage, "轴对称", R.id.live_back));
        CCDocLivingReplayActivity replay = (CCDocLivingReplayActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        assertEquals("轴对称", ((TextView) replay.findViewById(R.id.txtTitle)).getText().toString());
        await(() -> AppRunner.texts(replay).contains("Teacher：今天讲轴对称"));
        // At the start only the 0-second message shows; the one at 400 s waits until playback
        // reaches it.
        assertFalse(AppRunner.texts(replay).contains("小红：懂了"));

        SeekBar seekBar = replay.findViewById(R.id.playerProgressSeekBar);
        // Progress 70 of 600 s seeks to 420 s, or 420000 ms. That is past the 400-second message,
        // which then shows.
        seekBar.setProgress(70);
        SeekBar.OnSeekBarChangeListener listener = shadowOf(seekBar).getOnSeekBarChangeListener();
        listener.onStartTrackingTouch(seekBar);
        listener.onStopTrackingTouch(seekBar);
        assertEquals(420000L, replay.getPlayer().getCurrentPosition());
        await(() -> AppRunner.texts(replay).contains("小红：懂了"));

        // Moves the main looper's clock on by three seconds, so delayed work due in that time runs
        // before the room is left.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        replay.onBackPressed();
        tap(latestAlert().getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(replay.isFinishing());
        DWLiveReplay.getInstance().onDestroy();
    }
}
