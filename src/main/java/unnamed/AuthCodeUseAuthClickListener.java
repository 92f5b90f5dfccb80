/*
 * A ButterKnife debouncing listener that forwards a tap to the screen's useAuthCodeClick.
 * DebouncingOnClickListener ignores taps that follow another too closely, so a rapid double tap
 * triggers a single call.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.work.onlineschool.views.login.AuthCodeLoginActivity;
import com.work.onlineschool.views.login.AuthCodeLoginActivity_ViewBinding;

/**
 * Bound by AuthCodeLoginActivity_ViewBinding: a click calls the screen's useAuthCodeClick.
 */
public final class AuthCodeUseAuthClickListener extends DebouncingOnClickListener {
    public final AuthCodeLoginActivity_ViewBinding binding;
    public final AuthCodeLoginActivity target;

    public AuthCodeUseAuthClickListener(AuthCodeLoginActivity_ViewBinding binding, AuthCodeLoginActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The view argument is ignored; all the work happens in the activity.
        this.target.useAuthCodeClick();
    }
}
