package unnamed;

import android.app.Dialog;
import android.view.View;

import com.work.onlineschool.views.home.HomeFragment;

/**
 * The advert pop-up's close button: dismisses the dialog, which is the only way to close it.
 */
public final class AdvertCancelClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.fragment.getDialog();
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    public AdvertCancelClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
