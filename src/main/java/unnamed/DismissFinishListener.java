/*
 * Finishes the activity held by the owning CourseOfflineObserver as soon as the dialog this
 * listener is attached to is dismissed, however that happens.
 */
package unnamed;

import android.content.DialogInterface;

public final class DismissFinishListener implements DialogInterface.OnDismissListener {
  public final CourseOfflineObserver owner;

  public DismissFinishListener(final CourseOfflineObserver courseOfflineObserver) {
    this.owner = courseOfflineObserver;
  }

  @Override
  public final void onDismiss(DialogInterface dialogInterface) {
    owner.activity.finish();
  }
}
