/*
 * Owns the question, submit-result and statistics dialogs for one context. init must run before
 * the show methods and setOnStatisDismissListener, which use the dialogs without null checks; the
 * dismiss methods tolerate a manager that was never initialised. Each show method binds its data
 * to its dialog first, then shows it with the given view.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.bokecc.sdk.mobile.live.pojo.PracticeInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;

public class PracticeDialogManager {

    public Context context;
    public PracticeDialog practiceDialog;
    public PracticeSubmitResultDialog submitResultDialog;
    public PracticeStatisDialog statisDialog;

    /**
     * Calling init again replaces all three dialogs with new ones for the new context; the
     * previous instances are not dismissed here.
     */
    public void init(Context context){
        this.context=context;
        practiceDialog=new PracticeDialog(this.context);
        submitResultDialog=new PracticeSubmitResultDialog(this.context);
        statisDialog=new PracticeStatisDialog(this.context);
    }

    /**
     * 关掉答题弹窗
     */
    public void dismissPracticeDialogs(String resultCode){
        // Closes only the question and statistics dialogs and leaves the result dialog open;
        // resultCode is not read.
        if (practiceDialog!=null&&practiceDialog.isShowing()){
            practiceDialog.dismiss();
        }
        if (statisDialog!=null){
            // The statistics dialog is closed through close(), without checking whether it is
            // showing.
            statisDialog.close();
        }
    }

    /**
     * 显示练习弹窗
     */
    public void showPractice(View view, PracticeInfo practiceInfo){
        practiceDialog.bindPractice(practiceInfo);
        practiceDialog.show(view);
    }

    /**
     * 显示答题结果弹窗
     */
    public void showSubmitResult(View view, PracticeSubmitResultInfo submitResultInfo){
        submitResultDialog.bindResult(submitResultInfo);
        submitResultDialog.show(view);
    }

    /**
     * 显示答题统计弹窗
     */
    public void showStatis(View view, PracticeStatisInfo practiceStatisInfo){
        statisDialog.bindStatis(practiceStatisInfo);
        statisDialog.show(view);
    }

    public void setOnStatisDismissListener(final DismissListener listener) {
        // The wrapper receives this manager as well as the listener; if init has not run,
        // statisDialog is null and this throws.
        statisDialog.setOnDismissListener(new StatisDismissListener(this, listener));
    }

    /**
     * 关闭所有显示的弹窗
     */
    public void dismissIfShowing(String resultCode){
        // Unlike dismissAll, it dismisses only the dialogs that report showing; resultCode is not
        // read.
        if (practiceDialog!=null&&practiceDialog.isShowing()){
            practiceDialog.dismiss();
        }
        if (submitResultDialog!=null&&submitResultDialog.isShowing()){
            submitResultDialog.dismiss();
        }
        if (statisDialog!=null&&statisDialog.isShowing()){
            statisDialog.dismiss();
        }
    }

    /**
     * Dismisses every created dialog, whether or not it is showing.
     */
    public void dismissAll(){
        if (practiceDialog != null) {
            practiceDialog.dismiss();
        }
        if (submitResultDialog != null) {
            submitResultDialog.dismiss();
        }
        if (statisDialog != null) {
            statisDialog.dismiss();
        }
    }

    /**
     * Callback for the statistics dialog closing, registered through setOnStatisDismissListener.
     */
    public interface DismissListener {
        void onDismiss();
    }
}
