/*
 * Returns the lifecycle library's provider scoped to the given fragment, so view models obtained
 * through it live as long as that fragment.
 */
package unnamed;

import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelProviders;
import android.support.v4.app.Fragment;

/**
 * The view-model provider of a fragment.
 */
public final class ViewModelProviderHelper {
    public static ViewModelProvider of(Fragment fragment) {
        return ViewModelProviders.of(fragment);
    }
}
