package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.living.cc.living.CCVideoLivingActivity;

/**
 * The video live room's exit: the leaving record and the time watched are sent, the roll call and
 * questionnaire dialogs are released, and the room closes (back to the main screen when it was
 * opened from a web page).
 */
public final class ExitConfirmListener implements DialogInterface.OnClickListener {
    public final CCVideoLivingActivity activity;

    public ExitConfirmListener(CCVideoLivingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        CCVideoLivingActivity.requestStatusSubmit(this.activity, "1");
        CCVideoLivingActivity.reportPlayedTime(this.activity);
        dialogInterface.dismiss();
        QuestionnaireManager questionnaireManager = CCVideoLivingActivity.getRenderer(this.activity);
        if (questionnaireManager != null) {
            questionnaireManager.release();
        }
        RollCallHelper rollCallHelper = CCVideoLivingActivity.getRollCallHelper(this.activity);
        if (rollCallHelper != null) {
            rollCallHelper.release();
        }
        if (CCVideoLivingActivity.isFromWeb(this.activity)) {
            CCVideoLivingActivity.goToMain(this.activity);
        }
        this.activity.finish();
    }
}
