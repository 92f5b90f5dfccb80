/*
 * Login helpers built on the user cached in DataCacheController: requireLogin and isLoggedIn test
 * for a cached user, and showLogoutDialog asks for confirmation before signing out. Signing out
 * sends checkMobileSign with the device id and "0" on an IO thread. Back on the main thread, a
 * success saves the last account and device id, clears the cache and posts an EventBus event with
 * code 1.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.work.onlineschool.views.login.LoginActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import org.greenrobot.eventbus.EventBus;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LoginUtils {


    /**
     * When no user is cached, this opens the login screen and returns false so the caller can
     * stop; true means carry on.
     */
    public static boolean requireLogin(Context con) {
        if (DataCacheController.getInstance().getUser() == null) {
            LoginActivity.start(con);
            return false;
        } else {
            return true;
        }
    }

    public static boolean isLoggedIn() {
        return (DataCacheController.getInstance().getUser() != null);
    }

    public static void showLogoutDialog(Context c, Activity a) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("退出登录");
        builder.setMessage("确定退出登录?");
        builder.setPositiveButton("确定", (dialog, which) ->
                OnlineSchoolApi.getInstance().checkMobileSign(DeviceIdentity.getDeviceId(), "0")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(successBean -> {
                            // The reply can arrive after the screen closes; a finishing activity
                            // gets no toast and no state change.
                            if (a.isFinishing()) {
                                return;
                            }

                            if (successBean != null && successBean.flag == 1) {
                                // The account and device id are saved before clearAll, while the
                                // account can still be read from the cache.
                                UserSession.INSTANCE.saveLastAccount(c, DataCacheController.getInstance().getAccount());
                                UserSession.INSTANCE.saveDeviceId(c, DeviceIdentity.getDeviceId());
                                DataCacheController.getInstance().clearUser();
                                DataCacheController.getInstance().clearAll();
                                // Subscribers to ResultHolder on the default EventBus receive code
                                // 1 after logout.
                                ResultHolder mMessageEvent = new ResultHolder();
                                mMessageEvent.code = 1;
                                EventBus.getDefault().post(mMessageEvent);
                                Toast.makeText(c, "退出登录", Toast.LENGTH_SHORT).show();

                            } else {
                                // If the server refused or returned nothing, the login is kept and
                                // the dialog is closed.
                                Toast.makeText(c, "退出登录失败", Toast.LENGTH_SHORT).show();
                                dialog.dismiss();
                            }
                        }, t -> {
                            // On a network or parsing failure the trace is logged and the user
                            // stays logged in.
                            t.printStackTrace();
                            Toast.makeText(c, "退出登录失败", Toast.LENGTH_SHORT).show();
                        }));


        // Cancel adds nothing beyond the dialog closing by itself.
        builder.setNegativeButton("取消", (dialog, which) -> {
        });

        builder.show();
    }

}
