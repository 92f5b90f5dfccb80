/*
 * A dialog button listener that finishes the held activity on any button press, ignoring both the
 * dialog and the button index.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;

public class FinishActivityClickListener implements DialogInterface.OnClickListener {

  public final Activity activity;

  public FinishActivityClickListener(Activity activity) {
    this.activity = activity;
  }

  @Override public void onClick(DialogInterface dialog, int which) {
    activity.finish();
  }
}
