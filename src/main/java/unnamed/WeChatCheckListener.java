/*
 * Listener on the pay dialog's WeChat check box. Only a check acts; unchecking WeChat leaves the
 * pay channel as it was.
 */
package unnamed;

import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.work.onlineschool.R;
import com.work.onlineschool.views.pay.PayDialogFragment;

/**
 * Checking WeChat picks it as the pay channel and unchecks Alipay.
 */
public final class WeChatCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final PayDialogFragment fragment;

    public WeChatCheckListener(PayDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            this.fragment.setPayChannel(this.fragment.getWechatType());
            ((CheckBox) this.fragment.getView().findViewById(R.id.ckAlipay)).setChecked(false);
        }
    }
}
