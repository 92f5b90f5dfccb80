package unnamed;

import android.view.View;

/**
 * The stopped-questionnaire notice's button: the notice closes (and with it an unanswered
 * questionnaire, through the manager's dismiss listener).
 */
public final class ConfirmStopClickListener implements View.OnClickListener {
    public final QuestionnaireStopPopup popup;

    public ConfirmStopClickListener(QuestionnaireStopPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onClick(View view) {
        this.popup.dismiss();
    }
}
