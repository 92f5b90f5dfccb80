/*
 * Reacts to PayDialogFragment's Alipay box by storing the fragment's Alipay type as the pay
 * channel and clearing the WeChat box found in the fragment's view.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.work.onlineschool.R;
import com.work.onlineschool.views.pay.PayDialogFragment;

/**
 * Checking Alipay picks it as the pay channel and unchecks WeChat.
 */
public final class AlipayCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PayDialogFragment fragment;

    public AlipayCheckListener(PayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // Unchecks change nothing here, so the channel stays Alipay until something else sets it.
        if (isChecked) {
            this.fragment.setPayChannel(this.fragment.getAlipayType());
            ((CheckBox) this.fragment.getView().findViewById(R.id.ckWeChat)).setChecked(false);
        }
    }
}
