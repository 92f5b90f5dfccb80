/*
 * Forwards a debounced click on the login button to the activity's login handler, passing the
 * clicked view as a Button.
 */
package unnamed;

import android.view.View;
import android.widget.Button;

import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.login.LoginActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class LoginClickListener extends DebouncingOnClickListener {
    public final LoginActivity_ViewBinding binding;
    public final LoginActivity activity;
    /**
     * castParam checks that the view is a Button before the handler gets it; the strings and
     * indexes only label the method and argument in its failure message.
     */
    @Override public void doClick(View view) { activity.onLoginBtnClicked(Utils.castParam(view, "doClick", 0, "onLoginBtnClicked", 0, Button.class)); }
    public LoginClickListener(LoginActivity_ViewBinding binding, LoginActivity activity) { this.binding = binding; this.activity = activity; }
}
