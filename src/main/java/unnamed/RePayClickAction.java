/*
 * RxJava click consumer for the pay dialog fragment that switches its view back from the result
 * layout.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.pay.PayDialogFragment;
import io.reactivex.functions.Consumer;

/**
 * The button under "not paid yet": leaves the result layout and shows the pay options again.
 */
public final class RePayClickAction implements Consumer<Object> {
    public final PayDialogFragment fragment;

    public RePayClickAction(PayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void accept(Object it) {
        View root = this.fragment.getView();
        // The result layout is hidden and the title, pay options and confirm button are shown
        // again, the reverse of what the result view shows.
        root.findViewById(R.id.rlUnQueryLayout).setVisibility(View.GONE);
        root.findViewById(R.id.txtTitleName).setVisibility(View.VISIBLE);
        root.findViewById(R.id.llPayLayout).setVisibility(View.VISIBLE);
        root.findViewById(R.id.btnPayBottomSure).setVisibility(View.VISIBLE);
    }
}
