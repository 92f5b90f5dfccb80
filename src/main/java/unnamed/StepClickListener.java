/*
 * Click listener that selects option 3 on its PracticeDialog through the static
 * selectSingleOption, whichever view was clicked.
 */
package unnamed;

import android.view.View;

public class StepClickListener implements View.OnClickListener {
    public final PracticeDialog host;

    public StepClickListener(PracticeDialog practiceDialog) {
        this.host = practiceDialog;
    }

    @Override
    public void onClick(View view) {
        PracticeDialog.selectSingleOption(this.host, 3);
    }
}
