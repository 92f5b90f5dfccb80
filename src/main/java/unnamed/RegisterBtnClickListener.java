/*
 * Only doClick is written here; Butter Knife's DebouncingOnClickListener handles onClick and drops
 * repeat clicks until it re-enables itself on the main thread.
 */
package unnamed;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import com.work.onlineschool.views.login.RegisterActivity;
import com.work.onlineschool.views.login.RegisterActivity_ViewBinding;

/**
 * Bound by RegisterActivity_ViewBinding: a click calls the screen's onRegisterClicked.
 */
public final class RegisterBtnClickListener extends DebouncingOnClickListener {
    /**
     * Held but never read; the click goes only to target.
     */
    public final RegisterActivity_ViewBinding binding;
    public final RegisterActivity target;

    public RegisterBtnClickListener(RegisterActivity_ViewBinding binding, RegisterActivity target) {
        this.binding = binding;
        this.target = target;
    }

    @Override
    public void doClick(View view) {
        // The clicked view is passed on unchanged.
        this.target.onRegisterClicked(view);
    }
}
