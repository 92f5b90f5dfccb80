/*
 * Runnable that hands a stored Activity to a Folder, passing the same activity as both fold
 * arguments.
 */
package unnamed;

import android.app.Activity;

public final class ActivityDispatchRunnable implements Runnable {
    public final Folder dispatcher;
    public final Activity activity;

    @Override
    public final void run() {
        Folder folder = dispatcher;
        Activity activity = this.activity;
        // The activity is passed twice because fold takes two arguments.
        folder.fold(activity, activity);
    }

    public ActivityDispatchRunnable(Folder dispatcher, Activity activity) {
        this.dispatcher = dispatcher;
        this.activity = activity;
    }
}
