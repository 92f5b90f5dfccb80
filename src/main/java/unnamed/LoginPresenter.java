package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.bean.qa.QuestionVo;

import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The requests of CommentPresenter2: a page of the user's collected questions, and cancelling
 * one collection (the collect call toggles it). Results go back to the presenter that made it.
 */
public class LoginPresenter {
    public final CommentPresenter2 target;

    public LoginPresenter(CommentPresenter2 target) {
        this.target = target;
    }

    public void loadMore(String userId, int page) {
        OnlineSchoolApi.getInstance().getQuestions(userId, page).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((List<QuestionVo> list) -> target.showQuestions(list), th -> target.onFailure());
    }

    public void deleteCollect(String questionId) {
        String userId = DataCacheController.getInstance().getUserDetail().id;
        OnlineSchoolApi.getInstance().likeQuestion(userId, Integer.parseInt(questionId)).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe((SuccessBean bean) -> {
                    if (bean != null && bean.flag == 1) {
                        target.onSuccess();
                    } else {
                        target.onFailure();
                    }
                }, th -> target.onFailure());
    }

    // The other requests CommentPresenter2 hands on; no screen of the first commit calls them on it.
    public void getList(String type, String id, int page) {
    }

    public void sendMessage(String messageContent, String type) {
    }

    public void setUserName(String setUserName, int type) {
    }

    public void updateHeadImg(String userToken, String headImg) {
    }

    public void uploadHeadImg(String headImg) {
    }
}
