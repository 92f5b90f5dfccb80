/*
 * Click listener that opens the class schedule screen from the class activity it holds, with an
 * explicit Intent using that activity as the context.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.views.track.ClassScheduleActivity;
import com.work.onlineschool.views.track.myclass.MyClassActivity;

public final class OpenScheduleClickListener implements View.OnClickListener {
    public final MyClassActivity activity;

    @Override
    public final void onClick(View v) {
        activity.startActivity(new Intent(this.activity, ClassScheduleActivity.class));
    }

    public OpenScheduleClickListener(MyClassActivity actv) {
        this.activity = actv;
    }
}
