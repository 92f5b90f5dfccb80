package unnamed;

import android.view.View;
import com.work.onlineschool.views.track.examination.MyExaminationActivity;

/**
 * Click listener that acts like the back button on the exam list.
 */
public final class BackClickListener3 implements View.OnClickListener {
    public final MyExaminationActivity activity;

    public BackClickListener3(MyExaminationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.onBackPressed();
    }
}
