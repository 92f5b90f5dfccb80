package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.login.LoginActivity_ViewBinding;

/**
 * Bound by LoginActivity_ViewBinding: a click calls the screen's onLoginBtnClicked.
 */
public final class LoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity target;

    public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        this.target.onLoginBtnClicked();
    }
}
