/*
 * Dialog that shows one line built from a shared questionnaire result.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.pojo.QuestionnaireStatisInfo;
import com.work.onlineschool.R;

/**
 * The questionnaire's result as the teacher shares it: its title and how many viewers answered.
 */
public class QuestionnaireStatisPopup extends BaseDialog {
    public TextView statisText;

    public QuestionnaireStatisPopup(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.questionnaire_statis_layout;
    }

    @Override
    public void initViews() {
        statisText = (TextView) findView(R.id.questionnaire_statis);
    }

    public void setStatisInfo(QuestionnaireStatisInfo info) {
        // Example: title "Survey" and count 12 give "Survey：12人已提交", joined by a full-width colon;
        // initViews must have run so statisText exists.
        statisText.setText(info.getTitle() + "：" + info.getSubmitAnswerViewerCount() + "人已提交");
    }
}
