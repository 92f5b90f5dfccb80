package unnamed;

import android.content.DialogInterface;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;

/**
 * Once the agreement-update dialog is closed, its agreement number is stored, so the dialog is
 * not shown again for it.
 */
public final class DialogDismissListener implements DialogInterface.OnDismissListener {
    public final String agreementNum;

    public DialogDismissListener(String agreementNum) {
        this.agreementNum = agreementNum;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        SPUtils.getInstance("agreementNum").put("agreementNum", agreementNum);
    }
}
