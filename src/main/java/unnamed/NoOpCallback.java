package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/** Default implementation whose configure step does nothing. */
public abstract class NoOpCallback implements ModuleCallback {
    /**
     * Subclasses need not override configure. Calling it leaves the registry and settings
     * untouched.
     */
    @Override
    public void configure(@NonNull Context context, @NonNull MemoryManager registry,
                          @NonNull Settings2 settings) {
        // default implementation does nothing
    }
}
