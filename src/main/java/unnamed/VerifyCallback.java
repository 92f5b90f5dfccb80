/*
 * Login model that runs two API calls on the IO scheduler and reports the results to a HistoryView
 * on the Android main thread. verifyCode treats only the exact response "success" as an update.
 * fetchHistory passes any non-null result to showHistory. Failures reach the user as network-error
 * message strings through the view.
 */
package unnamed;

import android.text.TextUtils;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VerifyCallback implements LoginContract.Model {
    public HistoryView view;

    public VerifyCallback(HistoryView view) {
        this.view = view;
    }

    @Override
    public void verifyCode(String phone, String code, String pwd) {
        // A stream error uses a longer message asking the user to check the network, unlike the
        // shorter text shown for a bad response.
        OnlineSchoolApi.getInstance()
                .updateHistoryFlags(phone, code, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(s -> {
                    // An empty response and any response other than "success" get the same error
                    // text.
                    if (!TextUtils.isEmpty(s.toString())) {
                        if (s.equals("success")) {
                            view.onHistoryUpdated();
                        } else {
                            view.showError("网络异常");
                        }
                    } else {
                        view.showError("网络异常");
                    }

                }, e -> view.showError("网络异常，请检查网络"));
    }

    @Override
    public void fetchHistory(String phone, String pwd) {
        OnlineSchoolApi.getInstance()
                .getHistory(phone, pwd)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(myHistoryBean -> {
                    // Stream errors go to showNetworkError rather than showError, unlike in
                    // verifyCode.
                    if (myHistoryBean != null) {
                        view.showHistory(myHistoryBean);
                    } else {
                        view.showError("网络异常");
                    }
                }, e -> view.showNetworkError("网络异常，请检查网络"));
    }
}
