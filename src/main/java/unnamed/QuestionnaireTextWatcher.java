/*
 * Text watcher that, after each edit, sends the questionnaire view's question id and its full
 * current text to the view's answer listener.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.work.onlineschool.views.living.cc.living.questionnaire.view.QuestionnaireEditView;

public class QuestionnaireTextWatcher implements TextWatcher {
   public final QuestionnaireEditView view;

   @Override
   public void afterTextChanged(Editable editable) {
      // Nothing is sent until the view has both an edit text and a listener; the before-change and
      // on-change hooks do nothing.
      if (QuestionnaireEditView.getEditText(this.view) != null && QuestionnaireEditView.getListener(this.view) != null) {
         QuestionnaireEditView.getListener(this.view).onAnswerChange(QuestionnaireEditView.getQuestionId(this.view), QuestionnaireEditView.getEditText(this.view).getText().toString());
      }

   }

   @Override
   public void beforeTextChanged(CharSequence text, int start, int count, int after) {
   }

   @Override
   public void onTextChanged(CharSequence text, int start, int before, int count) {
   }

   public QuestionnaireTextWatcher(QuestionnaireEditView view) {
      this.view = view;
   }
}
