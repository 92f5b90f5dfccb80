package com.work.onlineschool.views.order;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.bean.pay.PayResultEvent;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * Chooses how to pay an unpaid order (the "orderNum" extra) and asks the server for the payment.
 * No payment service answers in this build, so a payment is reported as not made
 * (PayResultEvent with a code other than 0).
 */
public class PayMethodActivity extends AppCompatActivity {
    public String orderNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderNum = getIntent().getStringExtra("orderNum");
        new AlertDialog.Builder(this)
                .setTitle("选择支付方式")
                .setItems(new String[]{"支付宝支付", "微信支付"}, (dialog, which) -> requestPay(which == 0 ? "ALI" : "AWX"))
                .setOnCancelListener(dialog -> finish())
                .show();
    }

    private void requestPay(String payType) {
        UserDetailBean user = DataCacheController.getInstance().getUserDetail();
        String userId = user == null || user.id == null ? "" : user.id;
        OnlineSchoolApi.getInstance()
                .getPayInfo(userId, payType, orderNum == null ? "" : orderNum, "", "", "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getFlag() == 1) {
                        EventBus.getDefault().post(new PayResultEvent(-1));
                        Toast.makeText(this, "支付未完成", Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                    finish();
                }, throwable -> {
                    Toast.makeText(this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                    finish();
                });
    }
}
