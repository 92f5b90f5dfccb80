package unnamed;

import com.work.onlineschool.bean.pay.PayInfoDataBean;

/**
 * The pay dialog as its presenter (ErrorHandlerProvider) reports to it.
 */
public interface PayView extends BaseView {
    void closeDialog();

    void onPayInfo(PayInfoDataBean data);

    /**
     * 1 means paid; any other value means not paid yet.
     */
    void onQueryResult(int i);

    void onPayDismissed();
}
