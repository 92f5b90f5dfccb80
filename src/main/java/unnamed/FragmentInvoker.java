package unnamed;

import android.support.v4.app.Fragment;

public final class FragmentInvoker implements Runnable {
    public final Kab action;
    public final Fragment fragment;

    public FragmentInvoker(Kab function1, Fragment fragment) {
        this.action = function1;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        Kab function1 = this.action;
        Fragment fragment = this.fragment;
        Ebb.a(fragment, "fragment");
        // Runs the stored action with the fragment given at construction.
        function1.invoke(fragment);
    }
}
