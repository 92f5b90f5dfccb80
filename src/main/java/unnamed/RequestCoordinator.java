/*
 * Contract a request consults before setting an image or notifying, and that it informs of success
 * or failure.
 */
package unnamed;

public interface RequestCoordinator {
   boolean canSetImage(mA request);

   boolean canNotifyCleared(mA request);

   boolean canNotifyStatusChanged(mA request);

   boolean isAnyResourceSet();

   void onRequestSuccess(mA request);

   void onRequestFailed(mA request);
}
