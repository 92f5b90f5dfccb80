/*
 * Handles a tap on an order's pay button by reading payTypeK from the activity's current order and
 * choosing what to show. Only "AWX" opens a PayDialogFragment filled from the order. "WX" and
 * "IOSWX" show toasts that send the user to other devices. Everything else, including a missing
 * order or pay type, ends with a default toast saying the order cannot be paid on this device.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.bean.order.MyOrderBean;
import com.work.onlineschool.views.order.MyOrderDetailActivity;
import com.work.onlineschool.views.pay.PayDialogFragment;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class PayButtonConsumer implements Consumer<Object> {
    public final MyOrderDetailActivity activity;

    public PayButtonConsumer(MyOrderDetailActivity myOrderDetailActivity) {
        this.activity = myOrderDetailActivity;
    }

    @Override
    public final void accept(Object obj) {
        MyOrderBean.MyOrder order = this.activity.getOrder();
        String payTypeK = order != null ? order.getPayTypeK() : null;
        if (payTypeK != null) {
            // The switch compares hash codes first and then uses equals, which rejects different
            // strings that share a hash; for example, "WX" hashes to 87 * 31 + 88 = 2785. A
            // matching hash with a failing equals breaks out to the default toast.
            switch (payTypeK.hashCode()) {
                case 2785:
                    if (payTypeK.equals("WX")) {
                        // This toast tells the user to pay for this order on a computer.
                        Toast makeText = Toast.makeText(this.activity, "本订单请在电脑端进行付款", Toast.LENGTH_SHORT);
                        makeText.show();
                        Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(…         show()\n        }");
                        return;
                    }
                    break;
                case 65250:
                    if (payTypeK.equals("AWX")) {
                        // If requireLogin returns false, the method returns with no dialog and no
                        // toast.
                        if (LoginUtils.requireLogin(this.activity)) {
                            PayDialogFragment payDialogFragment = new PayDialogFragment();
                            // The dialog is shown before its fields are set, so they are filled on
                            // the already shown fragment in this order: pay state 1, title, order
                            // number, order time, commodity id and price.
                            payDialogFragment.show(this.activity.getSupportFragmentManager(), "dialog");
                            payDialogFragment.setPayState(1);
                            // getOrder() is read again before each field. A null at any step
                            // raises a NullPointerException through throwNpe, leaving the dialog
                            // shown with only the earlier fields set.
                            MyOrderBean.MyOrder order2 = this.activity.getOrder();
                            if (order2 != null) {
                                payDialogFragment.setTitle(order2.getClassTypeName());
                                MyOrderBean.MyOrder order3 = this.activity.getOrder();
                                if (order3 != null) {
                                    payDialogFragment.setOrderNum(order3.getOrderNum());
                                    MyOrderBean.MyOrder order4 = this.activity.getOrder();
                                    if (order4 != null) {
                                        payDialogFragment.setPayTime(Long.valueOf(order4.getOrderTime()));
                                        MyOrderBean.MyOrder order5 = this.activity.getOrder();
                                        if (order5 != null) {
                                            payDialogFragment.setCommodityId(String.valueOf(order5.getCommodityId()));
                                            MyOrderBean.MyOrder order6 = this.activity.getOrder();
                                            if (order6 != null) {
                                                String realPrice = order6.getRealPrice();
                                                // A missing real price is shown as "0".
                                                if (realPrice == null) {
                                                    realPrice = "0";
                                                }
                                                payDialogFragment.setPrice(realPrice);
                                                return;
                                            }
                                            Intrinsics.throwNpe();
                                            throw null;
                                        }
                                        Intrinsics.throwNpe();
                                        throw null;
                                    }
                                    Intrinsics.throwNpe();
                                    throw null;
                                }
                                Intrinsics.throwNpe();
                                throw null;
                            }
                            Intrinsics.throwNpe();
                            throw null;
                        }
                        return;
                    }
                    break;
                case 69853070:
                    if (payTypeK.equals("IOSWX")) {
                        Toast makeText2 = Toast.makeText(this.activity, "本订单请用苹果手机进行付款", Toast.LENGTH_SHORT);
                        makeText2.show();
                        Intrinsics.checkExpressionValueIsNotNull(makeText2, "Toast\n        .makeText(…         show()\n        }");
                        return;
                    }
                    break;
            }
        }
        // Reached for a null order, a null or unknown pay type, or a hash match whose equals
        // fails; the toast says this device cannot pay for the order yet.
        Toast makeText3 = Toast.makeText(this.activity, "本订单暂不支持此设备付款", Toast.LENGTH_SHORT);
        makeText3.show();
        Intrinsics.checkExpressionValueIsNotNull(makeText3, "Toast\n        .makeText(…         show()\n        }");
    }
}
