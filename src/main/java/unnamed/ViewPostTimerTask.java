/*
 * Timer task that, from the timer thread, posts to the view a call to the host's questionnaire
 * dialog onTimeout.
 */
package unnamed;

import android.view.View;

import java.util.TimerTask;

public class ViewPostTimerTask extends TimerTask {

    public ViewPostTimerTask(QuestionnaireManager manager, View view) {
        this.host = manager;
        this.view = view;
    }

    @Override
    public void run() {
        view.post(() -> {
            // The dialog is looked up inside the posted runnable, so a dialog cleared before the
            // post runs is skipped.
            if (view != null && QuestionnaireManager.getDialog(host) != null) {
                QuestionnaireManager.getDialog(host).onTimeout();
            }
        });
    }

    public final QuestionnaireManager host;
    public final View view;

}
