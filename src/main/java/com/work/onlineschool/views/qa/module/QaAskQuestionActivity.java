/*
 * Composes and publishes a question. initData sets up the publishing dialog and the custom-label
 * button, then asks the presenter for labels; showQuestions turns a list of system labels into
 * check boxes. onLoginRequired collects the editor's picture paths and marks the screen as
 * submitting. It then either uploads the pictures through ImageUploader or hands
 * AskQuestionCallback an empty list at once. convertPaths builds the content JSON from the editor
 * and the uploaded addresses. The replies showError, showInterceptContent and showAskResult each
 * clear submitting and close the dialog.
 */
package com.work.onlineschool.views.qa.module;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.google.android.flexbox.FlexboxLayout;
import com.google.gson.Gson;
import com.sendtion.xrichtext.RichTextEditor;
import com.work.onlineschool.R;
import com.work.onlineschool.base.BaseViewActivity;
import com.work.onlineschool.bean.AskQuestionBean;
import com.work.onlineschool.bean.QaQuestionContentBean;
import com.work.onlineschool.bean.SystemLabelBean;
import com.work.onlineschool.widget.TitleBar;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import unnamed.AskQuestionCallback;
import unnamed.AskQuestionClickListener;
import unnamed.AskQuestionContract;
import unnamed.AskQuestionPresenter;
import unnamed.AskQuestionView;
import unnamed.BoxingPicker;
import unnamed.DataCacheController;
import unnamed.ImageUploader;
import unnamed.QaAskQuestionDismissListener;
import unnamed.QuestionCheckListener;
import unnamed.RefreshQaEvent;
import unnamed.TagDialogLauncher;

/**
 * 提问: a title, the question's text and pictures, reward points and up to three labels, system
 * labels from the server or the user's own. Publishing uploads the pictures first; the question
 * then goes out with the pictures' addresses in its content, and 我的提问 shows it.
 */
public class QaAskQuestionActivity extends BaseViewActivity implements AskQuestionView {
    /**
     * Request code for the picture picker; onActivityResult acts only on results that carry it.
     */
    public static final int REQUEST_IMAGE = 1001;
    /** At most this many labels, system and custom together. */
    public static final int MAX_TAGS = 3;

    @BindView(R.id.qa_ask_question_edit_title_content) public EditText mTitle;
    @BindView(R.id.qa_ask_question_edit_content) public RichTextEditor mContent;
    @BindView(R.id.qa_ask_question_rl_select_img) public RelativeLayout mRlSelectImg;
    @BindView(R.id.qa_ask_question_select_img) public ImageView mSelectImage;
    @BindView(R.id.qa_ask_question_img_down) public ImageView mDowenImg;
    @BindView(R.id.qa_ask_question_ll_da_shang) public LinearLayout mJifenLl;
    @BindView(R.id.qa_ask_question_edit_integral) public EditText mIntegralEdit;
    @BindView(R.id.qa_ask_question_ll_content) public RelativeLayout mContentLl;
    @BindView(R.id.qa_ask_question_flex_box_custom) public FlexboxLayout mCustomFlex;
    @BindView(R.id.qa_ask_question_flex_box_system) public FlexboxLayout mSystemFlex;
    @BindView(R.id.qa_ask_question_tag) public NestedScrollView mTagLl;

    /**
     * This view's own presenter, created in initData.
     */
    public AskQuestionPresenter askPresenter;
    /** The system labels' names in the order shown; tagMap maps each label's id to its name. */
    public List<String> tags = new ArrayList<>();
    /**
     * Rebuilt together with tags on every showQuestions call.
     */
    public Map<Integer, String> tagMap = new HashMap<>();
    /**
     * Names of the labels the user made; handleQuestionClick removes a tapped one.
     */
    public List<String> customTags = new ArrayList<>();
    /** The labels chosen, in the order chosen. */
    public List<String> selectedItems = new ArrayList<>();
    public ProgressDialog loadingDialog;
    /**
     * True from a publish tap until one of the three result methods runs; publish taps in between
     * do nothing.
     */
    public boolean submitting = false;

