/*
 * Callback pair notified when a resource is added or removed.
 */
package unnamed;

import android.support.annotation.NonNull;

public
interface ResourceObserver {
    void onResourceAdded(@NonNull ResourceEvent resourceEvent);

    void onResourceRemoved(@NonNull ResourceEvent resourceEvent);
}
