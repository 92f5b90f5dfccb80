package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.DWLive;
import com.bokecc.sdk.mobile.live.pojo.QuestionnaireInfo;
import com.work.onlineschool.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A questionnaire the teacher has published: each subject with its options (one choice, several
 * choices, or free text); submitting sends the answers to the room once every subject is answered.
 */
public class QuestionnairePopup extends BaseDialog {
    public TextView titleView;
    public LinearLayout subjectsLayout;
    public Button submitButton;
    public QuestionnaireInfo info;
    public boolean submitted;
    public final List<List<CompoundButton>> optionViews = new ArrayList<>();
    public final List<EditText> textViews = new ArrayList<>();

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
        submitButton.setEnabled(true);
        titleView.setText(info.getTitle());
        subjectsLayout.removeAllViews();
        optionViews.clear();
        textViews.clear();
        for (QuestionnaireInfo.Subject subject : info.getSubjects()) {
            TextView content = new TextView(context);
            content.setText(subject.getContent());
            subjectsLayout.addView(content);
            List<CompoundButton> options = new ArrayList<>();
            EditText text = null;
            if (subject.getType() == 2) {
                text = new EditText(context);
                subjectsLayout.addView(text);
            } else {
                ViewGroupHolder holder = new ViewGroupHolder(subject.getType() == 0 ? new RadioGroup(context) : new LinearLayout(context));
                for (QuestionnaireInfo.Option option : subject.getOptions()) {
                    CompoundButton button = subject.getType() == 0 ? new RadioButton(context) : new CheckBox(context);
                    button.setId(View.generateViewId());
                    button.setText(option.getContent());
                    holder.group.addView(button);
                    options.add(button);
                }
                subjectsLayout.addView(holder.group);
            }
            optionViews.add(options);
            textViews.add(text);
        }
    }

    private static final class ViewGroupHolder {
        final LinearLayout group;

        ViewGroupHolder(LinearLayout group) {
            this.group = group;
            group.setOrientation(LinearLayout.VERTICAL);
        }
    }

    public boolean isSubmitted() {
        return submitted;
    }

    public void submit() {
        Map<String, ArrayList<String>> answers = new HashMap<>();
        for (int i = 0; i < info.getSubjects().size(); i++) {
            QuestionnaireInfo.Subject subject = info.getSubjects().get(i);
            ArrayList<String> answer = new ArrayList<>();
            if (textViews.get(i) != null) {
                String text = textViews.get(i).getText().toString().trim();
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
            if (answer.isEmpty()) {
                Toast.makeText(context, "请回答全部问题", Toast.LENGTH_SHORT).show();
                return;
            }
            answers.put(subject.getId(), answer);
        }
        DWLive.getInstance().sendQuestionnaireAnswer(info.getId(), answers);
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
