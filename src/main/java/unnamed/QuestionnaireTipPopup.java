package unnamed;

import android.content.Context;

import com.work.onlineschool.R;

/**
 * Tells the viewer that the teacher has stopped the questionnaire and it will close.
 */
public class QuestionnaireTipPopup extends BaseDialog {
    public QuestionnaireTipPopup(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.questionnaire_tip_layout;
    }
}
