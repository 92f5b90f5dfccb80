/*
 * Lets the user write or edit an answer to a question and submit it through OnlineSchoolApi. The
 * launcher helpers start it for a result, and a non-empty "comment" extra prefills the editor and
 * switches submission from creating an answer to updating one. A text watcher strips characters
 * flagged by isEmojiChar and caps the text at MAX_ANSWER_LENGTH as the user types. On submit, the
 * text is validated and login is checked. A successful response hands the text and answer id back
 * to the caller, then the activity finishes.
 */
package com.work.onlineschool.views.qa.module;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.Toast;

import butterknife.BindView;

import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.QaQuestionDetailBean;

import io.github.rockerhieu.emojicon.EmojiconEditText;

import unnamed.DataCacheController;
import io.reactivex.android.schedulers.AndroidSchedulers;
import unnamed.LoginChecker;
import unnamed.OnlineSchoolApi;
import unnamed.TextUtil;
import io.reactivex.schedulers.Schedulers;

public class QaAnswerActivity extends BaseViewActivity  {

    @BindView(R.id.qa_question_detail_edit_answer)
    public EmojiconEditText mAnswerEdit;

    /**
     * Read from the "questionId" extra, and -1 when the extra is absent.
     */
    public int questionId;
    public QaQuestionDetailBean.QaPageBean.DataBean questionDetail;

    /**
     * Request codes passed to startActivityForResult so the caller's result handler can tell a new
     * answer (10001) from an edit (10002).
     */
    public static final int ANSWER_REQUEST_CODE = 10001;
    public boolean enabled = true;
    /**
     * Existing answer text passed by launchEditAnswer. When it is non-empty the update request is
     * used, and submitting identical text is refused.
     */
    public String comment;
    /**
     * Upper bound on answer length in chars, enforced by truncation in afterTextChanged.
     */
    public static final int MAX_ANSWER_LENGTH = 500;
    public static final int EDIT_ANSWER_REQUEST_CODE = 10002;


