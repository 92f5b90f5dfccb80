/*
 * Clicking a questionnaire option flips its radio button when the option is single-choice, and its
 * check box otherwise. The state is read and written through static accessors on the view.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.living.cc.living.questionnaire.view.QuestionnaireOptionView;

public class OptionToggleListener implements View.OnClickListener{

    public final QuestionnaireOptionView optionView;

    public OptionToggleListener(QuestionnaireOptionView view) {
        this.optionView = view;
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        if (QuestionnaireOptionView.isSingleChoice(this.optionView)) {
            // Setting the negation here lets a second click uncheck the radio button, which a
            // radio button's own click does not do.
            QuestionnaireOptionView.getRadioButton(this.optionView).setChecked(!QuestionnaireOptionView.getRadioButton(this.optionView).isChecked());
        } else {
            QuestionnaireOptionView.getCheckBox(this.optionView).setChecked(!QuestionnaireOptionView.getCheckBox(this.optionView).isChecked());
        }
    }
}
