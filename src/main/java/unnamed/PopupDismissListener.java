/*
 * Dismiss callback that tells the questionnaire view, if one is set, that its popup has closed;
 * with no view attached the dismissal is ignored.
 */
package unnamed;

import android.widget.PopupWindow;

public class PopupDismissListener implements BaseDialog.OnDismissListener {
    public final QuestionnaireManager presenter;

    public PopupDismissListener(QuestionnaireManager questionnaireManager) {
        this.presenter = questionnaireManager;
    }

    @Override
    public void onDismiss() {
        if (QuestionnaireManager.getQuestionnaireView(this.presenter) != null) {
            QuestionnaireManager.getQuestionnaireView(this.presenter).onPopupDismissed();
        }
    }
}