    @Override
    public void onPreCreate() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qa_answer;
    }


    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        questionId = getIntent().getIntExtra("questionId", -1);
        // The extra is null when started by launchAnswer, and TextUtils.isEmpty treats null like
        // empty, so no prefill happens.
        comment = getIntent().getStringExtra("comment");
        if (!TextUtils.isEmpty(comment)){
            mAnswerEdit.setText(comment);
        }
        // The right title text is the control whose clickability is toggled while a submission is
        // in flight.
        titleBar.setRightTxt("发布");
        titleBar.setRightTextColor(R.color.common_btn_blue);
        // The watcher is added after the prefill, so the existing text is not run through the
        // emoji and length filters.
        initTextWatcher();
    }

    @Override
    public void onMessage(String message) {

    }

    @Override
    public void onDataLoaded(Object data) {

    }


    private void initTextWatcher() {
        mAnswerEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                filterEmoji(charSequence, i, i1);

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Over-long text is cut, not rejected: pasting 520 chars keeps the first 500. The
                // setText call fires the watcher again, but that pass sees length 500 and stops.
                String str = mAnswerEdit.getText().toString();
                int length = str.length();
                if (length > MAX_ANSWER_LENGTH) {
                    str = str.substring(0, MAX_ANSWER_LENGTH);
                    mAnswerEdit.setText(str);
                }
            }
        });
    }

    /**
     * Validates and submits the answer. Empty or whitespace-only text, or text equal to the
     * prefilled comment, shows a toast and sends no request. The request itself runs only inside
     * the LoginChecker callback.
     */
    @Override
    public void onLoginRequired() {
        if (TextUtils.isEmpty(mAnswerEdit.getText().toString().trim())) {
            Toast.makeText(this, "请输入内容", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mAnswerEdit.getText().toString().equals(comment)) {
            Toast.makeText(this, "请修改内容", Toast.LENGTH_SHORT).show();
            return;
        }
        LoginChecker.Companion.checkLogin(this, ()->{
                    // Disabling the right title text blocks duplicate submissions. Every failure
                    // path below makes it clickable again, and success finishes the activity.
                    titleBar.getmRightTxt().setClickable(false);
                    // Both send the raw text, which OnlineSchoolApi encodes; new answers add the
                    // cached user's id.
                    if (!TextUtils.isEmpty(comment)){
                        progressDialog.show();
                        // The request runs on the io scheduler and its result is delivered on the
                        // main thread, so the toasts and dialog calls below touch views from the
                        // UI thread.
                        OnlineSchoolApi.getInstance()
                                .updateAnswer(questionId,mAnswerEdit.getText().toString())
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(answerResult->{
                                    // Skips UI work once the activity is finishing, because the
                                    // response can arrive after the user has left.
                                    if (isFinishing()) return;
                                    progressDialog.dismiss();
                                    if (answerResult != null) {
                                        // A flag of 1 means success; any other flag shows the
                                        // server's msg. On success the edited text and returned
                                        // answerId go back with RESULT_OK, so the caller can
                                        // update its list.
                                        if (answerResult.flag == 1) {
                                            Intent intent = new Intent();
                                            intent.putExtra("comment",mAnswerEdit.getText().toString());
                                            intent.putExtra("answerId",answerResult.answerId);
                                            setResult(RESULT_OK,intent);
                                            finish();
                                        } else {
                                            titleBar.getmRightTxt().setClickable(true);
                                            Toast.makeText(QaAnswerActivity.this, answerResult.msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        titleBar.getmRightTxt().setClickable(true);
                                        Toast.makeText(QaAnswerActivity.this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                                    }

                                },throwable -> {
                                    if (isFinishing()) return;
                                    titleBar.getmRightTxt().setClickable(true);
                                    progressDialog.dismiss();
                                    Toast.makeText(this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                });
                    }else {
                        progressDialog.show();
                        // New answers also send the id from the cached user detail, read at the
                        // moment of submission.
                        OnlineSchoolApi.getInstance()
                                .submitQuestionAnswer(mAnswerEdit.getText().toString(), questionId, DataCacheController.getInstance().getUserDetail().id)
                                .subscribeOn(Schedulers.io())
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe(answerResult -> {
                                    if (isFinishing()) return;
                                    progressDialog.dismiss();
                                    if (answerResult != null) {
                                        if (answerResult.flag == 1) {
                                            Intent intent = new Intent();
                                            intent.putExtra("comment",mAnswerEdit.getText().toString());
                                            intent.putExtra("answerId",answerResult.answerId);
                                            setResult(RESULT_OK,intent);
                                            finish();
                                        } else {
                                            titleBar.getmRightTxt().setClickable(true);
                                            Toast.makeText(QaAnswerActivity.this, answerResult.msg, Toast.LENGTH_SHORT).show();
                                        }
                                    } else {
                                        titleBar.getmRightTxt().setClickable(true);
                                        Toast.makeText(QaAnswerActivity.this, "服务器开小差啦...", Toast.LENGTH_SHORT).show();
                                    }

                                }, throwable -> {
                                    if (isFinishing()) return;
                                    titleBar.getmRightTxt().setClickable(true);
                                    Toast.makeText(QaAnswerActivity.this, throwable.getMessage(), Toast.LENGTH_SHORT).show();
                                    progressDialog.dismiss();
                                });

                    }

                    // The callback's return type requires a value, so null is returned.
                    return null;
                });
    }

    /**
     * Starts a fresh answer with no comment extra, so onLoginRequired takes the
     * submitQuestionAnswer branch.
     */
    public static void launchAnswer(Activity activity, int questionId){
        Intent intent = new Intent(activity,QaAnswerActivity.class);
        intent.putExtra("questionId",questionId);
        activity.startActivityForResult(intent,ANSWER_REQUEST_CODE);
    }

    /**
     * Starts an edit: comment prefills the editor and routes submission to updateAnswer.
     */
    public static void launchEditAnswer(Activity activity, int questionId,String comment){
        Intent intent = new Intent(activity,QaAnswerActivity.class);
        intent.putExtra("questionId",questionId);
        intent.putExtra("comment",comment);
        activity.startActivityForResult(intent,EDIT_ANSWER_REQUEST_CODE);
    }

    /**
     * Examines count chars of source starting at start. If any of them is flagged by isEmojiChar,
     * the whole text is replaced by its stripped form and a toast is shown. Afterwards, for any
     * non-zero count, the cursor is moved to the end of the text so typing continues there.
     */
    private void filterEmoji(CharSequence source, int start, int count)
    {
        CharSequence insert = source.subSequence(start, start + count);
        // A zero count gives an empty slice and returns before the cursor is moved.
        if (0 == count)
        {
            return;
        }
        boolean emojiBool = containsEmoji(insert);
        if (emojiBool)
        {
            // Replacing the text fires the watcher again, but the stripped text holds no flagged
            // chars, so that nested pass strips nothing.
            mAnswerEdit.setText(stripEmoji(source));
            Toast.makeText(QaAnswerActivity.this, "不能输入表情哟", Toast.LENGTH_SHORT).show();
        }
        mAnswerEdit.setSelection(mAnswerEdit.getText().toString().length());
    }

    /**
     *去除表情
     */
    private String stripEmoji(CharSequence s)
    {
        String str = "";
        for (int i = 0; i < s.length(); i++)
        {
            char charAt = s.charAt(i);
            if (!isEmojiChar(charAt))
            {
                str += charAt;
            }
        }
        return str;
    }

    /**
     * Returns true at the first flagged char. An empty sequence returns false.
     */
    private boolean containsEmoji(CharSequence s)
    {
        for (int i = 0; i < s.length(); i++)
        {
            char charAt = s.charAt(i);
            if (isEmojiChar(charAt))
            {
                return true;
            }
        }
        return false;
    }


    /**
     * Works on single UTF-16 chars and returns true for anything outside an allowed set: NUL, tab,
     * LF, CR, 0x20 to 0xD7FF except 0x263A, and 0xE000 to 0xFFFD. Surrogates (0xD800 to 0xDFFF),
     * which encode every character above 0xFFFF, are therefore flagged. So are control chars such
     * as 0x1 and the values 0xFFFE and 0xFFFF. For example, 'A' (0x41) is allowed, so the result
     * is false.
     */
    public static boolean isEmojiChar(char codePoint)
    {
        return !  ((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF) && codePoint != 0x263A ) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)) ||
                ((codePoint >= 0x10000) && (codePoint <= 0x10FFFF)));
    }
}
