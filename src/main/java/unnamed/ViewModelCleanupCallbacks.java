package unnamed;

import android.arch.lifecycle.HolderFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.Log;

/**
 * Logs an error when a fragment is destroyed while a holder fragment was still pending for it.
 */
public class ViewModelCleanupCallbacks extends FragmentManager.FragmentLifecycleCallbacks {

    public final HolderFragment.a holder;

    public ViewModelCleanupCallbacks(HolderFragment.a holder) {
        this.holder = holder;
    }

    @Override
    public void onFragmentDestroyed(FragmentManager fm, Fragment f) {
        super.onFragmentDestroyed(fm, f);
        // remove also drops the fragment's entry, so it never stays in the map. A non-null result
        // means a holder was still pending when the fragment was destroyed.
        HolderFragment pendingHolder = (HolderFragment) HolderFragment.a.b(this.holder).remove(f);
        if (pendingHolder != null) {
            Log.e("ViewModelStores", "Failed to save a ViewModel for " + f);
        }
    }
}
