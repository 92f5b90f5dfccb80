/*
 * Registers one entry on settings2 that links by.class to InputStream through a new Ev.a; context
 * and memoryManager are never read.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import java.io.InputStream;

public final class InputStreamRegistrar extends bA {
    @Override
    public void a(@NonNull Context context, @NonNull _u memoryManager, @NonNull gv settings2) {
        settings2.c(by.class, InputStream.class, new Ev.a());
    }
}
