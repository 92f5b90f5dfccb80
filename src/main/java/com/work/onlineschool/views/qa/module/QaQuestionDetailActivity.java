/*
 * Shows one Q&A question with its answers. The question passed in the launching intent fills a
 * header view above the answer list: its title, its tag chips and its rich content, with the tags
 * and content parsed from JSON. Each resume resets paging to 0 and asks the presenter for the
 * first page. onDetailLoaded then replaces or appends answers, advances page and decides whether
 * load-more stays enabled. A scroll listener holds the list at the top until the user touches it,
 * then moves the question title into the title bar and shows a back-to-top button. The collect
 * toggle calls the API directly and flips collected and the title-bar icon only when the server
 * reports success.
 */
package com.work.onlineschool.views.qa.module;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.sendtion.xrichtext.RichTextView;
import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.bean.qa.QaDetailBean;
import com.work.onlineschool.bean.qa.QuestionVo;
import com.work.onlineschool.views.qa.adapter.QaQuestionDetailAnswerAdapter;
import com.work.onlineschool.widget.TitleBar;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import unnamed.AdConfig;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.AnswerItemClickListener;
import unnamed.DismissClickListener3;
import org.greenrobot.eventbus.EventBus;
import io.reactivex.schedulers.Schedulers;
import unnamed.LoginUtils;
import unnamed.OnlineSchoolApi;
import unnamed.QaAnswerNavigator;
import unnamed.QaContentListType;
import unnamed.QaDetailTagListType;
import unnamed.QaTagListType;
import unnamed.QuestionDetailDismissListener;
import unnamed.QuestionLoadMoreListener;
import unnamed.QuestionScrollToTopListener;
import unnamed.DataCacheController;
import unnamed.EmojiTextUtil;
import com.jakewharton.rxbinding2.view.RxView;
import unnamed.AdManager;
import unnamed.RefreshEvent;
import unnamed.ReportParamsFactory;
import unnamed.JsonUtil;
import unnamed.QaContract;
import unnamed.QaQuestionDetailPresenter;

/**
 * Presenter results come back through the QuestionDetailView callbacks: onDetailLoaded for a page
 * of answers, and showErrorDialog or showErrorToast on failure.
 */
public class QaQuestionDetailActivity extends BaseViewActivity<QaQuestionDetailPresenter> implements QaContract.QuestionDetailView {
    @BindView(R.id.qa_detail_ll_want_answer)
    public LinearLayout mAnswerLl;
    @BindView(2131297256)
    public XXXRecyclerView mRecyclerView;
    @BindView(2131297508)
    public TitleBar mTitleBar;
    @BindView(R.id.iv_totop_question_detail)
    public ImageView mIvToTop;
    @BindView(R.id.qa_detail_ll_want_answer_btn)
    public TextView mWantAnswer;

    public static final int STATUS_OFF = 0;
    public static final int STATUS_ON = 1;
    public static final String EXTRA_TYPE_STATUS = "type_status";
    public static final String EXTRA_DATA = "data";

    /**
     * Read from the EXTRA_DATA extra in initData and dereferenced without a null check in
     * attachPresenter, onResume and the scroll listener, so the activity must be started with it,
     * as start2 does.
     */
    public QuestionVo question;

    public EditText answerEdit;
    public TextView titleText;
    public Button sendButton;

    public RichTextView richTextView;
    public FlexboxLayout tagLayout;
    public QaQuestionDetailAnswerAdapter adapter;
    /**
     * Backing list handed to the adapter when it is created; onDetailLoaded updates answers
     * through the adapter's setNewData and addData calls.
     */
    public List<QaContentVo> answerList;

