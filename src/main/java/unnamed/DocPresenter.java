/*
 * Wraps a single VoteDialog, which init creates; init must run before show, showResult, stop or
 * release, since all of them use the dialog. show rebuilds the options for a new vote, and
 * showResult turns the same dialog into a summary. The submitted flag is cleared by bindVote and
 * set only by submit, which lets stop tell an answered vote from an open one. The dialog's views
 * come from vote_layout in initViews and are reused for every vote.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.DWLive;
import com.work.onlineschool.R;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The live room's vote: the options A, B, C ... of a vote (type 0 one choice, 1 several),
 * the answer sent to the room, and the result once the teacher shares it.
 */
public final class DocPresenter {
    /**
     * Null until init runs.
     */
    public VoteDialog dialog;

    public void init(Context context) {
        dialog = new VoteDialog(context);
    }

    public void show(View anchor, int voteCount, int voteType) {
        dialog.bindVote(voteCount, voteType);
        dialog.show(anchor);
    }

    public void showResult(View anchor, JSONObject result) {
        dialog.bindResult(result);
        dialog.show(anchor);
    }

    /** The teacher ended the vote: an unanswered vote closes. */
    public void stop() {
        // A submit has already dismissed the dialog, so only an unanswered vote is closed here.
        if (!dialog.submitted) {
            dialog.dismiss();
        }
    }

    public void release() {
        dialog.dismiss();
    }

    public static final class VoteDialog extends BaseDialog {
        public TextView titleView;
        public LinearLayout optionsLayout;
        public Button submitButton;
        public TextView resultView;
        /**
         * The option buttons in display order. A button's index is the value sent for it, so A is
         * 0.
         */
        public final List<CompoundButton> options = new ArrayList<>();
        public boolean submitted;

        public VoteDialog(Context context) {
            super(context);
        }

        @Override
        public int getLayoutId() {
            return R.layout.vote_layout;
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
            titleView = (TextView) findView(R.id.vote_title);
            optionsLayout = (LinearLayout) findView(R.id.vote_options);
            submitButton = (Button) findView(R.id.vote_submit);
            resultView = (TextView) findView(R.id.vote_result);
            submitButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    submit();
                }
            });
        }

        public void bindVote(int voteCount, int voteType) {
            // Reset for each vote so that stop closes the new vote even if the previous one was
            // answered.
            submitted = false;
            titleView.setText(voteType == 0 ? "投票（单选）" : "投票（多选）");
            optionsLayout.removeAllViews();
            options.clear();
            // A RadioGroup keeps its radio buttons mutually exclusive for a one-choice vote. A
            // plain LinearLayout lets the check boxes be ticked independently.
            LinearLayout group = voteType == 0 ? new RadioGroup(context) : new LinearLayout(context);
            group.setOrientation(LinearLayout.VERTICAL);
            for (int i = 0; i < voteCount; i++) {
                CompoundButton option = voteType == 0 ? new RadioButton(context) : new CheckBox(context);
                // RadioGroup tracks the checked child by its id, so each button needs a unique
                // one.
                option.setId(View.generateViewId());
                // Labels come from the index: voteCount 4 gives A, B, C, D.
                option.setText(String.valueOf((char) ('A' + i)));
                group.addView(option);
                options.add(option);
            }
            optionsLayout.addView(group);
            optionsLayout.setVisibility(View.VISIBLE);
            submitButton.setVisibility(View.VISIBLE);
            submitButton.setEnabled(true);
            // Hides any result text left from an earlier showResult on this same dialog.
            resultView.setVisibility(View.GONE);
        }

        public void submit() {
            // Collects the 0-based indexes of the checked options; with B and D ticked the list is
            // [1, 3].
            ArrayList<Integer> chosen = new ArrayList<>();
            for (int i = 0; i < options.size(); i++) {
                if (options.get(i).isChecked()) {
                    chosen.add(i);
                }
            }
            // If nothing is ticked, a toast asks for a choice, nothing is sent and the dialog
            // stays open.
            if (chosen.isEmpty()) {
                Toast.makeText(context, "请先选择答案", Toast.LENGTH_SHORT).show();
                return;
            }
            DWLive.getInstance().sendVoteResult(chosen);
            submitted = true;
            submitButton.setEnabled(false);
            dismiss();
        }

        public void bindResult(JSONObject result) {
            // The heading shows the participant count from answerCount; optInt gives 0 when the
            // key is missing.
            StringBuilder text = new StringBuilder("投票结果（" + result.optInt("answerCount") + "人参与）");
            // The key is used as spelled. If the array is missing, only the heading is shown.
            JSONArray statistics = result.optJSONArray("statisics");
            for (int i = 0; statistics != null && i < statistics.length(); i++) {
                JSONObject option = statistics.optJSONObject(i);
                // Each entry's option index maps to a letter as in bindVote: option 2 with count 5
                // starts a line with C, then 5票, then the percent text.
                text.append('\n').append((char) ('A' + option.optInt("option"))).append("：")
                        .append(option.optInt("count")).append("票 ").append(option.optString("percent"));
            }
            titleView.setText("投票结果");
            // Options and the submit button are hidden so the dialog shows only the result text.
            optionsLayout.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);
            resultView.setText(text);
            resultView.setVisibility(View.VISIBLE);
        }
    }
}
