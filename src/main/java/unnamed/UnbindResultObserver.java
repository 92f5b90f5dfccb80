package unnamed;

import android.app.Activity;
import android.widget.Toast;

import com.work.onlineschool.views.login.UnBindActivity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * The phone is unbound: tells the user, hands RESULT_OK back to the opener and closes.
 */
public final class UnbindResultObserver implements Observer<String> {

    public final UnBindActivity activity;

    public UnbindResultObserver(UnBindActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String s) {
        Toast.makeText(activity, "解绑成功", Toast.LENGTH_SHORT).show();
        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }
}
