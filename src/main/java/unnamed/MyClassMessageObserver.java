package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.track.myclass.MyClassActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * A refused or failed class list: the message as a toast, and the load-more footer ends.
 */
public final class MyClassMessageObserver implements Observer<String> {
    public final MyClassActivity activity;

    public MyClassMessageObserver(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable String msg) {
        ((XXXRecyclerView) activity.findViewById(R.id.rvContentView)).f();
        Toast.makeText(activity, msg == null ? "" : msg, Toast.LENGTH_SHORT).show();
    }
}
