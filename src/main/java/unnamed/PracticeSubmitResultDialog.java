/*
 * A dialog on BaseDialog that shows whether a submitted practice answer was right and closes on a
 * tap of its text. The overrides give BaseDialog its layout and its enter and exit animations.
 * bindResult writes into resultText, which only initViews sets, so it has to run after initViews.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.TextView;

import com.bokecc.sdk.mobile.live.pojo.PracticeSubmitResultInfo;
import com.work.onlineschool.R;

/**
 * Tells the viewer whether the submitted practice answer was right; a tap closes it.
 */
public class PracticeSubmitResultDialog extends BaseDialog {
    public TextView resultText;

    public PracticeSubmitResultDialog(Context context) {
        super(context);
    }

    @Override
    public int getLayoutId() {
        return R.layout.practice_submit_result_layout;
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
        resultText = (TextView) findView(R.id.practice_result_text);
        resultText.setOnClickListener(view -> dismiss());
    }

    public void bindResult(PracticeSubmitResultInfo info) {
        // info is read without a null check; a true isCorrect shows 回答正确 and anything else shows
        // 回答错误.
        resultText.setText(info.isCorrect() ? "回答正确" : "回答错误");
    }
}
