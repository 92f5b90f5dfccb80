/*
 * Animation listener that completes a dialog's dismissal once its exit animation ends. It
 * dismisses the underlying dialog, clears the showing flag and then notifies the dismiss listener
 * if one is set.
 */
package unnamed;

import android.view.animation.Animation;

public class DismissAnimationListener extends BaseDialog.SimpleAnimationListener {
    public final BaseDialog owner;

    @Override
    public void onAnimationEnd(Animation animation) {
        BaseDialog.getDialog(owner).dismiss();
        BaseDialog.setShowing(owner, false);
        if (BaseDialog.getOnDismissListener(owner) != null) {
            BaseDialog.getOnDismissListener(owner).onDismiss();
        }
    }

    public DismissAnimationListener(BaseDialog baseDialog) {
        // The superclass call is qualified because the base listener is an inner class and needs
        // an enclosing BaseDialog instance.
        baseDialog.super();
        this.owner = baseDialog;
    }
}
