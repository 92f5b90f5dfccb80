/*
 * Parses a question-result JSON string and, only if it parses, records the stored answer on the
 * answer view and passes the question id with the raw JSON to that view's web view.
 */
package unnamed;

import com.easefun.polyv.cloudclass.model.answer.PolyvQuestionResultVO;
import com.easefun.polyv.commonui.widget.PolyvAnswerView;
import com.easefun.polyv.foundationsdk.utils.PolyvGsonUtil;

public class AnswerResultRunnable implements Runnable {
    public final PolyvAnswerView answerView;
    public final String jsonStr, ran;

    public AnswerResultRunnable(PolyvAnswerView polyvAnswerView, String vo, String json) {
        answerView = polyvAnswerView;
        jsonStr = vo;
        ran = json;
    }

    @Override
    public void run() {
        PolyvQuestionResultVO vo = PolyvGsonUtil.fromJson(PolyvQuestionResultVO.class, jsonStr);
        // A result that cannot be parsed skips both the stored choice and the web-view call.
        if (vo == null) {
            return;
        }
        PolyvAnswerView.setChosenAnswer(answerView, ran);
        PolyvAnswerView.getAnswerWebView(answerView).callHasChooseAnswer(vo.getQuestionId(), jsonStr);
    }
}
