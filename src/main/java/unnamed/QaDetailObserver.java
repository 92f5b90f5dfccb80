package unnamed;

import android.widget.Toast;

import com.work.onlineschool.bean.qa.QaDetailBean;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

/**
 * A page of replies: the answer they belong to heads the list and the replies fill it; a refusal
 * ends the list and shows the server's message.
 */
public final class QaDetailObserver implements Observer<QaDetailBean> {
    public final QaLeave2Activity activity;

    public QaDetailObserver(QaLeave2Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable QaDetailBean bean) {
        if (bean == null) {
            return;
        }
        if (bean.getFlag() != null && bean.getFlag() == AppConstants.FLAG_SUCCESS && bean.getCurrentAnswer() != null) {
            QaLeave2Activity.renderCommentHeaderOf(activity, bean.getCurrentAnswer());
            QaLeave2Activity.onCommentsLoadedOf(activity, bean.getData());
        } else {
            QaLeave2Activity.onCommentsLoadedOf(activity, null);
            Toast.makeText(activity, bean.getMsg(), Toast.LENGTH_SHORT).show();
        }
    }
}