    public int typeStatus = STATUS_ON;
    /**
     * Index of the next answer page to request: reset to 0 on every resume and incremented after
     * each onDetailLoaded, including when the page came back empty.
     */
    public int page = 0;
    /**
     * Empty string when not logged in, otherwise the cached user's id as text; recomputed on each
     * resume so a login made elsewhere is used by the next detail request and by the collect call.
     */
    public String userId;
    /**
     * Local mirror of the server's collect state: set from isCollect in onDetailLoaded, flipped in
     * onLoginRequired only after a successful response, and used to pick which failure toast is
     * shown.
     */
    public boolean collected = false;
    public LinearLayoutManager layoutManager;
    public ViewConfiguration viewConfiguration;
    /**
     * Ad configuration currently shown by AdManager, kept so it can be removed before a new one
     * replaces it in onActivityResult.
     */
    public AdConfig adConfig;

    public boolean shouldScrollToTop = false; // 是否应该让recyclerview滚动
    public boolean keepAtTop = true;  // 当手指点击后就不应该在滚动了
    /**
     * Whether the title bar currently shows the question title, so the slide-in animations run
     * only when that state changes rather than on every scroll event.
     */
    public boolean titleShown = false;

    @Override
    public void onPreCreate() {
        presenter = new QaQuestionDetailPresenter();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_question_detail;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // question is read first because attachPresenter uses it; initEmptyViews sets up the
        // layout manager and adapter before attachPresenter adds the header to the same recycler
        // view.
        question = (QuestionVo) getIntent().getSerializableExtra(EXTRA_DATA);
        initEmptyViews();
        attachPresenter();
        setTransparentStatusBar();
    }

