/*
 * Handles a version-check result delivered to it as an RxJava Consumer. For each result it decides
 * whether to open the maintenance screen, show an agreement dialog, report that the app is
 * current, or show an update dialog. It works through WindowHelper's static helpers for the
 * showing check, the stored version and the ignored-version check. The checks run in a fixed
 * order, so maintenance preempts every other prompt and an ignored version stops only the update
 * dialog.
 */
package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.work.onlineschool.MainActivity;
import com.work.onlineschool.WeiHuActivity;
import com.work.onlineschool.bean.UpdateBean;
import io.reactivex.functions.Consumer;
import kotlin.jvm.internal.Intrinsics;

public final class UpdateResultHandler<T> implements Consumer<UpdateBean> {
    public final Activity activity;
    public final boolean showToast;

    @Override
    public final void accept(UpdateBean updateBean) {
        // While WindowHelper reports a window showing, the result is dropped before any other
        // check, even the null check.
        if (WindowHelper.isShowing(WindowHelper.INSTANCE)) {
            return;
        }
        if (updateBean != null) {
            // A flag of -1 stops here, ahead of the maintenance check.
            if (updateBean.flag == -1) {
                return;
            }
            // A safeguardFlag of 1 opens WeiHuActivity and returns, so no agreement or update
            // prompt follows.
            if (updateBean.safeguardFlag == 1) {
                WeiHuActivity.Companion.start(this.activity);
                return;
            }
            CharSequence agreementNum = updateBean.agreementNum;
            Intrinsics.checkExpressionValueIsNotNull(agreementNum, "bean.agreementNum");
            // A non-empty agreementNum shows the agreement dialog only when the host is
            // MainActivity. Processing then continues, so the same result can also raise an update
            // dialog.
            if (agreementNum.length() > 0) {
                Activity activity = this.activity;
                if (activity instanceof MainActivity) {
                    MainActivity mainActivity = (MainActivity) activity;
                    String str = updateBean.agreementNum;
                    Intrinsics.checkExpressionValueIsNotNull(str, "bean.agreementNum");
                    mainActivity.showAgreementDialog(str);
                }
            }
            // For flag 0, the toast appears only if showToast is set, an empty version is passed
            // to setVersion, and handling ends.
            if (updateBean.flag == 0) {
                if (this.showToast) {
                    Toast.makeText(this.activity, "已是最新版本", Toast.LENGTH_SHORT).show();
                }
                WindowHelper.setVersion(WindowHelper.INSTANCE, "");
                return;
            }
            // The version is stored before the ignore check, so even an ignored version gets
            // recorded.
            if (!WindowHelper.isShowing(WindowHelper.INSTANCE)) {
                WindowHelper windowHelper = WindowHelper.INSTANCE;
                String versionNum = updateBean.versionNum;
                Intrinsics.checkExpressionValueIsNotNull(versionNum, "bean.versionNum");
                WindowHelper.setVersion(windowHelper, versionNum);
            }
            if (WindowHelper.isVersionIgnored(WindowHelper.INSTANCE, updateBean.versionNum)) {
                return;
            }
            // Flag 1 passes true and flag 2 passes false to showUpdateDialog, and any other flag
            // shows nothing. For example, flag 2 with a version that is not ignored opens the
            // dialog with false.
            int i = updateBean.flag;
            if (i == 1) {
                WindowHelper windowHelper = WindowHelper.INSTANCE;
                String content = updateBean.content;
                Intrinsics.checkExpressionValueIsNotNull(content, "bean.content");
                String url = updateBean.url;
                Intrinsics.checkExpressionValueIsNotNull(url, "bean.url");
                String versionNum = updateBean.versionNum;
                Intrinsics.checkExpressionValueIsNotNull(versionNum, "bean.versionNum");
                WindowHelper.showUpdateDialog(windowHelper, true, content, url, versionNum, this.activity);
            } else if (i == 2) {
                WindowHelper windowHelper = WindowHelper.INSTANCE;
                String content = updateBean.content;
                Intrinsics.checkExpressionValueIsNotNull(content, "bean.content");
                String url = updateBean.url;
                Intrinsics.checkExpressionValueIsNotNull(url, "bean.url");
                String versionNum = updateBean.versionNum;
                Intrinsics.checkExpressionValueIsNotNull(versionNum, "bean.versionNum");
                WindowHelper.showUpdateDialog(windowHelper, false, content, url, versionNum, this.activity);
            }
        }
    }

    /**
     * showToast affects only the up-to-date toast shown for flag 0.
     */
    public UpdateResultHandler(Activity activity, boolean showToast) {
        this.activity = activity;
        this.showToast = showToast;
    }
}
