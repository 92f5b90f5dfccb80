/*
 * Comment form for a course or an institution, opened for a result with the id, name, image url
 * and isInstitution flag in its intent. The score is set by the rating bar listener and the
 * content from outside through setContent. onLoginRequired checks both, and when
 * LoginUtils.requireLogin returns true it shows a progress dialog and sends the comment. The
 * server reply decides whether the screen closes, and with which result code.
 */
package com.work.onlineschool.views.organization;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.OnlineSchoolApi;
import unnamed.OrganizationCodes;
import unnamed.ActionRunner;
import unnamed.LoginUtils;
import unnamed.InputMethodUtils;
import unnamed.CommentTextWatcher;
import unnamed.ImageLoader2;
import unnamed.TextUtil;
import io.reactivex.schedulers.Schedulers;

public class WriteCommentActivity extends BaseViewActivity {

    public ImageView classImage;
    public TextView className;
    public RatingBar ratingBar;
    public EmojiconEditText contentEdit;

    /**
     * Whole stars from the rating bar; 0 blocks submission.
     */
    public int score;
    /**
     * Comment text, set only through setContent and null until then.
     */
    public String content;

    /**
     * Progress dialog shown while the comment is sent; it is dismissed in both reply paths and in
     * onDestroy.
     */
    public ProgressDialog progressDialog2;
    /**
     * Taken from the "id" extra, -1 when absent, and sent as the target of the comment.
     */
    public int courseId;
    public int savedScore;
    /**
     * True for an institution comment; it picks the titles, the observe codes and the type sent to
     * the server.
     */
    public boolean isInstitution;
    public boolean canSubmit = true;
    public static final int maxLength = 500;
    @Override
    public void onPreCreate() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_write_organization_comment;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        initEmptyViews();
        addShowActivityLayout();
    }

    private void initEmptyViews() {
        classImage = findViewById(R.id.class_img);
        className = findViewById(R.id.class_name);
        TextView teacherName = findViewById(R.id.teacher_name);
        TextView scoreTitle = findViewById(R.id.txt_score_title);
        ratingBar = findViewById(R.id.class_ratingbar);

        // Starting score taken from the bar's initial rating, truncated to an int.
        score = (int) ratingBar.getRating();

        progressDialog2 = new ProgressDialog(this);

        contentEdit = (EmojiconEditText) findViewById(R.id.class_content);

        titleBar.setRightTxt("发布");

        Intent intent = getIntent();
        courseId = intent.getIntExtra("id", -1);
        String courseName = intent.getStringExtra("name");
        String coursePic = intent.getStringExtra("url");
        isInstitution = intent.getBooleanExtra("isInstitution", false);
        titleBar.setTitleTxt(isInstitution ? "机构评论" : "课程评论");
        scoreTitle.setText(isInstitution ? "机构评分" : "课程评分");

        className.setText(courseName);
        ImageLoader2.instance.loadImage(this, coursePic, classImage, R.drawable.shouye_list, R.drawable.shouye_list);
        teacherName.setVisibility(View.GONE);
        if (isInstitution) {//机构
            OrganizationCodes.helper.observeOrganization(getLifecycle(), OrganizationCodes.helper.getCodeThousandThree(), OrganizationCodes.helper.getCodeOne(), "", courseId + "");
        } else {
            OrganizationCodes.helper.observeOrganization(getLifecycle(), OrganizationCodes.helper.getCodeTwoThousandOne(), OrganizationCodes.helper.getCodeTwo(), "", courseId + "");
        }
    }

    private void addShowActivityLayout() {
        contentEdit.addTextChangedListener(new CommentTextWatcher(this));

        ratingBar.setOnRatingBarChangeListener((ratingBar, rate, fromUser) -> {
            // Fractions are cut off: 3.5 stars gives a score of 3.
            score = (int) rate;
            // A touch that takes the bar to zero puts it back at one star.
            if (fromUser && rate <= 0) {
                ratingBar.setRating(1.0f);
            }
        });
    }

    @Override
    public void onSuccess(Object object) {
        // Shows the message, then closes the screen.
        Toast.makeText(this, ((String) object), Toast.LENGTH_SHORT).show();
        finish();
    }

    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onLoginRequired() {
        super.onLoginRequired();
        // Checks run in order: score, missing or blank content, finishing, then all-space content;
        // each failure either shows a toast or stops without sending.
        if (score == 0) {
            Toast.makeText(this, "请打分", Toast.LENGTH_SHORT).show();
            return;
        }
        if (content == null || isBlank(content)) {
            Toast.makeText(this, "请写评语", Toast.LENGTH_SHORT).show();
            return;
        }

        if (isFinishing()) {
            return;
        }
        if (isEmptyContent(content)) {
            Toast.makeText(this, "不能全部使用空格，请重新输入！", Toast.LENGTH_SHORT).show();
            return;
        }
        // The comment is sent only when requireLogin returns true; the runner shows the dialog
        // first, then starts the request.
        if (LoginUtils.requireLogin(this)) new ActionRunner(() -> {
            progressDialog2.setMessage("发布中...");
            progressDialog2.show();
            setTransparentStatusBar();
            return null;
        }).run();
    }

    /**
     * True when the text holds nothing but spaces, e.g. "   " becomes "" after the replace; only
     * the space character is removed.
     */
    private boolean isEmptyContent(String content) {
        String s = content.replace(" ", "");
        return TextUtils.isEmpty(s);
    }

    private boolean isBlank(String content) {
        String s2;
        for (int i = 0; i < content.length(); i++) {
            s2 = content.substring(i);
            if (!"".equals(s2)) {
                return false;
            }
        }
        return true;
    }

    /**
     * Sends the comment on an io thread and handles the reply on the main thread; the returned
     * Disposable is not stored.
     */
    @SuppressLint("CheckResult")
    private void setTransparentStatusBar() {
        InputMethodUtils.hideKeyboard(this, contentEdit);
        // Type sent to the server: 0 for an institution, 1 for a course.
        int typeTmp = isInstitution ? 0 : 1;
        //评论
        OnlineSchoolApi.getInstance()
                .submitComment(userDetail.id,
                        courseId,
                        typeTmp, score, TextUtil.encode(content))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (isFinishing()) {
                        return;
                    }
                    progressDialog2.dismiss();
                    // Flag 1 sets result code 100 for the caller and closes; flag 2 closes without
                    // setting it; any other flag shows the server's message and keeps the form
                    // open.
                    if (bean.flag == 1) {
                        setResult(100);
                        onSuccess("发布成功！");
                    } else if (bean.flag == 2) {
                        onSuccess("发布成功！");
                    } else {
                        showToast(bean.msg);
                    }

                }, e -> {
                    // On a failed request the form stays open with a network error toast, and the
                    // typed content is kept for another try.
                    e.printStackTrace();
                    if (isFinishing()) {
                        return;
                    }
                    progressDialog2.dismiss();
                    showToast(getString(R.string.error_no_net_tip));
                });
    }

    /**
     * Opens the form for a result with request code 101, so the caller can check for result code
     * 100 after a post with flag 1.
     */
    public static void start(Activity activity, Intent intent) {
        intent.setClass(activity, WriteCommentActivity.class);
        activity.startActivityForResult(intent, 101);
    }


    /**
     * Static accessors for the fields; each setter returns the value it assigned.
     */
    public static boolean canSubmit(WriteCommentActivity activity) {
        return activity.canSubmit;
    }

    public static String setContent(WriteCommentActivity activity, String content) {
        return activity.content = content;
    }

    public static int setSavedScore(WriteCommentActivity activity, int score) {
        return activity.savedScore = score;
    }

    public static boolean setCanSubmit(WriteCommentActivity activity, boolean canSubmit) {
        return activity.canSubmit = canSubmit;
    }

    @Override
    protected void onDestroy() {
        // Dismissing the dialog before the activity is destroyed keeps its window from being
        // leaked.
        if (progressDialog2 != null) {
            progressDialog2.dismiss();
        }
        super.onDestroy();
    }
}