    private void attachPresenter() {
        mTitleBar.setRightTextDrawable(R.drawable.header_shouc);
        // Inflated with no parent because the view is handed to the recycler view as its header at
        // the end of this method, after its title, tags and content are filled.
        final View v = LayoutInflater.from(this).inflate(R.layout.item_qa_question_detail_layout, null, false);
        richTextView = (RichTextView) v.findViewById(R.id.expandable_text);

        titleText = v.findViewById(R.id.qa_question_detail_txt_title);
        answerEdit = v.findViewById(R.id.qa_question_detail_edit_answer);
        sendButton = v.findViewById(R.id.qa_question_detail_btn_send);
        tagLayout = v.findViewById(2131296613);

        EmojiTextUtil.applyStyle((TextView) v.findViewById(R.id.tv_answer_qa_question_detail));
        EmojiTextUtil.applyStyle(titleText);
        titleText.setText(question.getQuestionTitle());
        String labelContent = question.getLabelContent();
        // An empty label string leaves tagLayout as the layout defines it, and any parse or render
        // exception hides the tag row instead of failing the screen.
        if (!TextUtils.isEmpty(labelContent)) {
            try {
                tagLayout.setVisibility(View.VISIBLE);
                QaTagListType type = new QaTagListType(this);
                List<String> labels = (List<String>) JsonUtil.fromJson(labelContent, type.getType());
                // Cleared first so filling the row again does not duplicate chips; each chip is
                // inflated against tagLayout with attachToRoot false so it gets Flexbox layout
                // params, then added explicitly.
                tagLayout.removeAllViews();
                for (int i1 = 0; i1 < labels.size(); i1++) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.item_qa_question_detail_tag, tagLayout, false);
                    TextView tv = view1.findViewById(R.id.tag);
                    tv.setText(labels.get(i1));
                    tagLayout.addView(view1);
                }
            } catch (Exception e) {
                tagLayout.setVisibility(View.GONE);
            }
        }

        String content = question.getContent();
        // A parse failure is swallowed, so renderContent is not called and the rich text view is
        // left untouched.
        if (!TextUtils.isEmpty(content)) {
            try {
                QaContentListType type1 = new QaContentListType(this);
                List<QaQuestionContentBean> contents = (List<QaQuestionContentBean>) JsonUtil.fromJson(content, type1.getType());
                renderContent(contents);
            } catch (Exception e) {
            }
        }
        mRecyclerView.addHeaderView(v);
        viewConfiguration = new ViewConfiguration();
    }

    @SuppressLint("CheckResult")
    private void setTransparentStatusBar() {
        // throttleFirst passes only the first click of each two-second window to
        // QaAnswerNavigator: taps at 0 s, 1 s and 2.5 s reach it twice, at 0 s and 2.5 s, so a
        // quick double tap cannot trigger it twice.
        RxView.clicks(mWantAnswer).throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(new QaAnswerNavigator(this));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initEmptyViews() {
        answerList = new ArrayList<>();
        adapter = new QaQuestionDetailAnswerAdapter(answerList);
        // Kept in a field because the scroll listener reads findFirstVisibleItemPosition from it.
        layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.setOnLoadMoreListener(new QuestionLoadMoreListener(this));
        adapter.setOnItemClickListener(new AnswerItemClickListener(this));
        // Any touch on the list ends the pinned-to-top state by clearing both flags read in
        // onScrolled; returning false leaves the event to the recycler view so scrolling still
        // works.
        mRecyclerView.setOnTouchListener((v, event) -> {
            keepAtTop = false;
            shouldScrollToTop = false;
            return false;
        });
        mIvToTop.setOnClickListener(new QuestionScrollToTopListener(this));
        mRecyclerView.addOnScrollListener(new QuestionScrollListener());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (LoginUtils.isLoggedIn()) {
            userId = "" + DataCacheController.getInstance().getUser().id;
        } else {
            userId = "";
        }
        // Every resume reloads from the first page, and page 0 makes onDetailLoaded replace the
        // adapter data rather than append to it.
        page = 0;
        addShowActivityLayout();
    }

    private void addShowActivityLayout() {
        super.progressDialog.show();
        // The progress dialog shown here is dismissed by onDetailLoaded, showErrorDialog and
        // showErrorToast.
        super.presenter.loadDetail(page, question.getQuestionId(), userId);
    }

    @SuppressLint("CheckResult")
    @Override
    public void onLoginRequired() {
        // The collect request is sent only when LoginUtils.requireLogin returns true; it is
        // subscribed on the io scheduler and observed on the main thread, so the dialog, icon and
        // toasts are touched on the UI thread.
        if (LoginUtils.requireLogin(this)) {
            super.progressDialog.show();
            OnlineSchoolApi.getInstance().likeQuestion(userId, question.getQuestionId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(bean -> {
                        super.progressDialog.dismiss();
                        // Flag 1 means the toggle went through: a RefreshEvent is posted on the
                        // default EventBus for any subscribers, then collected and the icon are
                        // flipped. Any other flag leaves the state as it was and shows a toast
                        // chosen by the current state, the uncollect-failed message when collected
                        // is true.
                        if (bean.flag == 1) {
                            RefreshEvent refreshEvent = new RefreshEvent();
                            EventBus.getDefault().post(refreshEvent);
                            if (collected) {
                                collected = false;
                                mTitleBar.setRightTextDrawable(R.drawable.header_shouc);
                            } else {
                                collected = true;
                                mTitleBar.setRightTextDrawable(R.drawable.header_shouc_pre);
                            }
                        } else {
                            if (collected) {
                                Toast.makeText(QaQuestionDetailActivity.this, "取消收藏失败", Toast.LENGTH_SHORT).show();
                            } else {
                                Toast.makeText(QaQuestionDetailActivity.this, "收藏失败", Toast.LENGTH_SHORT).show();
                            }
                        }
                    }, error -> {
                        // A request error also leaves collected unchanged and picks the same
                        // message by state.
                        super.progressDialog.dismiss();
                        Toast.makeText(QaQuestionDetailActivity.this, collected ? "取消收藏失败" : "收藏失败", Toast.LENGTH_SHORT).show();
                    });
        }
    }

    @Override
    public void onSuccess(Object o) {

    }

    @Override
    public void onDetailLoaded(QaDetailBean bean) {
        // Logged-out users always see the uncollected icon, whatever bean.isCollect returns.
        if (LoginUtils.isLoggedIn()) {
            if (bean.isCollect() == 1) {
                collected = true;
                mTitleBar.setRightTextDrawable(R.drawable.header_shouc_pre);
            } else {
                collected = false;
                mTitleBar.setRightTextDrawable(R.drawable.header_shouc);
            }
        } else {
            collected = false;
            mTitleBar.setRightTextDrawable(R.drawable.header_shouc);
        }
        // Same tag rendering as in the header setup, but driven by the loaded detail, so the
        // server's labels replace those from the intent whenever the string is non-empty.
        String labelContent = bean.getLabelContent();
        if (!TextUtils.isEmpty(labelContent)) {
            try {
                tagLayout.setVisibility(View.VISIBLE);
                QaDetailTagListType type = new QaDetailTagListType(this);
                List<String> labels = (List<String>) JsonUtil.fromJson(labelContent, type.getType());
                tagLayout.removeAllViews();
                for (int i1 = 0; i1 < labels.size(); i1++) {
                    View view1 = LayoutInflater.from(this).inflate(R.layout.item_qa_question_detail_tag, tagLayout, false);
                    TextView tv = view1.findViewById(R.id.tag);
                    tv.setText(labels.get(i1));
                    tagLayout.addView(view1);
                }
            } catch (Exception e) {
                tagLayout.setVisibility(View.GONE);
            }
        }

        List<QaContentVo> data = bean.getData();
        if (data != null && data.size() > 0) {
            // A non-empty page replaces the list on page 0 and is appended otherwise; an empty
            // page only produces the no-more toast, and only past the first page.
            if (page == 0) {
                adapter.setNewData(data);
            } else {
                adapter.addData(data);
            }
        } else {
            if (page > 0) {
                Toast.makeText(this, "没有更多了", Toast.LENGTH_SHORT).show();
            }
        }
        // Advanced even for an empty result, so a further load-more asks for the page after it.
        page++;
        super.progressDialog.dismiss();
        mRecyclerView.loadMoreComplete();
        // Load-more stays enabled only when the adapter holds at least 20 answers in total and
        // this page was non-empty. A first page of 12 disables it, a first page of 20 enables it,
        // and a later empty page disables it again.
        if (adapter.getData().size() < 20 || data == null || data.isEmpty()) {
            mRecyclerView.setLoadable(false);
        } else {
            mRecyclerView.setLoadable(true);
        }
    }

    @Override
    public void onError(String str) {

    }

    @Override
    public void showErrorDialog(String msg) {
        // Both error paths close the progress dialog and end the load-more state, so the list
        // footer does not stay loading after a failure.
        super.progressDialog.dismiss();
        mRecyclerView.loadMoreComplete();
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(msg);
        builder.setPositiveButton("确定", new DismissClickListener3(this));
        AlertDialog dialog = builder.show();
        dialog.setOnDismissListener(new QuestionDetailDismissListener(this));
    }

    @Override
    public void showErrorToast(String msg) {
        super.progressDialog.dismiss();
        mRecyclerView.loadMoreComplete();
        Toast.makeText(QaQuestionDetailActivity.this, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Drives the title bar and the back-to-top button from the list's scroll position, and pins
     * the list at position 0 while keepAtTop or shouldScrollToTop is set.
     */
    class QuestionScrollListener extends RecyclerView.OnScrollListener {
        private void showTitleFromTop() {
            AnimatorSet mAnimatorSet = new AnimatorSet();
            // The title slides 100 px down from above into place while fading in from transparent;
            // showTitleFromBottom mirrors this from below.
            ObjectAnimator moveIn = ObjectAnimator.ofFloat(mTitleBar.getTitle(), "translationY", -100, 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mTitleBar.getTitle(), "alpha", 0, 1);
            mAnimatorSet.play(moveIn).with(alpha);
            mAnimatorSet.start();
        }

        private void showTitleFromBottom() {
            AnimatorSet mAnimatorSet = new AnimatorSet();
            ObjectAnimator moveIn = ObjectAnimator.ofFloat(mTitleBar.getTitle(), "translationY", 100, 0);
            ObjectAnimator alpha = ObjectAnimator.ofFloat(mTitleBar.getTitle(), "alpha", 0, 1);
            mAnimatorSet.play(moveIn).with(alpha);
            mAnimatorSet.start();
        }

        private void hideAnswerBar() {
            // Slides the answer bar down by its own height from its resting place; showAnswerBar
            // runs the reverse.
            ObjectAnimator.ofFloat(mAnswerLl, "translationY", 0, mAnswerLl.getHeight()).start();
        }

        private void showAnswerBar() {
            ObjectAnimator.ofFloat(mAnswerLl, "translationY", mAnswerLl.getHeight(), 0).start();
        }

        public int computeScrollOffset(RecyclerView recyclerView) {
            LinearLayoutManager lm = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisiblePosition = lm.findFirstVisibleItemPosition();
            View firstVisibleChildView = lm.findViewByPosition(firstVisiblePosition);
            int itemHeight = firstVisibleChildView.getHeight();
            // Estimates the scrolled distance by assuming every item above has the height of the
            // first visible one: position 2 with height 300 and top -50 gives 2 * 300 + 50 = 650.
            // It relies on findViewByPosition returning a view for the first visible position.
            return (firstVisiblePosition) * itemHeight - firstVisibleChildView.getTop();
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
            // While pinned, every scroll event snaps back to position 0 and skips the title and
            // button logic; a touch on the list or on the activity clears the flag.
            if (keepAtTop) {
                mRecyclerView.scrollToPosition(0);
                return;
            }

            if (shouldScrollToTop) {
                mRecyclerView.scrollToPosition(0);
                return;
            }

            int scrollOffset = computeScrollOffset(recyclerView);
            // The title moves into the title bar once the estimated offset passes the height of
            // the header's title text; titleShown limits the animation to the moment of crossing,
            // in either direction.
            if (scrollOffset > titleText.getHeight()) {
                mTitleBar.setTitleTxt(question.getQuestionTitle());
                if (!titleShown) {
                    showTitleFromBottom();
                }
                titleShown = true;
            } else {
                mTitleBar.setTitleTxt("");
                if (titleShown) {
                    showTitleFromTop();
                }
                titleShown = false;
            }

            LinearLayoutManager manager = layoutManager;
            int firstPosition = manager.findFirstVisibleItemPosition();
            // The back-to-top button appears only once the first visible position is 10 or more.
            mIvToTop.setVisibility(firstPosition < 10? View.GONE: View.VISIBLE);

        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches the activity receives itself also end the pinned-to-top state; the event is
        // still passed on unchanged.
        keepAtTop = false;
        return super.onTouchEvent(event);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Acts only on request code 10001 with RESULT_OK (-1): the previous ad configuration is
        // removed from AdManager before a new event config is built and shown inside the
        // showActivity container.
        if (requestCode == 10001) {
            if (resultCode == -1) {
                if (adConfig != null) {
                    AdManager.getInstance().remove(adConfig);

                }
                adConfig = ReportParamsFactory.INSTANCE.createEvent(this, userId, "show_question_answer_activity", null, null);
                AdManager.getInstance().show(this, (ViewGroup) findViewById(com.work.onlineschool.R.id.showActivity), adConfig);
            }
        }
    }

    public void renderContent(List<QaQuestionContentBean> contents) {
        // Each block is inserted at richTextView.getLastIndex(), so blocks keep their list order;
        // type 0 sends content through the CharSequence overload and any other type through the
        // other overload.
        richTextView.b();
        for (int i = 0; i < contents.size(); i++) {
            QaQuestionContentBean content = contents.get(i);
            if (content.type == 0) {
                richTextView.a(richTextView.getLastIndex(), (CharSequence) content.content);
            } else {
                richTextView.a(richTextView.getLastIndex(), content.content);
            }
        }
    }

    /**
     * Static accessor for question, for code outside this class.
     */
    public static QuestionVo getQuestion(QaQuestionDetailActivity activity) {
        return activity.question;
    }

    public static void setTitleShown(QaQuestionDetailActivity activity, boolean shown) {
        activity.titleShown = shown;
    }

    /**
     * Puts the question under EXTRA_DATA, the extra initData reads back as a QuestionVo.
     */
    public static void start2(Context context, QuestionVo bean) {
        Intent intent = new Intent(context, QaQuestionDetailActivity.class);
        intent.putExtra(EXTRA_DATA, bean);
        context.startActivity(intent);
    }
}
