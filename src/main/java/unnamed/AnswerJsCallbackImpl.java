/*
 * Sends the answer web view's callbacks to the server. Lottery abandonment and winner details go
 * out as API requests through PolyvResponseExcutor, and each request has its own result callback.
 * Answers, questionnaire results and sign-ins go out as socket messages through the object
 * returned by F, and these sends are skipped silently when F returns null. Activity values are
 * read at call time: H serves as the room ID and G as the nickname.
 */
package unnamed;

import android.util.Log;

import com.easefun.polyv.cloudclass.model.answer.PolyvJSQuestionVO;
import com.easefun.polyv.cloudclass.model.answer.PolyvQuestionSocketVO;
import com.easefun.polyv.cloudclass.model.answer.PolyvQuestionnaireSocketVO;
import com.easefun.polyv.cloudclass.model.sign_in.PolyvSignIn2SocketVO;
import com.easefun.polyv.cloudclass.net.PolyvApiManager;
import com.easefun.polyv.cloudclass.video.PolyvAnswerWebView;
import com.easefun.polyv.cloudclassdemo.watch.PolyvCloudClassHomeActivity;
import com.easefun.polyv.foundationsdk.net.PolyvResponseExcutor;

import java.util.concurrent.TimeUnit;
import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AnswerJsCallbackImpl implements PolyvAnswerWebView.AnswerJsCallback {

    public final PolyvCloudClassHomeActivity activity;

    public AnswerJsCallbackImpl(PolyvCloudClassHomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void callOnAbandonLottery() {
        PolyvResponseExcutor.excuteDataBean(PolyvApiManager.getPolyvApichatApi().postLotteryAbandon(PolyvCloudClassHomeActivity.H(activity), PolyvCloudClassHomeActivity.c(activity)), String.class, new RewardUploadCallback(this));

    }

    @Override
    public void callOnHasAnswer(PolyvJSQuestionVO jsQuestionVO) {
        Log.e("dev", "send to server has choose answer");
        // Without an F object the answer is dropped. The message combines the page's answer and
        // question IDs with G, H and F's userId.
        if (PolyvCloudClassHomeActivity.F(activity) != null) {
            PolyvQuestionSocketVO questionHasAnswer = new PolyvQuestionSocketVO(jsQuestionVO.getAnswerId(), PolyvCloudClassHomeActivity.G(activity), jsQuestionVO.getQuestionId(), PolyvCloudClassHomeActivity.H(activity), PolyvCloudClassHomeActivity.F(activity).userId);
            PolyvCloudClassHomeActivity.F(activity).sendInteractiveSocketMessage("message", questionHasAnswer, 3, "ANSWER_TEST_QUESTION");
        }
    }

    @Override
    public void callOnHasQuestionnaireAnswer(PolyvQuestionnaireSocketVO questionnaireSocketVO) {
        Log.e("dev","发送调查问卷答案");
        // Nickname and room ID are set even when no socket object exists, but the user ID is set
        // only when one does.
        questionnaireSocketVO.setNick(PolyvCloudClassHomeActivity.G(activity));
        questionnaireSocketVO.setRoomId(PolyvCloudClassHomeActivity.H(activity));
        if (PolyvCloudClassHomeActivity.F(activity) != null) {
            questionnaireSocketVO.setUserId(PolyvCloudClassHomeActivity.F(activity).userId);

            //发送socket给服务器
            PolyvCloudClassHomeActivity.F(activity).sendInteractiveSocketMessage(
                    "message",
                    questionnaireSocketVO,
                    3,
                    "ANSWER_QUESTIONNAIRE");
        }

        // The one-second timer fires on the main thread whether or not the socket message went
        // out, and it then hands control to QuestionnaireSubmitTimer.
        Observable.timer(1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new QuestionnaireSubmitTimer(this));
    }

    @Override
    public void callOnLotteryWin(String lotteryId, String winnerCode, String viewerId, String name, String telephone, String address) {
        PolyvResponseExcutor.excuteDataBean(PolyvApiManager.getPolyvApichatApi().postLotteryWinnerInfo(PolyvCloudClassHomeActivity.H(activity), lotteryId, winnerCode, PolyvCloudClassHomeActivity.c(activity), telephone, name, address), String.class, new LotteryWinnerInfoCallback(this));

    }

    @Override
    public void callOnLotteryWinNew(String lotteryId, String winnerCode, String viewerId, String receiveInfo, String sessionId) {
        // Works like callOnLotteryWin, but forwards a single receiveInfo string and the sessionId
        // instead of separate name, telephone and address values.
        PolyvResponseExcutor.excuteDataBean(PolyvApiManager.getPolyvApichatApi().postLotteryWinnerInfoNew(PolyvCloudClassHomeActivity.H(activity), lotteryId, winnerCode, PolyvCloudClassHomeActivity.c(activity), receiveInfo, sessionId), String.class, new LotteryWinnerInfoNewCallback(this));

    }

    @Override
    public void callOnSignIn(PolyvSignIn2SocketVO polyvSignIn2SocketVO) {
        //设置用户信息
        polyvSignIn2SocketVO.setUser(new PolyvSignIn2SocketVO.UserBean(PolyvCloudClassHomeActivity.G(activity), PolyvCloudClassHomeActivity.c(activity)));
        // The user bean is attached before this check, so the value object is modified even when F
        // is null and nothing is sent.
        if (PolyvCloudClassHomeActivity.F(activity) != null) {
            PolyvCloudClassHomeActivity.F(activity).sendInteractiveSocketMessage("message", polyvSignIn2SocketVO, 3, "TO_SIGN_IN");
        }
    }
}
