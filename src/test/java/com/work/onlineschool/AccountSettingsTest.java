/*
 * Robolectric tests that drive the account screens end to end: log in through the API, open Mine's
 * settings, pass the SMS code check, then change the phone or the password, or log out. Codes are
 * read from an SMS log that is started before each test and stopped after it. Each test signs out
 * at the end, so the next one starts with no cached user. Each test uses a different account.
 */
package com.work.onlineschool;

import static com.work.onlineschool.LoginTest.await;
import static com.work.onlineschool.LoginTest.open;
import static com.work.onlineschool.LoginTest.show;
import static com.work.onlineschool.LoginTest.signOut;
import static com.work.onlineschool.LoginTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.view.View;

import com.work.onlineschool.views.login.CheckMsgCodeActivity;
import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.login.SettingPhoneActivity;
import com.work.onlineschool.views.login.SettingPwdActivity;
import com.work.onlineschool.views.mine.module.MineFragment;
import com.work.onlineschool.views.mine.module.SettingActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;

/**
 * L5-L7 and P12: from Mine's settings, a signed-in user proves the phone is theirs by a code,
 * then changes the phone or the password; and logs out.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest extends BackendStandIn {
    /**
     * Records the codes sent to each phone number; code() reads them from here.
     */
    private final SmsLog sms = new SmsLog();

    @Before
    public void readTheLog() {
        sms.start();
        // the storage permission that Settings asks for, as the user allowed it before
        shadowOf(AppRunner.app()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @After
    public void restore() throws Exception {
        sms.stop();
        // Clears any logged-in user that a test leaves behind.
        signOut();
    }

    @Test
    public void changeThePhoneThenLogInWithTheNewOne() throws Exception {
        // The phone entry leads from the code check on to SettingPhoneActivity.
        Activity check = verifiedFromSettings("13800000002", "hello456", R.id.mLLPhone);
        Activity phone = open(SettingPhoneActivity.class);
        type(phone, R.id.edtNewPhone, "13900000022");
        phone.findViewById(R.id.txtGetCode).performClick();
        // The new number needs its own code, read from the log once one has been sent to it.
        type(phone, R.id.edtMsgCode, code("13900000022"));
        phone.findViewById(R.id.btnSure).performClick();
        // A successful change returns the user to the login screen, with the cached user cleared.
        Activity login = open(LoginActivity.class);
        assertEquals("修改成功", ShadowToast.getTextOfLatestToast());
        assertNull(DataCacheController.getInstance().getUserDetail());
        await(() -> check.isFinishing() && phone.isFinishing());
        type(login, R.id.login_phone, "13900000022");
        type(login, R.id.login_password, "hello456");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);
        assertEquals("小红", DataCacheController.getInstance().getUserDetail().nickName);
        // After the change, the old number with the same password gets flag "0".
        assertEquals("0", OnlineSchoolApi.getInstance().loginByPassword("13800000002", "hello456").blockingFirst().flag);
    }

    @Test
    public void changeThePasswordThenOnlyTheNewOneLogsIn() throws Exception {
        // The password entry leads from the code check on to SettingPwdActivity.
        Activity check = verifiedFromSettings("13800000001", "study123", R.id.mTvChangePassword);
        Activity pwd = open(SettingPwdActivity.class);
        type(pwd, R.id.edtNewPwd, "renewed88");
        pwd.findViewById(R.id.btnNextStep).performClick();
        // The new password is confirmed in an alert dialog; the test waits for the dialog to show
        // before it clicks the positive button.
        await(() -> ShadowDialog.getLatestDialog() instanceof AlertDialog && ShadowDialog.getLatestDialog().isShowing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> check.isFinishing() && pwd.isFinishing());
        // Afterwards the old password gets flag "0" and the new one gets "1".
        assertEquals("0", OnlineSchoolApi.getInstance().loginByPassword("13800000001", "study123").blockingFirst().flag);
        assertEquals("1", OnlineSchoolApi.getInstance().loginByPassword("13800000001", "renewed88").blockingFirst().flag);
    }

    @Test
    public void logOutFromMine() throws Exception {
        // Logs in straight through the API, without the login screen.
        logIn("13800000003", "pass789");
        View mine = show(new MineFragment());
        mine.findViewById(R.id.mBtnLogout).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The cached user is cleared asynchronously, so the test waits for that before it checks
        // the toast.
        await(() -> DataCacheController.getInstance().getUserDetail() == null);
        assertEquals("退出登录", ShadowToast.getTextOfLatestToast());
    }

    /** Settings, then the entry given, then the code sent to the user's phone: the next screen has started. */
    private Activity verifiedFromSettings(String mobile, String password, int entry) throws Exception {
        logIn(mobile, password);
        show(new MineFragment()).findViewById(R.id.mTvSetting).performClick();
        Activity settings = open(SettingActivity.class);
        settings.findViewById(entry).performClick();
        Activity check = open(CheckMsgCodeActivity.class);
        check.findViewById(R.id.txtGetCode).performClick();
        type(check, R.id.edtMsgCode, code(mobile));
        check.findViewById(R.id.btnNextStep).performClick();
        return check;
    }

    /**
     * Waits until a code has been sent to the phone, because the code request completes
     * asynchronously, and then returns that code.
     */
    private String code(String phone) throws Exception {
        await(() -> sms.sentTo(phone));
        return sms.code(phone);
    }

    /**
     * blockingFirst waits for the login answer, and its result is cached as the current user.
     */
    private static void logIn(String mobile, String password) {
        DataCacheController.getInstance().setUserDetail(
                OnlineSchoolApi.getInstance().loginByPassword(mobile, password).blockingFirst().result);
    }
}
