/*
 * A dialog built from the questionnaire stop layout. It uses the shared enter and exit animations,
 * and its confirm button is wired to a listener.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.Button;

import com.work.onlineschool.R;

public class QuestionnaireStopPopup extends BaseDialog {

	public QuestionnaireStopPopup(Context context) {
		super(context);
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
		Button confirmStop = (Button) findView(R.id.confirm_stop);
		// The listener receives this popup, so the tap can act on the dialog itself.
		confirmStop.setOnClickListener(new ConfirmStopClickListener(this));
		// Made non-cancelable here, after the button is wired.
		setCancelable(false);
	}

	@Override
	public int getLayoutId() {
		return R.layout.questionnaire_stop_layout;
	}

}
