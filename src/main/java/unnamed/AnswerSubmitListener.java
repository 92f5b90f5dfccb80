/*
 * Turns every click on the attached view into a call of c() on the held PolyvAnswerView; the
 * clicked view itself is ignored.
 */
package unnamed;

import android.view.View;

import com.easefun.polyv.commonui.widget.PolyvAnswerView;

public class AnswerSubmitListener implements View.OnClickListener {
    public final PolyvAnswerView answerView;

    public AnswerSubmitListener(PolyvAnswerView answerView) {
        this.answerView = answerView;
    }

    @Override
    public void onClick(View v) {
        answerView.c();
    }
}
