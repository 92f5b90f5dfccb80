/*
 * Handles a like on an answer row of the question detail; of the four callbacks, only the long
 * click does anything. After a login check, it sends the like request on the io scheduler. Back on
 * the main thread, a flag of 1 from the server flips the answer's local like state and count and
 * redraws the list; any other flag shows the server's message, and a request failure shows a
 * network-error toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.views.qa.module.QaQuestionDetailActivity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The answers of the question detail: the like under an answer (reported by
 * AnswerHolderClickListener as a long click) likes it for a logged-in user, or takes the like back;
 * the row then shows the new count.
 */
public class AnswerItemClickListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final QaQuestionDetailActivity activity;

    public AnswerItemClickListener(QaQuestionDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(int position, Object data, int type, View view) {
    }

    @Override
    public void onItemLongClick(int position, Object data, int type) {
        // When requireLogin returns false nothing is sent.
        if (!LoginUtils.requireLogin(activity)) {
            return;
        }
        QaContentVo answer = (QaContentVo) data;
        // The same request both likes and takes the like back; the local state changes only after
        // the server reports success.
        OnlineSchoolApi.getInstance().likeAnswer(answer.getAnswerId(), DataCacheController.getInstance().getUser().id)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.flag == 1) {
                        // A null like flag counts as not liked: a null flag with count 4 becomes
                        // flag 1 and count 5, and flag 1 with count 5 becomes flag 0 and count 4.
                        boolean liked = answer.getLikeFlag() != null && answer.getLikeFlag() == 1;
                        answer.setLikeFlag(liked ? 0 : 1);
                        answer.setLikeCount(answer.getLikeCount() + (liked ? -1 : 1));
                        // Every row is redrawn because the position of the changed answer is not
                        // used.
                        activity.adapter.notifyDataSetChanged();
                    } else {
                        Toast.makeText(activity, bean.msg, Toast.LENGTH_SHORT).show();
                    }
                }, e -> Toast.makeText(activity, "网络异常，请检查网络", Toast.LENGTH_SHORT).show());
    }

    @Override
    public void onItemSelected(int position, Object data) {
    }

    @Override
    public void onItemChildClick(int position, Object data) {
    }
}
