/*
 * Turns a tap on the login screen into one call on LoginActivity. The debouncing base class
 * ignores further taps until it re-enables, so a quick double tap reaches useAuthCodeClick only
 * once.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.login.LoginActivity_ViewBinding;

/**
 * Bound by LoginActivity_ViewBinding: a click calls the screen's useAuthCodeClick.
 */
public final class LoginUseAuthClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public LoginUseAuthClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.useAuthCodeClick();
    }
}
