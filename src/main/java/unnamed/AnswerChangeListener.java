/*
 * Collects questionnaire answers by question id in the adapter as the user edits them.
 */
package unnamed;

import android.util.SparseArray;

import com.work.onlineschool.views.living.cc.living.questionnaire.adapter.QuestionnaireAdapter;
import com.work.onlineschool.views.living.cc.living.questionnaire.view.QuestionnaireEditView;

public class AnswerChangeListener implements QuestionnaireEditView.OnAnswerChangeListener {
    public final QuestionnaireAdapter adapter;

    public AnswerChangeListener(QuestionnaireAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAnswerChange(int id, String answer) {
        // The answer map is created on the first change, so it stays null until something is
        // answered.
        if (QuestionnaireAdapter.getAnswers(this.adapter) == null) {
            QuestionnaireAdapter.setAnswers(this.adapter, new SparseArray<String>());
        }
        // SparseArray.put replaces any earlier answer for the same id, so only the latest text is
        // kept.
        QuestionnaireAdapter.getAnswers(this.adapter).put(id, answer);
    }
}
