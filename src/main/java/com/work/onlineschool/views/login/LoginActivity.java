package com.work.onlineschool.views.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;

import org.greenrobot.eventbus.EventBus;

import butterknife.ButterKnife;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;
import unnamed.ResultHolder;

/**
 * The login screen: phone and password, with ways to the code login, registering and a
 * forgotten password. The screens it opens are named by class name.
 */
public class LoginActivity extends AppCompatActivity {
    public EditText mPhoneEdit;
    public EditText mPasswordEdit;
    public Button mLoginBtn;
    public TextView mAuthLogin;

    public static void start(Context context) {
        context.startActivity(new Intent(context, LoginActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
    }

    /**
     * Logs in with the phone and password. Flag "1" caches the user, tells every screen (code 0)
     * and closes; flag "0" shows the server's message; anything else a generic failure.
     */
    public void onLoginBtnClicked() {
        String phone = mPhoneEdit.getText().toString().trim();
        String password = mPasswordEdit.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            Toast.makeText(this, "请输入手机号", Toast.LENGTH_SHORT).show();
            return;
        }
        if (TextUtils.isEmpty(password)) {
            Toast.makeText(this, "请输入密码", Toast.LENGTH_SHORT).show();
            return;
        }
        mLoginBtn.setEnabled(false);
        OnlineSchoolApi.getInstance().loginByPassword(phone, password)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(userBean -> {
                    mLoginBtn.setEnabled(true);
                    if (userBean != null && "1".equals(userBean.flag) && userBean.result != null) {
                        UserDetailBean user = userBean.result;
                        if (TextUtils.isEmpty(user.nickName)) {
                            user.nickName = user.mobile;
                        }
                        DataCacheController.getInstance().setUserDetail(user);
                        ResultHolder event = new ResultHolder();
                        event.code = 0;
                        EventBus.getDefault().post(event);
                        Toast.makeText(this, "登录成功", Toast.LENGTH_SHORT).show();
                        finish();
                    } else if (userBean != null && "0".equals(userBean.flag)) {
                        Toast.makeText(this, userBean.msg, Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(this, "登录失败", Toast.LENGTH_SHORT).show();
                    }
                }, throwable -> {
                    mLoginBtn.setEnabled(true);
                    Toast.makeText(this, "网络异常，请检查网络", Toast.LENGTH_SHORT).show();
                });
    }

    public void useAuthCodeClick() {
        openScreen("com.work.onlineschool.views.login.AuthCodeLoginActivity");
    }

    public void onRegisterClicked() {
        openScreen("com.work.onlineschool.views.login.RegisterActivity");
    }

    public void onToForgetClicked() {
        openScreen("com.work.onlineschool.views.login.ForgetPasswordActivity");
    }

    private void openScreen(String className) {
        Intent intent = new Intent();
        intent.setClassName(this, className);
        startActivity(intent);
    }
}
