/*
 * Builds the questionnaire dialog from a QuestionnaireInfo and gathers the viewer's answers.
 * initViews must run before setQuestionnaireInfo, which uses its views; setQuestionnaireInfo
 * rebuilds the subjects layout and records each subject's option buttons in optionViews at the
 * subject's index. submit walks the subjects in that same order, reading checked buttons by
 * position or typed text from the adapter by subject index, and sends through DWLive only when
 * every subject has an answer. The submitted flag, set on a successful send, decides whether
 * onPopupDismissed closes the dialog.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.util.SparseArray;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.work.onlineschool.R;
import com.work.onlineschool.views.living.cc.living.questionnaire.adapter.QuestionnaireAdapter;
import com.work.onlineschool.views.living.cc.living.questionnaire.view.QuestionnaireEditView;
import com.work.onlineschool.views.living.cc.living.questionnaire.view.QuestionnaireOptionView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A questionnaire the teacher has published: each subject with its options (one choice, several
 * choices: QuestionnaireOptionView) or its text box (QuestionnaireEditView, whose answers the
 * adapter keeps); submitting sends the answers to the room once every subject is answered.
 */
public class QuestionnairePopup extends BaseDialog {
    public TextView titleView;
    public LinearLayout subjectsLayout;
    public Button submitButton;
    public QuestionnaireInfo info;
    /**
     * True only after a complete set of answers was sent; reset by each new questionnaire.
     */
    public boolean submitted;
    /**
     * One list per subject, in subject order; a text subject gets an empty list so index i still
     * matches info.getSubjects().get(i).
     */
    public final List<List<CompoundButton>> optionViews = new ArrayList<>();
    /**
     * Replaced on every setQuestionnaireInfo, so text typed for an earlier questionnaire never
     * reaches submit.
     */
    public QuestionnaireAdapter adapter;

    public QuestionnairePopup(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.questionnaire_layout;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationFactory.enterAnimation();
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationFactory.exitAnimation();
    }

    @Override
    public void initViews() {
        titleView = (TextView) findView(R.id.questionnaire_title);
        subjectsLayout = (LinearLayout) findView(R.id.questionnaire_subjects);
        submitButton = (Button) findView(R.id.questionnaire_submit);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    public void setQuestionnaireInfo(QuestionnaireInfo info) {
        this.info = info;
        submitted = false;
        // Enabled again because a previous submit disabled it.
        submitButton.setEnabled(true);
        titleView.setText(info.getTitle());
        subjectsLayout.removeAllViews();
        optionViews.clear();
        adapter = new QuestionnaireAdapter();
        for (int i = 0; i < info.getSubjects().size(); i++) {
            QuestionnaireInfo.Subject subject = info.getSubjects().get(i);
            TextView content = new TextView(context);
            content.setText(subject.getContent());
            subjectsLayout.addView(content);
            List<CompoundButton> options = new ArrayList<>();
            // Type 2 is a text box; type 0 is single choice; any other type shows options with no
            // single-choice listener, so several may be checked.
            if (subject.getType() == 2) {
                // submit later looks this subject's text up in the adapter's answers by this same
                // index i.
                subjectsLayout.addView(new QuestionnaireEditView(context, i, new AnswerChangeListener(adapter)));
            } else {
                for (QuestionnaireInfo.Option option : subject.getOptions()) {
                    QuestionnaireOptionView optionView = new QuestionnaireOptionView(context, subject.getType() == 0, option.getContent());
                    if (subject.getType() == 0) {
                        // The listener holds the options list while it is still being filled; it
                        // reads the list at click time, so it sees every button of the subject.
                        optionView.getButton().setOnCheckedChangeListener(new SingleChoiceListener(options));
                    }
                    subjectsLayout.addView(optionView);
                    // Buttons are added in option order, so button j matches
                    // subject.getOptions().get(j) in submit.
                    options.add(optionView.getButton());
                }
            }
            optionViews.add(options);
        }
    }

    /** A single-choice subject keeps one option checked. */
    private static final class SingleChoiceListener implements CompoundButton.OnCheckedChangeListener {
        final List<CompoundButton> options;

        SingleChoiceListener(List<CompoundButton> options) {
            this.options = options;
        }

        @Override
        public void onCheckedChanged(CompoundButton button, boolean checked) {
            // Unchecking another button calls this listener again with checked false, which does
            // nothing, so there is no loop; checking C while A is checked unchecks A only.
            for (CompoundButton other : options) {
                if (checked && other != button) {
                    other.setChecked(false);
                }
            }
        }
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void submit() {
        // Keyed by subject id; each value holds the typed text or the ids of the checked options.
        Map<String, ArrayList<String>> answers = new HashMap<>();
        for (int i = 0; i < info.getSubjects().size(); i++) {
            QuestionnaireInfo.Subject subject = info.getSubjects().get(i);
            ArrayList<String> answer = new ArrayList<>();
            if (subject.getType() == 2) {
                SparseArray<String> texts = QuestionnaireAdapter.getAnswers(adapter);
                // A missing answer store or entry counts as empty, and trimming makes a text of
                // only spaces empty too.
                String text = texts == null || texts.get(i) == null ? "" : texts.get(i).trim();
                if (text.length() > 0) {
                    answer.add(text);
                }
            } else {
                for (int j = 0; j < optionViews.get(i).size(); j++) {
                    if (optionViews.get(i).get(j).isChecked()) {
                        answer.add(subject.getOptions().get(j).getId());
                    }
                }
            }
            // The first empty subject stops with a toast: nothing is sent, submitted stays false,
            // and the answers gathered so far are dropped.
            if (answer.isEmpty()) {
                Toast.makeText(context, "请回答全部问题", Toast.LENGTH_SHORT).show();
                return;
            }
            answers.put(subject.getId(), answer);
        }
        DWLive.getInstance().sendQuestionnaireAnswer(info.getId(), answers);
        // Marked sent and the button disabled so the same questionnaire is not submitted twice.
        submitted = true;
        submitButton.setEnabled(false);
        dismiss();
    }

    /** The stop notice was closed: an unanswered questionnaire closes with it. */
    public void onPopupDismissed() {
        if (!submitted) {
            dismiss();
        }
    }

    /** The questionnaire's time is up after it was stopped. */
    public void onTimeout() {
        dismiss();
    }
}
