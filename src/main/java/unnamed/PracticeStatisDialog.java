/*
 * A BaseDialog with the practice statistics layout and the shared enter and exit animations.
 * initViews finds the one text view and makes a tap on it dismiss the dialog, and bindStatis fills
 * it with the answered and correct counts.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.pojo.PracticeStatisInfo;
import com.work.onlineschool.R;

/**
 * Shows how many viewers answered the practice question and how many were right; a tap or close()
 * closes it.
 */
public class PracticeStatisDialog extends BaseDialog {
    public TextView statisText;

    public PracticeStatisDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.practice_statis_layout;
    }

    @Override
    public Animation createEnterAnimation() {
        return AnimationFactory.enterAnimation();
    }

    @Override
    public Animation createExitAnimation() {
        return AnimationFactory.exitAnimation();
    }

    @Override
    public void initViews() {
        // bindStatis writes to this field, so it relies on initViews having run first; before that
        // the field is null.
        statisText = (TextView) findView(R.id.practice_statis_text);
        statisText.setOnClickListener(view -> dismiss());
    }

    public void bindStatis(PracticeStatisInfo info) {
        // For example, 30 answering and 12 correct shows "作答人数：30，答对人数：12".
        statisText.setText("作答人数：" + info.getAnswerPersonNum() + "，答对人数：" + info.getCorrectPersonNum());
    }

    public void close() {
        dismiss();
    }
}
