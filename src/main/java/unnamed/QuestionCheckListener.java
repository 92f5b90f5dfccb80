/*
 * On click, calls QaAskQuestionActivity.handleCheck with the stored label and checkbox and a
 * position reduced by the number of items currently selected.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.views.qa.module.QaAskQuestionActivity;

public class QuestionCheckListener implements View.OnClickListener {
    public final QaAskQuestionActivity activity;
    public final CheckBox checkBox;
    public final int index;
    public final String label;

    public QuestionCheckListener(QaAskQuestionActivity activity2, String label2, CheckBox checkBox2, int index2) {
        this.activity = activity2;
        this.label = label2;
        this.checkBox = checkBox2;
        this.index = index2;
    }

    @Override
    public void onClick(View view) {
        QaAskQuestionActivity qaAskQuestionActivity = this.activity;
        // The position is worked out at click time: index 5 with two items selected passes 3, so
        // the same checkbox passes smaller values as the selection grows.
        QaAskQuestionActivity.handleCheck(qaAskQuestionActivity, this.label, this.checkBox, this.index - QaAskQuestionActivity.getSelectedItems(qaAskQuestionActivity).size());
    }
}
