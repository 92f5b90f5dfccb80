/*
 * Forwards every click on the icon to MyExaminationActivity.addShowLayout; the clicked view is
 * ignored.
 */
package unnamed;

import android.view.View;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;

/**
 * The title bar's right icon opens the school-year picker.
 */
public final class RightImageClickListener implements View.OnClickListener {
    public final MyExaminationActivity activity;

    public RightImageClickListener(MyExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MyExaminationActivity.addShowLayout(this.activity);
    }
}
