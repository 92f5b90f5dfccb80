/*
 * Single callback, limited to the library group, that receives z, an x.a event, a flag and G.
 */
package unnamed;

import android.support.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ResultHandler3 {
    void onResult(z lifecycleHolder, x.a event, boolean flag, G tracker);
}
