/*
 * Receives the result of the question's image upload. On success it turns the returned paths into
 * URLs and submits the question through the activity's presenter. On failure, or when that
 * conversion fails, it resets the activity's submit state and tells the user the network is slow.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AskQuestionCallback implements ImageUploader.UploadCallback {
    public final QaAskQuestionActivity activity;

    public AskQuestionCallback(QaAskQuestionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String imagePaths) {
        // A finishing activity is left untouched, so a late upload result neither submits nor
        // touches its views.
        if (activity.isFinishing()) {
            return;
        }
        // imagePaths holds a JSON string array. The converted URLs are submitted on the main
        // thread; a conversion error restores the submit state as an upload failure does.
        String[] paths = JsonUtil.fromJson(imagePaths,String[].class);
        QaAskQuestionActivity.convertPaths(activity, paths)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        urls -> QaAskQuestionActivity.getPresenter(activity).askQuestion(urls, activity.mTitle.getText().toString(), QaAskQuestionActivity.getContent(activity), DataCacheController.getInstance().getUserBean().id, QaAskQuestionActivity.getQuestionType(activity), QaAskQuestionActivity.getQuestionTag(activity)),
                        throwable -> onFailure(new Exception(throwable))
                );
    }

    @Override
    public void onFailure(Exception e) {
        if (activity.isFinishing()) {
            return;
        }
        // Clearing the submitting flag, dismissing the loading dialog and showing the title bar's
        // right text again let the user submit a second time.
        QaAskQuestionActivity.setSubmitting(activity, false);
        Toast.makeText(activity, "网络较慢，请检查网络", Toast.LENGTH_SHORT).show();
        QaAskQuestionActivity.getLoadingDialog(activity).dismiss();
        QaAskQuestionActivity.getTitleBar(activity).getmRightTxt().setVisibility(View.VISIBLE);
    }
}
