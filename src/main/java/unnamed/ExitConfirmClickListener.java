/*
 * Dialog click handler that ends the live session. It reports status "1" and the played duration,
 * then dismisses the dialog. Next it releases each helper manager the activity holds and runs the
 * activity's cleanup when required. The activity is finished last. Null managers are skipped, so
 * the handler works with whichever helpers were created.
 */
package unnamed;

import android.content.DialogInterface;

import com.work.onlineschool.views.living.cc.LivingStatusViewModel;
import com.work.onlineschool.views.living.cc.living.CCDocLivingActivity;

/**
 * 退出直播确认弹窗点击监听器。
 */
public final class ExitConfirmClickListener implements DialogInterface.OnClickListener {
    public final CCDocLivingActivity activity;

    public ExitConfirmClickListener(CCDocLivingActivity activity) {
        this.activity = activity;
    }

    /**
     * 点击确认：刷新状态、关闭各类管理器并退出页面。
     */
    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CCDocLivingActivity.reportStatus(this.activity, "1");
        LivingStatusViewModel statusViewModel = CCDocLivingActivity.getStatusViewModel(this.activity);
        if (statusViewModel != null) {
            // Live seconds are cast to int and then multiplied by 1000, so the duration is sent in
            // milliseconds: 90 seconds becomes 90000.
            statusViewModel.reportPlayedDuration((int) CCDocLivingActivity.getLiveSeconds(this.activity) * 1000, CCDocLivingActivity.getLiveId(this.activity));
        }
        dialogInterface.dismiss();
        QuestionnaireManager questionnaireManager = CCDocLivingActivity.getQuestionnaireManager(this.activity);
        if (questionnaireManager != null) {
            questionnaireManager.release();
        }
        DocPresenter toolManager = CCDocLivingActivity.getToolManager(this.activity);
        if (toolManager != null) {
            toolManager.release();
        }
        ReportManager reportManager = CCDocLivingActivity.getReportManager(this.activity);
        if (reportManager != null) {
            reportManager.release();
        }
        RollCallHelper panelManager = CCDocLivingActivity.getPanelManager(this.activity);
        if (panelManager != null) {
            panelManager.release();
        }
        // Cleanup runs only when the activity reports that it is needed. finish comes after every
        // release.
        if (CCDocLivingActivity.needsCleanup(this.activity)) {
            CCDocLivingActivity.cleanup(this.activity);
        }
        this.activity.finish();
    }
}
