/*
 * Drives the login screens end to end under Robolectric: each test shows a MineFragment in a bare
 * host activity, taps its login entry, then opens whichever screen each tap started and types into
 * its fields. The static helpers type, show, open and await idle the main looper after acting, so
 * replies posted back to it reach the views before anything is asserted. Codes for the code login,
 * register and reset flows come from the SMS log, read through smsCode. Every test starts logged
 * out with the log started, and ends by stopping the log and signing out.
 */
package com.work.onlineschool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.work.onlineschool.views.login.AuthCodeLoginActivity;
import com.work.onlineschool.views.login.ForgetPasswordActivity;
import com.work.onlineschool.views.login.LoginActivity;
import com.work.onlineschool.views.login.RegisterActivity;
import com.work.onlineschool.views.mine.module.MineFragment;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.function.BooleanSupplier;

import unnamed.DataCacheController;
import unnamed.OnlineSchoolApi;
import unnamed.UserSession;

/**
 * L1-L4: logging in by password or by a code, registering and resetting a forgotten password,
 * from the Mine tab's login entry, against the stand-in; the refusals the screens and the
 * stand-in make. Codes are read from the stand-in's log, as its README says.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest extends BackendStandIn {
    /**
     * Records the codes sent to each phone; started in readTheLog and stopped in restore, so it
     * brackets every test.
     */
    private final SmsLog sms = new SmsLog();

    @Before
    public void readTheLog() {
        sms.start();
        // Every test begins with no cached user, so the Mine tab that loginFromMine shows offers
        // its login entry.
        DataCacheController.getInstance().clearUser();
    }

    @After
    public void restore() throws Exception {
        sms.stop();
        // Runs after the log stops; signOut drains late replies before it clears the user.
        signOut();
    }

    /**
     * A login tells every Mine tab still registered, and each fetches the user again: their replies
     * land before the user is forgotten, not in the next test.
     */
    static void signOut() throws Exception {
        // The 300 ms sleep gives replies off the main thread time to be posted, the idle runs
        // them, and only then is the user cleared, so a late reply cannot set the user again
        // afterwards.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        DataCacheController.getInstance().clearUser();
    }

    @Test
    public void passwordLoginFromMineShowsTheUser() throws Exception {
        Activity login = loginFromMine();
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_password, "study123");
        login.findViewById(R.id.login_btn).performClick();
        // The login screen finishes itself on success; await polls for that for up to 10 s.
        await(login::isFinishing);
        assertEquals("登录成功", ShadowToast.getTextOfLatestToast());
        // A fresh MineFragment reads the cached user, so this checks what the login stored, not
        // the tab that started it.
        View mine = show(new MineFragment());
        assertEquals(View.VISIBLE, mine.findViewById(R.id.mLoginView).getVisibility());
        assertEquals("小明", ((TextView) mine.findViewById(R.id.mTvName)).getText().toString());
        // A process started again sends the token that the login saved.
        assertNotNull(UserSession.INSTANCE.getToken());
        assertEquals(UserSession.INSTANCE.getToken(), new UserSession().getToken());
    }

    @Test
    public void wrongPasswordShowsTheServersMessageAndEmptyPhoneTheScreensCheck() throws Exception {
        Activity login = loginFromMine();
        // With both fields empty the screen refuses on its own, so its toast is checked at once,
        // without await.
        login.findViewById(R.id.login_btn).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.login_phone, "13800000001");
        type(login, R.id.login_password, "study12x");
        login.findViewById(R.id.login_btn).performClick();
        // This toast comes from the server's reply, so it only appears once the looper has run.
        await(() -> "密码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(login.isFinishing());
        // A refused login leaves no cached user.
        assertEquals(null, DataCacheController.getInstance().getUserDetail());
    }

    @Test
    public void codeLoginWithTheCodeFromTheLog() throws Exception {
        Activity code = codeLoginFromMine("13800000002");
        // smsCode waits until the log shows a send to this phone, so the code is the one the send
        // tap requested.
        type(code, R.id.auth_code_view, smsCode("13800000002"));
        code.findViewById(R.id.login_btn).performClick();
        await(code::isFinishing);
        assertEquals("13800000002", DataCacheController.getInstance().getUserDetail().mobile);
        assertEquals("小红", DataCacheController.getInstance().getUserDetail().nickName);
    }

    @Test
    public void aWrongCodeIsRefused() throws Exception {
        Activity code = codeLoginFromMine("13800000002");
        String sent = smsCode("13800000002");
        // Types a code that differs from the one sent: 111111 if the sent code is 000000,
        // otherwise 000000, so the refusal never hinges on a chance match.
        type(code, R.id.auth_code_view, sent.equals("000000") ? "111111" : "000000");
        code.findViewById(R.id.login_btn).performClick();
        await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(code.isFinishing());
        assertEquals(null, DataCacheController.getInstance().getUserDetail());
    }

    @Test
    public void registerANewPhoneOpensTheProfileAndTheNewUserLogsIn() throws Exception {
        Activity register = registerFromLogin("13900000009");
        // The toast confirms the server accepted the phone before the code is read from the log.
        await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
        type(register, R.id.auth_code_view, smsCode("13900000009"));
        type(register, R.id.password_view, "newpass1");
        ((CheckBox) register.findViewById(R.id.register_agreement)).setChecked(true);
        register.findViewById(R.id.register_btn).performClick();
        Intent profile = AppRunner.awaitStarted(10000);
        assertEquals(NewPersonalDetailActivity.class.getName(), profile.getComponent().getClassName());
        assertEquals(0, profile.getIntExtra("from", -1));
        assertEquals("13900000009", DataCacheController.getInstance().getUserDetail().mobile);
        // Logging in through the API with the new password returns flag "1", showing the account
        // was created with it and not only cached.
        assertEquals("1", OnlineSchoolApi.getInstance().loginByPassword("13900000009", "newpass1").blockingFirst().flag);
    }

    @Test
    public void aRegisteredPhoneIsRefused() throws Exception {
        registerFromLogin("13800000001");
        await(() -> "该手机号已注册".equals(ShadowToast.getTextOfLatestToast()));
        // The refusal comes before any code is sent, so the log holds nothing for this phone.
        assertFalse(sms.sentTo("13800000001"));
    }

    @Test
    public void aPhoneCutBelowElevenDigitsCannotBeSentACode() throws Exception {
        loginFromMine().findViewById(R.id.login_to_register).performClick();
        Activity register = open(RegisterActivity.class);
        // Eleven digits enable the send button; the button's state follows each change of the
        // text.
        type(register, R.id.phone_view, "13900000009");
        assertTrue(register.findViewById(R.id.send_button).isEnabled());
        // one digit deleted
        type(register, R.id.phone_view, "1390000000");
        assertFalse(register.findViewById(R.id.send_button).isEnabled());
    }

    @Test
    public void resetAForgottenPasswordAndLogInWithTheNewOne() throws Exception {
        Activity login = loginFromMine();
        // The login screen stays open beneath the reset screen and is used again once the reset
        // finishes.
        login.findViewById(R.id.login_to_forget).performClick();
        Activity forget = open(ForgetPasswordActivity.class);
        type(forget, R.id.mPhoneEdit, "13800000003");
        forget.findViewById(R.id.mAuthCodeTxt).performClick();
        type(forget, R.id.mAuthCodeEdit, smsCode("13800000003"));
        type(forget, R.id.mPasswordEdit, "fresh2024");
        // With phone, code and password filled, Complete must be enabled; checked first, since
        // tapping a disabled button would do nothing.
        assertTrue(forget.findViewById(R.id.mCompleteBtn).isEnabled());
        forget.findViewById(R.id.mCompleteBtn).performClick();
        await(forget::isFinishing);
        // The old password pass789 now gets flag "0" from the API.
        assertEquals("0", OnlineSchoolApi.getInstance().loginByPassword("13800000003", "pass789").blockingFirst().flag);
        // Back on the login screen still open from the start, the new password logs in.
        type(login, R.id.login_phone, "13800000003");
        type(login, R.id.login_password, "fresh2024");
        login.findViewById(R.id.login_btn).performClick();
        await(login::isFinishing);
        assertEquals("13800000003", DataCacheController.getInstance().getUserDetail().mobile);
    }

    /**
     * Shows a MineFragment, taps its login entry and opens the screen that tap started, which must
     * be LoginActivity.
     */
    private Activity loginFromMine() throws Exception {
        View mine = show(new MineFragment());
        mine.findViewById(R.id.mRlLoginAll).performClick();
        Intent started = AppRunner.awaitStarted(5000);
        assertEquals(LoginActivity.class.getName(), started.getComponent().getClassName());
        return AppRunner.open(started);
    }

    /**
     * Goes from login to the code screen, types the phone and taps send; the caller reads the code
     * with smsCode.
     */
    private Activity codeLoginFromMine(String phone) throws Exception {
        loginFromMine().findViewById(R.id.use_auth_login).performClick();
        Activity code = open(AuthCodeLoginActivity.class);
        type(code, R.id.login_phone, phone);
        code.findViewById(R.id.send_button).performClick();
        return code;
    }

    /**
     * Goes from login to registration, types the phone and taps send; the caller awaits the
     * server's answer.
     */
    private Activity registerFromLogin(String phone) throws Exception {
        loginFromMine().findViewById(R.id.login_to_register).performClick();
        Activity register = open(RegisterActivity.class);
        type(register, R.id.phone_view, phone);
        register.findViewById(R.id.send_button).performClick();
        return register;
    }

    /** Opens the screen that the last tap started, which must be of the given class. */
    static Activity open(Class<? extends Activity> type) throws Exception {
        Intent started = AppRunner.awaitStarted(5000);
        assertNotNull(started);
        // The intent's own text is the failure message, so an intent with no component shows what
        // was started.
        assertNotNull(started.toString(), started.getComponent());
        assertEquals(type.getName(), started.getComponent().getClassName());
        return AppRunner.open(started);
    }

    /** The last code the stand-in's log shows for the phone, waiting for it to be sent. */
    private String smsCode(String phone) throws Exception {
        await(() -> sms.sentTo(phone));
        return sms.code(phone);
    }

    /** Types into the field; the main looper then runs, as between a user's taps. */
    static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
        // Idling lets whatever the text change posted run, such as the send button's enabled
        // state, before the next step.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static View show(Fragment fragment) {
        // A plain FragmentActivity hosts the fragment, so only the fragment's own code runs, not
        // the main page around it.
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        // commitNow adds the fragment at once, and the idle runs what its creation posted, so
        // getView returns its view.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return fragment.getView();
    }

    static void await(BooleanSupplier condition) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 10000;
        // Ends when the condition holds or 10 s have passed; the final assert checks again, so a
        // timeout fails the test.
        while (!condition.getAsBoolean() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(condition.getAsBoolean());
    }
}
