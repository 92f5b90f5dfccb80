/*
 * A dialog that shows a questionnaire title with a go button and a close icon, using shared enter
 * and exit animations. initViews looks up the views in the layout named by getLayoutId, and
 * bindContent writes to those fields, so bindContent must be called after initViews. Both click
 * listeners receive this dialog, and the go listener also receives the URL.
 */
package unnamed;

import android.content.Context;
import android.view.animation.Animation;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.work.onlineschool.R;

public class QuestionnaireDialog extends BaseDialog {
    public Button goButton;
    public TextView titleView;
    public ImageView closeView;
    public Context context;

    public QuestionnaireDialog(Context context) {
        super(context);
        this.context = context;
    }

    public static Context contextOf(QuestionnaireDialog dialog) {
        return dialog.context;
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
    public int getLayoutId() {
        return R.layout.exeternal_questionnaire_layout;
    }

    @Override
    public void initViews() {
        this.goButton = (Button) findView(R.id.btn_go);
        // The title view id comes from the support library's R class, not the app's.
        this.titleView = (TextView) findView(android.support.v4.R.id.title);
        this.closeView = (ImageView) findView(R.id.close);
    }

    /**
     * Each call enables the go button again and replaces both click listeners, so the latest URL
     * wins.
     */
    public void bindContent(String title, String url) {
        this.titleView.setText(title);
        this.goButton.setEnabled(true);
        this.closeView.setOnClickListener(new QuestionnaireCloseListener(this));
        this.goButton.setOnClickListener(new QuestionnaireGoListener(this, url));
    }
}
