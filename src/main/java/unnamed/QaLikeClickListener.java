package unnamed;

import android.view.View;

import com.work.onlineschool.bean.qa.QaContentVo;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The like button of the answer heading the replies: a logged-in user's like (or unlike) is sent,
 * and LikeSuccessConsumer redraws the button in viewRef's view.
 */
public final class QaLikeClickListener implements View.OnClickListener {
    public final QaLeave2Activity activity;
    public final QaContentVo content;
    public final Holders.ObjectHolder<View> viewRef;

    public QaLikeClickListener(QaLeave2Activity activity, QaContentVo content, Holders.ObjectHolder<View> viewRef) {
        this.activity = activity;
        this.content = content;
        this.viewRef = viewRef;
    }

    @Override
    public final void onClick(View view) {
        if (ActivityChecker.requireLogin(activity)) {
            OnlineSchoolApi.getInstance().likeAnswer(content.getAnswerId(), DataCacheController.getInstance().getUserDetail().id)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new LikeSuccessConsumer(this), new LikeAnswerErrorConsumer(activity));
        }
    }
}
