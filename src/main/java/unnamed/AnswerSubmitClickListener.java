/*
 * Handles the submit tap of a practice dialog. It checks the network, rejects a type-2 submit with
 * nothing picked, then disables the submit button and tells the dialog that submission started. It
 * turns the picked option positions into option ids and hands both lists to the shared
 * PracticeAnswerManager. Selections are read through PracticeDialog's static accessors: types 0
 * and 1 use one selected index, and type 2 uses a collection of selected keys.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.util.NetworkUtils;

import java.util.ArrayList;

public class AnswerSubmitClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        String hint = "请先选择答案";
        // With no network, the dialog's error text is shown and nothing else happens, so the
        // button stays enabled for another try.
        boolean networkAvailable = NetworkUtils.isNetworkAvailable(PracticeDialog.getContextOf(this.fragment));
        if (!networkAvailable) {
            PracticeDialog.getErrorText(this.fragment).setVisibility(View.VISIBLE);
        } else {
            PracticeDialog.getErrorText(this.fragment).setVisibility(View.GONE);
            int voteType = fragment.voteType;
            // Only type 2 is checked for an empty selection. In that case a short toast shows the
            // hint and the button stays enabled.
            if (voteType == 2 && PracticeDialog.getSelectedKeys(fragment).size() < 1) {
                Toast.makeText(PracticeDialog.getContextOf(fragment), hint, Toast.LENGTH_SHORT).show();
                return;
            }
            // The button is disabled and onSubmitStart called before the type check, so the
            // early return below leaves it disabled.
            PracticeDialog.getSubmitButton(this.fragment).setEnabled(false);
            fragment.onSubmitStart();
            PracticeAnswerManager manager = null;
            if (voteType != 0 && voteType != 1) {
                if (voteType != 2) {
                    return;
                }

                // Selected keys hold option positions as strings, so each position i is looked up
                // as String.valueOf(i). For example, keys "0" and "2" over four options give the
                // ids of options 0 and 2 and indexes [0, 2].
                ArrayList<String> optionIds = new ArrayList<>();
                ArrayList<Integer> indexes = new ArrayList<>();

                for (int i = 0; i < fragment.practiceInfo.getOptions().size(); ++i) {
                    if (PracticeDialog.getSelectedKeys(fragment).contains(String.valueOf(i))) {
                        optionIds.add(((PracticeInfo.Option) fragment.practiceInfo.getOptions().get(i)).getId());
                        indexes.add(i);
                    }
                }

                manager = PracticeAnswerManager.getInstance();
                if (manager != null) {
                    manager.setAnswerIndexes(fragment.practiceInfo.getId(), indexes);
                    manager.submitAnswerIds(fragment.practiceInfo.getId(), optionIds);
                }
            } else {
                ArrayList<Integer> indexes = new ArrayList<>();
                ArrayList<String> optionIds = new ArrayList<>();

                for (int i = 0; i < fragment.practiceInfo.getOptions().size(); ++i) {
                    // At most one position matches the selected index. If that index lies outside
                    // the options, optionIds stays empty while indexes still gets the raw index.
                    if (PracticeDialog.getSelectedIndex(fragment) == i) {
                        optionIds.add(((PracticeInfo.Option) fragment.practiceInfo.getOptions().get(i)).getId());
                    }
                }

                indexes.add(PracticeDialog.getSelectedIndex(fragment));
                manager = PracticeAnswerManager.getInstance();
                if (manager != null) {
                    manager.setAnswerIndexes(fragment.practiceInfo.getId(), indexes);
                    manager.submitAnswerIds(fragment.practiceInfo.getId(), optionIds);
                }
            }

        }
    }

    public AnswerSubmitClickListener(PracticeDialog fragment) {
        this.fragment = fragment;
    }
    public final PracticeDialog fragment;
}