    public static void start(Context context) {
        context.startActivity(new Intent(context, QaAskQuestionActivity.class));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_qa_ask_question;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        titleBar.setTitleTxt("提问");
        titleBar.setRightTxt("发布");
        loadingDialog = new ProgressDialog(this);
        loadingDialog.setMessage("发布中...");
        loadingDialog.setOnDismissListener(new QaAskQuestionDismissListener(this));
        // The button that opens the custom-label dialog sits in the custom flex box;
        // handleQuestionClick removes only the tapped label's view, so the button stays.
        TextView addTag = new TextView(this);
        addTag.setText("+ 自定义标签");
        addTag.setOnClickListener(new TagDialogLauncher(this));
        mCustomFlex.addView(addTag);
        askPresenter = new AskQuestionPresenter(this);
        // System labels are asked for once, when the screen opens.
        askPresenter.loadQuestionList();
    }

    /** The title bar's 发布. */
    @Override
    public void onLoginRequired() {
        if (submitting) {
            return;
        }
        // Only the title is required: empty text, no pictures and no labels still publish.
        if (TextUtils.isEmpty(mTitle.getText().toString().trim())) {
            Toast.makeText(this, "请输入问题标题", Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> paths = new ArrayList<>();
        // Picture paths in editor order; convertPaths walks the same order, so the uploaded
        // addresses line up with the pictures.
        for (RichTextEditor.EditData data : mContent.buildEditData()) {
            if (data.imagePath != null) {
                paths.add(data.imagePath);
            }
        }
        // Marked as submitting before anything goes out, and 发布 is hidden, so a second tap cannot
        // start another publish.
        setSubmitting(this, true);
        loadingDialog.show();
        titleBar.getmRightTxt().setVisibility(View.GONE);
        if (paths.isEmpty()) {
            // With no pictures the upload is skipped, and the same callback receives an empty JSON
            // list as an upload's result.
            new AskQuestionCallback(this).onSuccess("[]");
        } else {
            ImageUploader.uploadImages(paths, new AskQuestionCallback(this));
        }
    }

    public void selectImage(View view) {
        // The picked image comes back in onActivityResult under REQUEST_IMAGE.
        BoxingPicker.openPicker(this, REQUEST_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and results of other requests are ignored.
        if (requestCode == REQUEST_IMAGE && resultCode == Activity.RESULT_OK) {
            String path = BoxingPicker.getPickedPath(data);
            if (path != null) {
                // When the result holds no path, nothing is inserted.
                mContent.insertImage(path, 0);
            }
        }
    }

    /** The arrow closes the keyboard. */
    public void softDown(View view) {
        hideKeyboard();
    }

    /** A tap beside the fields takes the focus from them and closes the keyboard. */
    public void onClicked(View view) {
        // Focus moves to the tapped view, away from the edit fields, before the keyboard closes.
        view.requestFocus();
        hideKeyboard();
    }

    private void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Without a focused view there is no window token to hide the keyboard from, so nothing
        // happens.
        if (getCurrentFocus() != null) {
            imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 0);
        }
    }

    @Override
    public void showQuestions(List<SystemLabelBean> labels) {
        // Cleared first, so a repeated load replaces the labels instead of doubling them.
        mSystemFlex.removeAllViews();
        tags.clear();
        tagMap.clear();
        for (SystemLabelBean label : labels) {
            tags.add(label.labName);
            tagMap.put(label.id, label.labName);
            // The index is the label's place in tags. Example: labels A (id 5) and B (id 8) give
            // tags [A, B], tagMap {5: A, 8: B} and indexes 0 and 1.
            mSystemFlex.addView(createTagView(this, label.labName, tags.size() - 1, false, false));
        }
    }

    @Override
    public void showError(String msg) {
        // Each of the three result methods clears submitting and closes the dialog.
        setSubmitting(this, false);
        loadingDialog.dismiss();
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showInterceptContent(String content) {
        setSubmitting(this, false);
        loadingDialog.dismiss();
        // The content is shown in a dialog, and the screen stays open with its draft.
        new AlertDialog.Builder(this).setMessage(content).setPositiveButton("确定", null).show();
    }

    @Override
    public void showAskResult(AskQuestionBean bean) {
        setSubmitting(this, false);
        loadingDialog.dismiss();
        Toast.makeText(this, "提问成功", Toast.LENGTH_SHORT).show();
        // RefreshQaEvent goes to every subscriber of the default bus before this screen finishes.
        EventBus.getDefault().post(new RefreshQaEvent());
        finish();
    }

    /**
     * A label as a check box: a system label toggles through QuestionCheckListener; a custom one
     * starts chosen, and a tap on it removes it.
     */
    public static View createTagView(QaAskQuestionActivity activity, String label, int index, boolean custom, boolean checked) {
        CheckBox checkBox = new CheckBox(activity);
        checkBox.setText(label);
        checkBox.setChecked(checked);
        if (custom) {
            if (checked) {
                // A custom label created checked enters selectedItems as soon as its view is made.
                activity.selectedItems.add(label);
            }
            checkBox.setOnClickListener(new AskQuestionClickListener(activity, label));
        } else {
            checkBox.setOnClickListener(new QuestionCheckListener(activity, label, checkBox, index));
        }
        return checkBox;
    }

    /** A system label's check box was tapped: chosen when checked, while fewer than three are. */
    public static void handleCheck(QaAskQuestionActivity activity, String label, CheckBox checkBox, int index) {
        // A CheckBox has already toggled by the time its click listener runs, so isChecked is the
        // new state.
        if (!checkBox.isChecked()) {
            activity.selectedItems.remove(label);
        } else if (activity.selectedItems.size() >= MAX_TAGS) {
            checkBox.setChecked(false);
            Toast.makeText(activity, "最多选择" + MAX_TAGS + "个标签", Toast.LENGTH_SHORT).show();
        } else {
            activity.selectedItems.add(label);
        }
    }

    /** A custom label was tapped: it is dropped. */
    public static void handleQuestionClick(QaAskQuestionActivity activity, String label, View view) {
        // Removed from both lists and from the layout, so it is neither sent nor counted toward
        // the limit.
        activity.customTags.remove(label);
        activity.selectedItems.remove(label);
        activity.mCustomFlex.removeView(view);
    }

    /**
     * The content to send: the editor's pieces as a JSON list of QaQuestionContentBean, text as
     * type 0 and each picture (type 1) with the address it was uploaded to, in order.
     */
    public static Observable<String> convertPaths(QaAskQuestionActivity activity, String[] urls) {
        // The editor is read on the calling thread; only the list building and the JSON conversion
        // run on the computation scheduler.
        List<RichTextEditor.EditData> pieces = activity.mContent.buildEditData();
        return Observable.fromCallable(() -> {
            List<QaQuestionContentBean> content = new ArrayList<>();
            int next = 0;
            for (RichTextEditor.EditData piece : pieces) {
                QaQuestionContentBean bean = new QaQuestionContentBean();
                bean.type = piece.imagePath == null ? 0 : 1;
                // urls is consumed in order, one address per picture, so it needs at least as many
                // entries as there are pictures. Example: text a, a picture, text b and a picture
                // with urls [u1, u2] give [{0,a},{1,u1},{0,b},{1,u2}].
                bean.content = piece.imagePath == null ? piece.inputStr : urls[next++];
                content.add(bean);
            }
            return new Gson().toJson(content);
        }).subscribeOn(Schedulers.computation());
    }

    public static AskQuestionContract.Presenter getPresenter(QaAskQuestionActivity activity) {
        return activity.askPresenter;
    }

    /** The reward points typed, "0" when none. */
    public static String getContent(QaAskQuestionActivity activity) {
        String points = activity.mIntegralEdit.getText().toString().trim();
        // Example: "  20 " gives "20", and a blank field gives "0".
        return points.isEmpty() ? "0" : points;
    }

    /** A question asked here belongs to no course. */
    public static int getQuestionType(QaAskQuestionActivity activity) {
        return 0;
    }

    /** The chosen labels as a JSON list of names. */
    public static String getQuestionTag(QaAskQuestionActivity activity) {
        // The names come in the order chosen; for example, choosing X and then Y gives ["X","Y"].
        return new Gson().toJson(activity.selectedItems);
    }

    public static List<String> getTags(QaAskQuestionActivity activity) {
        return activity.tags;
    }

    public static Map<Integer, String> getTagMap(QaAskQuestionActivity activity) {
        return activity.tagMap;
    }

    public static List<String> getCustomTags(QaAskQuestionActivity activity) {
        return activity.customTags;
    }

    public static List<String> getSelectedItems(QaAskQuestionActivity activity) {
        return activity.selectedItems;
    }

    public static TitleBar getTitleBar(QaAskQuestionActivity activity) {
        return activity.titleBar;
    }

    public static ProgressDialog getLoadingDialog(QaAskQuestionActivity activity) {
        return activity.loadingDialog;
    }

    /**
     * Set to true by onLoginRequired and to false by each result method.
     */
    public static void setSubmitting(QaAskQuestionActivity activity, boolean submitting) {
        activity.submitting = submitting;
    }

    @Override
    protected void onDestroy() {
        // Closed before super.onDestroy, so a dialog still open during publishing does not outlive
        // its window.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
