/*
 * Acts on a SuccessBean by its flag. Flag 0 shows the bean's message, 1 calls the verified
 * callback, 2 shows a fixed notice that the account has been muted, and any other flag does
 * nothing.
 */
package unnamed;

import android.content.Context;
import android.widget.Toast;

import com.work.onlineschool.bean.SuccessBean;
import io.reactivex.functions.Consumer;

public final class SuccessResultConsumer<T> implements Consumer<SuccessBean> {
    public final Context context;
    public final VerifiedCallback onVerified;

    @Override
    public final void accept(SuccessBean successBean) {
        switch (successBean.flag) {
            case 0:
                Toast.makeText(this.context, successBean.msg, Toast.LENGTH_SHORT).show();
                return;
            case 1:
                // Only this case runs the callback; every other flag either informs the user or is
                // ignored.
                this.onVerified.invoke();
                return;
            case 2:
                Toast.makeText(this.context, "您的账户已被禁言，请联系示例老师微信：example_teacher   ", Toast.LENGTH_SHORT).show();
                return;
            default:
                return;
        }
    }

    public SuccessResultConsumer(Context context, VerifiedCallback callback) {
        this.context = context;
        this.onVerified = callback;
    }
}
