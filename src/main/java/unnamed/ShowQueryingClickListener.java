/*
 * Click handler in the pay dialog. It hides the title and shows the querying layout, then asks the
 * pay presenter to query the result for the fragment's order number. After that it hides the
 * not-yet-queried layout.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.pay.PayDialogFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ShowQueryingClickListener implements View.OnClickListener {
    public final PayDialogFragment fragment;

    public ShowQueryingClickListener(PayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        TextView txtTitleName = (TextView) this.fragment.findViewById(R.id.txtTitleName);
        // A view missing from the fragment's layout throws at its check, and any visibility
        // changes already made stay applied.
        Intrinsics.checkExpressionValueIsNotNull(txtTitleName, "txtTitleName");
        txtTitleName.setVisibility(View.GONE);

        LinearLayout llQueryingLayout = (LinearLayout) this.fragment.findViewById(R.id.llQueryingLayout);
        Intrinsics.checkExpressionValueIsNotNull(llQueryingLayout, "llQueryingLayout");
        llQueryingLayout.setVisibility(View.VISIBLE);

        ErrorHandlerProvider payPresenter = this.fragment.getPayPresenter();
        if (payPresenter != null) {
            payPresenter.queryPayResult(this.fragment.getOrderNum());

            // This layout is hidden only after queryPayResult returns, so an exception from the
            // query leaves it visible.
            RelativeLayout rlUnQueryLayout = (RelativeLayout) this.fragment.findViewById(R.id.rlUnQueryLayout);
            Intrinsics.checkExpressionValueIsNotNull(rlUnQueryLayout, "rlUnQueryLayout");
            rlUnQueryLayout.setVisibility(View.GONE);
        } else {
            // With no presenter, the title and querying views have already switched when this
            // throws, and no query is sent.
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
