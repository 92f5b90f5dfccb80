/*
 * Callback whose onResult accepts any event and does nothing with it.
 */
package unnamed;

import android.support.annotation.NonNull;

public class EmptyCallback2 implements EventBus4.Callback<Object> {
    public EmptyCallback2() {
    }

    @Override
    public void onResult(@NonNull Object event) {
    }
}
