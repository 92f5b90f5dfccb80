/*
 * Owns the questionnaire popups of a live session: the questionnaire itself, a stop tip, a result
 * dialog and a statistics popup, plus a timer for a delayed action. init must run first, because
 * showQuestionnaire and showStatistics use their popups without null checks.
 * showQuestionnaireLater and showResult do nothing when their popup is missing.
 * showQuestionnaireLater shows the tip and schedules a ViewPostTimerTask 3 seconds later, and
 * release cancels that timer and dismisses all four popups.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;

import java.util.Timer;
import java.util.TimerTask;

public class QuestionnaireManager {
    public QuestionnaireStopPopup tipPopup;
    public QuestionnaireDialog resultDialog;
    public QuestionnairePopup questionnairePopup;
    public QuestionnaireStatisPopup statisPopup;
    public Timer timer;
    public TimerTask timerTask;

    /**
     * The three static accessors getQuestionnairePopup, getQuestionnaireView and getDialog all
     * return the same questionnairePopup field.
     */
    public static QuestionnairePopup getQuestionnairePopup(QuestionnaireManager questionnaireManager) {
        return questionnaireManager.questionnairePopup;
    }

    public static QuestionnairePopup getQuestionnaireView(QuestionnaireManager questionnaireManager) {
        return questionnaireManager.questionnairePopup;
    }

    public static QuestionnairePopup getDialog(QuestionnaireManager questionnaireManager) {
        return questionnaireManager.questionnairePopup;
    }

    public static QuestionnaireStopPopup getTipPopup(QuestionnaireManager questionnaireManager) {
        return questionnaireManager.tipPopup;
    }

    public void init(Context context) {
        this.questionnairePopup = new QuestionnairePopup(context);
        this.resultDialog = new QuestionnaireDialog(context);
        this.tipPopup = new QuestionnaireStopPopup(context);
        // Dismissing the tip popup calls back into this manager through PopupDismissListener.
        this.tipPopup.setOnDismissListener(new PopupDismissListener(this));
        this.statisPopup = new QuestionnaireStatisPopup(context);
    }

    public void showQuestionnaire(View view, QuestionnaireInfo questionnaireInfo) {
        this.questionnairePopup.setQuestionnaireInfo(questionnaireInfo);
        // The info is replaced even when the popup is already open; show runs only when it isn't
        // showing, so the popup is never shown twice.
        if (!this.questionnairePopup.isShowing()) {
            this.questionnairePopup.show(view);
        }
    }

    public void showQuestionnaireLater(View view) {
        BaseDialog baseDialog = this.questionnairePopup;
        // Acts only while the questionnaire is open and not yet submitted; otherwise the call does
        // nothing.
        if (baseDialog != null && baseDialog.isShowing() && !this.questionnairePopup.isSubmitted()) {
            this.tipPopup.show(view);
            if (this.timer != null) {
                // A cancelled Timer can't take new tasks, so each call cancels the old Timer and
                // builds a fresh one, leaving one pending task. For example, two calls 1 s apart
                // fire once, 3 s after the second call.
                this.timer.cancel();
            }
            this.timer = new Timer();
            this.timerTask = new ViewPostTimerTask(this, view);
            this.timer.schedule(this.timerTask, 3000);
        }
    }

    public void showStatistics(View view, QuestionnaireStatisInfo questionnaireStatisInfo) {
        this.statisPopup.setStatisInfo(questionnaireStatisInfo);
        this.statisPopup.show(view);
    }

    public void showResult(View view, String title, String url) {
        QuestionnaireDialog questionnaireDialog = this.resultDialog;
        if (questionnaireDialog != null) {
            questionnaireDialog.bindContent(title, url);
            this.resultDialog.show(view);
        }
    }

    /**
     * Every step is null-checked, so release also runs before init. The timer fields are nulled,
     * but the popups stay assigned after they are dismissed.
     */
    public void release() {
        Timer timer = this.timer;
        if (timer != null) {
            timer.cancel();
            this.timer = null;
        }
        TimerTask timerTask = this.timerTask;
        if (timerTask != null) {
            timerTask.cancel();
            this.timerTask = null;
        }
        BaseDialog baseDialog = this.questionnairePopup;
        if (baseDialog != null) {
            baseDialog.dismiss();
        }
        BaseDialog tipDialog = this.tipPopup;
        if (tipDialog != null) {
            tipDialog.dismiss();
        }
        BaseDialog resultBaseDialog = this.resultDialog;
        if (resultBaseDialog != null) {
            resultBaseDialog.dismiss();
        }
        BaseDialog statisDialog = this.statisPopup;
        if (statisDialog != null) {
            statisDialog.dismiss();
        }
    }
}
