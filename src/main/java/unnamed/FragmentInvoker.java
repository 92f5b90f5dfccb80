/*
 * Runnable that defers a Kotlin Function1 call and passes it the stored Fragment when run. The
 * fragment is null-checked first, so a null fragment throws before the action runs.
 */
package unnamed;

import android.support.v4.app.Fragment;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FragmentInvoker implements Runnable {
    public final Function1 action;
    public final Fragment fragment;

    public FragmentInvoker(Function1 function1, Fragment fragment) {
        this.action = function1;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Function1 function1 = this.action;
        Fragment fragment = this.fragment;
        Intrinsics.checkExpressionValueIsNotNull(fragment, "fragment");
        function1.invoke(fragment);
    }
}
