package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.work.onlineschool.bean.AskQuestionBean;
import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.bean.qa.QaDetailBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.mine.module.MyQaCollectActivity;
import com.work.onlineschool.views.qa.QaActivity;
import com.work.onlineschool.views.qa.module.QaAnswerActivity;
import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import com.work.onlineschool.views.qa.module.QaListFragment;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.work.onlineschool.server.StandInServer;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * Q&A against the backend stand-in, logged in as 1001 and started at Mine's 问答: the tabs' lists, asking, answering and liking, searching and
 * collecting, and the refusals the screens and the server check.
 */
@RunWith(RobolectricTestRunner.class)
public class QaTest extends BackendStandIn {

    /**
     * Each round sleeps 50 ms of real time, for the network replies, then idles the main looper
     * for 50 ms of its clock. The loop ends at the first success or after 10 seconds.
     */
    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            // lets the layout passes that the posted frames run happen too
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        // The condition is checked once more, so a condition that turns true right at the deadline
        // still passes.
        assertTrue(condition.getAsBoolean());
    }

    /** Each test starts from the seed data. */
    @Before
    public void freshServer() throws Exception {
        // Stops the inherited server and starts a new one. The base URL property is read from the
        // new server, which may listen on a different address than the old one.
        server.stop();
        server = StandInServer.start(0);
        System.setProperty("onlineschool.baseUrl", server.getBaseUrl());
    }

    @After
    public void forgetUser() {
        DataCacheController.getInstance().clearUser();
    }

    static QaActivity openQa() throws InterruptedException {
        // Logs in as 13800000001, who is user 1001 in these tests' server calls.
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        return (QaActivity) AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvQa));
    }

    /**
     * Returns null while the tab's adapter has not been created yet, so every caller checks for
     * null before size. Each tab in fragments is cast to QaListFragment.
     */
    static List<QuestionVo> list(QaActivity qa, int tab) {
        Fragment page = qa.fragments.get(tab);
        return ((QaListFragment) page).adapter == null ? null : ((QaListFragment) page).adapter.getData();
    }

    @Test
    public void theFourTabsListTheirQuestions() throws Exception {
        QaActivity qa = openQa();
        // Tab 1 lists the three seeded questions; its first row is the buoyancy question.
        await(() -> list(qa, 1) != null && list(qa, 1).size() == 3);
        assertEquals("浮力的大小和什么有关？", list(qa, 1).get(0).getQuestionTitle());
        await(() -> list(qa, 0) != null && list(qa, 0).size() == 3);
        // the hot list puts the most read and answered first
        assertEquals("一元二次方程的求根公式怎么推导？", list(qa, 0).get(0).getQuestionTitle());
        // Tab 2 is checked only after the pager is moved to it; it holds one question.
        qa.mViewPager.setCurrentItem(2);
        await(() -> list(qa, 2) != null && list(qa, 2).size() == 1);
        assertTrue(AppRunner.texts(qa).toString(), AppRunner.texts(qa).contains("一元二次方程的求根公式怎么推导？"));
        assertEquals("我的提问", qa.mTabLayout.getTabAt(3).getText().toString());
    }

    @Test
    public void askedQuestionShowsInMyQuestions() throws Exception {
        QaActivity qa = openQa();
        qa.mQuestionTxt.performClick();
        QaAskQuestionActivity ask = (QaAskQuestionActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        // Five labels load into the label flex box; the test waits for them before clicking one.
        await(() -> ask.mSystemFlex.getChildCount() == 5);
        ask.mTitle.setText("三角形内角和为什么是180度？");
        ask.mContent.getFirstEditText().setText("想看一个证明。");
        ask.mIntegralEdit.setText("10");
        // Label 0 is 数学; it is stored as a one-element JSON array in the question's label content.
        ask.mSystemFlex.getChildAt(0).performClick();
        ask.titleBar.getmRightTxt().performClick();
        await(ask::isFinishing);
        // After the ask screen finishes, Q&A shows tab 3 (我的提问), which holds only the new
        // question.
        await(() -> qa.mViewPager.getCurrentItem() == 3 && list(qa, 3) != null && list(qa, 3).size() == 1);
        QuestionVo mine = list(qa, 3).get(0);
        assertEquals("三角形内角和为什么是180度？", mine.getQuestionTitle());
        assertEquals("[\"数学\"]", mine.getLabelContent());
        assertEquals("想看一个证明。", mine.getQuestionDesc());
    }

    @Test
    public void aPickedPictureIsUploadedIntoTheQuestion() throws Exception {
        System.setProperty("onlineschool.picBaseUrl", server.getBaseUrl());
        // A small four-byte file in the app's gallery directory is what the picker returns.
        File gallery = new File(AppRunner.app().getFilesDir(), BoxingActivity.GALLERY);
        gallery.mkdirs();
        Files.write(new File(gallery, "board.png").toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        QaActivity qa = openQa();
        qa.mQuestionTxt.performClick();
        QaAskQuestionActivity ask = (QaAskQuestionActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        ask.mSelectImage.performClick();
        ShadowActivity.IntentForResult toPicker = shadowOf(ask).getNextStartedActivityForResult();
        // The picker activity is set up from the ask screen's request, and its result code and
        // intent are handed back to the ask screen.
        Activity picker = Robolectric.buildActivity(BoxingActivity.class, toPicker.intent).setup().get();
        shadowOf(ask).receiveResult(toPicker.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        ask.mTitle.setText("这道几何题怎么做？");
        ask.titleBar.getmRightTxt().performClick();
        await(ask::isFinishing);
        await(() -> list(qa, 3) != null && list(qa, 3).size() == 1);
        String content = list(qa, 3).get(0).getContent();
        assertTrue(content, content.contains("\"type\":1,\"content\":\"" + server.getBaseUrl() + "pics/"));
    }

    @Test
    public void anEmptyTitleIsNotSent() throws Exception {
        QaActivity qa = openQa();
        qa.mQuestionTxt.performClick();
        QaAskQuestionActivity ask = (QaAskQuestionActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        ask.mContent.getFirstEditText().setText("只有内容");
        ask.titleBar.getmRightTxt().performClick();
        // The main looper is idled so the posted toast is shown before it is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("请输入问题标题", ShadowToast.getTextOfLatestToast());
        assertFalse(ask.isFinishing());
        assertEquals(0, OnlineSchoolApi.getInstance().getQuestionList(3, 0).blockingFirst().getData().size());
    }

    @Test
    public void labelsAreLimitedToThree() throws Exception {
        QaActivity qa = openQa();
        qa.mQuestionTxt.performClick();
        QaAskQuestionActivity ask = (QaAskQuestionActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        await(() -> ask.mSystemFlex.getChildCount() == 5);
        // Four labels are clicked in turn; the fourth click is refused.
        for (int i = 0; i < 4; i++) {
            ask.mSystemFlex.getChildAt(i).performClick();
        }
        // Child 3 stays unchecked and only three labels are selected.
        assertFalse(((CheckBox) ask.mSystemFlex.getChildAt(3)).isChecked());
        assertEquals(3, QaAskQuestionActivity.getSelectedItems(ask).size());
    }

    /**
     * Set by openDetail for each test instance, so answeringAQuestionAddsTheAnswer can pause and
     * resume the same question screen.
     */
    ActivityController<QaQuestionDetailActivity> detailScreen;

    static QaContentVo answer(QaQuestionDetailActivity detail, int position) {
        // Adapter item 0 is the first answer. Its row, with the like and reply buttons, is child 1
        // of the laid-out list.
        return (QaContentVo) detail.adapter.getData().get(position);
    }

    /** From the latest tab into the first question. */
    QaQuestionDetailActivity openDetail(QaActivity qa) throws Exception {
        await(() -> list(qa, 1) != null && list(qa, 1).size() == 3);
        // Item 2 of the latest tab is selected by calling the adapter's listener directly with its
        // position, not by clicking a row.
        QuestionVo first = list(qa, 1).get(2);
        ((QaListFragment) qa.fragments.get(1)).adapter.itemClickListener.onItemSelected(2, first);
        // The screen is built through a Robolectric controller rather than AppRunner.open, so the
        // controller can be kept in detailScreen.
        detailScreen = Robolectric.buildActivity(QaQuestionDetailActivity.class, AppRunner.awaitStarted(5000)).setup();
        QaQuestionDetailActivity detail = detailScreen.get();
        // The question's two items have loaded when the adapter holds two entries.
        await(() -> detail.adapter.getData().size() == 2);
        return detail;
    }

    @Test
    public void answeringAQuestionAddsTheAnswer() throws Exception {
        QaQuestionDetailActivity detail = openDetail(openQa());
        assertEquals("把方程两边同除以a，再配方，开平方就得到了。", answer(detail, 0).getContent());
        detail.mWantAnswer.performClick();
        // The answer screen is started for a result and is built here from that intent.
        Intent toAnswer = shadowOf(detail).getNextStartedActivityForResult().intent;
        QaAnswerActivity answer = Robolectric.buildActivity(QaAnswerActivity.class, toAnswer).setup().get();
        answer.mAnswerEdit.setText("也可以用求根公式验证。");
        answer.titleBar.getmRightTxt().performClick();
        await(answer::isFinishing);
        // back on the question, it loads its answers again
        detailScreen.pause().resume();
        await(() -> detail.adapter.getData().size() == 3);
        // The stored content is passed through TextUtil.format before it is compared with the
        // typed text.
        assertEquals("也可以用求根公式验证。", unnamed.TextUtil.format(answer(detail, 2).getContent()));
    }

    @Test
    public void likingAnAnswerCountsIt() throws Exception {
        QaQuestionDetailActivity detail = openDetail(openQa());
        assertEquals(1, (int) answer(detail, 0).getLikeCount());
        // A RecyclerView creates no rows until it is measured and laid out, so it gets an exact
        // 1080×1920 pass before a child is looked up.
        detail.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        detail.mRecyclerView.layout(0, 0, 1080, 1920);
        TextView like = detail.mRecyclerView.getChildAt(1).findViewById(R.id.tv_add_like);
        like.performClick();
        // The like count goes from 1 to 2, and the like flag becomes 1.
        await(() -> answer(detail, 0).getLikeCount() == 2);
        assertEquals(1, (int) answer(detail, 0).getLikeFlag());
    }

    /** From the first answer's row of the question into its replies. */
    static QaLeave2Activity openReplies(QaQuestionDetailActivity detail) throws Exception {
        detail.mRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        detail.mRecyclerView.layout(0, 0, 1080, 1920);
        // The reply area of the first answer's row, child 1, opens the replies screen; one seeded
        // reply is loaded there.
        detail.mRecyclerView.getChildAt(1).findViewById(R.id.ll_comment_reply).performClick();
        QaLeave2Activity replies = (QaLeave2Activity) AppRunner.open(AppRunner.awaitStarted(5000));
        await(() -> QaLeave2Activity.getAdapter(replies).getData().size() == 1);
        return replies;
    }

    @Test
    public void replyingToAnAnswerAndLikingIt() throws Exception {
        QaLeave2Activity replies = openReplies(openDetail(openQa()));
        ((EditText) replies.findViewById(R.id.comment_content_edit)).setText("我也这么做的，谢谢！");
        replies.findViewById(R.id.add_item_comment_txt).performClick();
        // The reply list grows from 1 to 2, and 发布成功 confirms the post.
        await(() -> QaLeave2Activity.getAdapter(replies).getData().size() == 2);
        assertEquals("发布成功", ShadowToast.getTextOfLatestToast());
        // The whole window is measured and laid out so the list rows exist when AppRunner.texts
        // reads the screen.
        View screen = replies.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(AppRunner.texts(replies).toString(), AppRunner.texts(replies).containsAll(
                java.util.Arrays.asList("2条回复", "谢谢，我明白了！", "我也这么做的，谢谢！")));
        // the answer heading the replies is liked by its like button
        RecyclerView list = replies.findViewById(R.id.showDataContentRv);
        TextView like = list.getChildAt(0).findViewById(R.id.img_add_like);
        assertEquals("1", like.getText().toString());
        like.performClick();
        await(() -> "2".contentEquals(like.getText()));
        assertEquals(1, (int) OnlineSchoolApi.getInstance().getQaDetail(1, 0).blockingFirst().getCurrentAnswer().getLikeFlag());
    }

    @Test
    public void aBlankReplyIsNotSent() throws Exception {
        QaLeave2Activity replies = openReplies(openDetail(openQa()));
        ((EditText) replies.findViewById(R.id.comment_content_edit)).setText(" \n ");
        replies.findViewById(R.id.add_item_comment_txt).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals(1, OnlineSchoolApi.getInstance().getQaDetail(1, 0).blockingFirst().getData().size());
    }

    @Test
    public void answeringAndReplyingAreRefusedWithoutTextOrQuestion() {
        // An empty answer text and question 99 are each refused with their own message.
        assertEquals("请输入内容", OnlineSchoolApi.getInstance().submitQuestionAnswer("", 1, "1001").blockingFirst().msg);
        assertEquals("问题不存在", OnlineSchoolApi.getInstance().submitQuestionAnswer("x", 99, "1001").blockingFirst().msg);
        // An empty user id is refused with 请先登录.
        assertEquals("请先登录", OnlineSchoolApi.getInstance().submitAnswer("", 1, "回复", 1, -1).blockingFirst().msg);
        // a reply to an answer of another question
        assertEquals("回答不存在", OnlineSchoolApi.getInstance().submitAnswer("1001", 2, "回复", 1, -1).blockingFirst().msg);
        // A valid reply returns flag 1 and becomes the second item of question 1's replies, with
        // reply user name 小红.
        assertEquals(1, OnlineSchoolApi.getInstance().submitAnswer("1001", 1, "回复", 1, 3).blockingFirst().flag);
        QaDetailBean replies = OnlineSchoolApi.getInstance().getQaDetail(1, 0).blockingFirst();
        assertEquals(2, replies.getData().size());
        assertEquals("小红", replies.getData().get(1).getReplyUserName());
    }

    @Test
    public void searchFindsAQuestionByAWordOfItsTitle() throws Exception {
        QaActivity qa = openQa();
        qa.mSearchTxt.performClick();
        Activity search = AppRunner.open(AppRunner.awaitStarted(5000));
        ((EditText) search.findViewById(R.id.search_input)).setText("浮力");
        ListView results = search.findViewById(R.id.search_list);
        await(() -> results.getAdapter().getCount() == 1);
        assertEquals(View.VISIBLE, results.getVisibility());
        assertEquals("浮力的大小和什么有关？", ((unnamed.QaSearchResultAdapter) results.getAdapter()).items.get(0).getQuestionTitle());
        // 搜索 opens the full results; a tapped row opens the question
        ((com.work.onlineschool.views.qa.module.QaSearchActivity) search).to_search(null);
        com.work.onlineschool.views.qa.module.QaSearchResultActivity found =
                (com.work.onlineschool.views.qa.module.QaSearchResultActivity) AppRunner.open(AppRunner.awaitStarted(5000));
        await(() -> found.adapter.getData().size() == 1);
        // measure(0, 0) passes unspecified specs, and the 480×800 layout then creates the holder
        // for position 0 so its row can be clicked.
        found.recyclerView.measure(0, 0);
        found.recyclerView.layout(0, 0, 480, 800);
        found.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent opened = AppRunner.awaitStarted(5000);
        assertEquals(QaQuestionDetailActivity.class.getName(), opened.getComponent().getClassName());
    }

    @Test
    public void collectingAQuestionListsItUntilCancelled() throws Exception {
        QaQuestionDetailActivity detail = openDetail(openQa());
        // A question starts out uncollected, and the title bar's right text collects it.
        assertFalse(detail.collected);
        detail.mTitleBar.getmRightTxt().performClick();
        await(() -> detail.collected);
        List<QuestionVo> collected = OnlineSchoolApi.getInstance().getQuestions("1001", 0).blockingFirst();
        assertEquals(1, collected.size());
        String title = collected.get(0).getQuestionTitle();
        MyQaCollectActivity mine = (MyQaCollectActivity) AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvQaCollect));
        await(() -> row(mine, title) != null);
        mine.titleBar.getmRightTxt().performClick();
        row(mine, title).performClick();
        mine.mCancelTxt.performClick();
        await(() -> mine.adapter.getItemCount() == 0);
        assertEquals(0, OnlineSchoolApi.getInstance().getQuestions("1001", 0).blockingFirst().size());
    }

    @Test
    public void cancellingTwoCollectionsListsTheRestOnce() throws Exception {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().result);
        // likeQuestion with user 1001 on questions 1 to 3 puts all three in the collection before
        // the screen opens.
        for (int question = 1; question <= 3; question++) {
            OnlineSchoolApi.getInstance().likeQuestion("1001", question).blockingFirst();
        }
        MyQaCollectActivity mine = (MyQaCollectActivity) AppRunner.open(MineListsTest.tapMineEntry(R.id.mTvQaCollect));
        await(() -> mine.adapter.getItemCount() == 3);
        mine.titleBar.getmRightTxt().performClick();
        row(mine, "一元二次方程的求根公式怎么推导？").performClick();
        row(mine, "英语现在完成时什么时候用？").performClick();
        mine.mCancelTxt.performClick();
        // The test waits for the first drop below three, then gives the remaining replies and
        // reloads time to land (see the existing note below).
        await(() -> mine.adapter.getItemCount() < 3);
        Thread.sleep(500); // every reply and reload the cancelling sent has landed
        shadowOf(Looper.getMainLooper()).idle();
        // After both cancels and their reloads, exactly one row remains, not a duplicate of it; it
        // is the buoyancy question.
        assertEquals(1, mine.adapter.getItemCount());
        assertEquals("浮力的大小和什么有关？", ((QuestionVo) mine.adapter.getData().get(0)).getQuestionTitle());
    }

    static View row(MyQaCollectActivity mine, String title) {
        // Only attached children are scanned, so a row scrolled out of view is not found and null
        // is returned. contentEquals compares the text whatever CharSequence type the view holds.
        for (int i = 0; i < mine.mRecyclerView.getChildCount(); i++) {
            TextView text = mine.mRecyclerView.getChildAt(i).findViewById(R.id.qa_list_item_txt_title);
            if (text != null && title.contentEquals(text.getText())) {
                return mine.mRecyclerView.getChildAt(i);
            }
        }
        return null;
    }

    @Test
    public void askingIsRefusedWithoutUserOrWithNegativePoints() {
        // Asking with an empty user id returns the string flag "0" and 请先登录; asking with points of
        // -5 is refused with its own message.
        AskQuestionBean anonymous = OnlineSchoolApi.getInstance().askQuestion("[]", "标题", "0", "", 0, "[]").blockingFirst();
        assertEquals("0", anonymous.flag);
        assertEquals("请先登录", anonymous.msg);
        assertEquals("积分不能为负数", OnlineSchoolApi.getInstance().askQuestion("[]", "标题", "-5", "1001", 0, "[]").blockingFirst().msg);
    }
}
