/*
 * Click handler that only dismisses the questionnaire dialog it was built with; no answer is sent
 * or kept.
 */
package unnamed;

import android.view.View;

/**
 * Closes the external questionnaire's dialog.
 */
public final class QuestionnaireCloseListener implements View.OnClickListener {
    public final QuestionnaireDialog dialog;

    public QuestionnaireCloseListener(QuestionnaireDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
