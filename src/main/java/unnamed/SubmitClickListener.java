package unnamed;

import android.view.View;
import android.widget.Toast;

/**
 * Submits the practice answer: with nothing chosen the user is asked to choose first; otherwise
 * submit is disabled and the dialog closes. Sending the answer to the CC practice service belongs
 * to the live SDK, which this build does not have.
 */
public final class SubmitClickListener implements View.OnClickListener {
    public final PracticeDialog dialog;

    public SubmitClickListener(PracticeDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        boolean chosen = this.dialog.voteType == 2
                ? PracticeDialog.getSelectedKeys(this.dialog).size() > 0
                : PracticeDialog.getSelectedIndex(this.dialog) >= 0;
        if (!chosen) {
            Toast.makeText(PracticeDialog.contextOf(this.dialog), "请先选择答案", Toast.LENGTH_SHORT).show();
            return;
        }
        PracticeDialog.getSubmitButton(this.dialog).setEnabled(false);
        this.dialog.dismiss();
    }
}
