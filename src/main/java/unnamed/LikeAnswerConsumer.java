/*
 * Applies the server's answer to a like toggle on a reply in the second-level Q&A list. The reply
 * bean kept since the tap is changed in place, and the adapter row at the kept position is
 * replaced with it.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.views.qa.adapter.QaLeave2ListAdapter;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import io.reactivex.functions.Consumer;

/**
 * A reply's like was taken: the reply turns liked (count up) or unliked (count down, never below
 * 0) and its row is redrawn; a refusal shows the server's message.
 */
public final class LikeAnswerConsumer implements Consumer<SuccessBean> {
    public final QaLeave2Activity activity;
    public final QaContentVo bean;
    public final int position;

    public LikeAnswerConsumer(QaLeave2Activity activity, QaContentVo bean, int position) {
        this.activity = activity;
        this.bean = bean;
        this.position = position;
    }

    @Override
    public final void accept(SuccessBean result) {
        // Any flag other than FLAG_SUCCESS leaves the bean and its row untouched.
        if (result.flag != AppConstants.FLAG_SUCCESS) {
            Toast.makeText(activity, result.msg, Toast.LENGTH_SHORT).show();
            return;
        }
        // A missing count reads as 0; for example, a null count on an unliked reply becomes 1.
        int count = bean.getLikeCount() == null ? 0 : bean.getLikeCount();
        // A null flag counts as not liked, so the toggle likes. Unliking at count 0 gives max(-1,
        // 0) = 0.
        if (bean.getLikeFlag() == null || bean.getLikeFlag() != 1) {
            bean.setLikeFlag(1);
            bean.setLikeCount(count + 1);
        } else {
            bean.setLikeFlag(0);
            bean.setLikeCount(Math.max(count - 1, 0));
        }
        // Without an adapter the bean is still changed, but no row is redrawn.
        QaLeave2ListAdapter adapter = QaLeave2Activity.getAdapter(activity);
        if (adapter != null) {
            adapter.replaceItem(position, bean);
        }
    }
}
