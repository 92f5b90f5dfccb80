/*
 * LiveData observer for the Q&A leave-message screen: each message is shown as a short toast, and
 * then the list's refresh is marked complete.
 */
package unnamed;

import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.qa.module.QaLeave2Activity;
import com.xxxrecylcerview.XXXRecyclerView;

import org.jetbrains.annotations.Nullable;
import android.arch.lifecycle.Observer;

public final class QaLeaveMessageObserver implements Observer<String> {
    public final QaLeave2Activity activity;

    @Override
    public final void onChanged(@Nullable String it) {
        // A null value throws NullPointerException before the toast, so refreshComplete is not
        // reached in that case.
        if (it == null) {
            throw new NullPointerException();
        }
        Toast toast = Toast.makeText(this.activity, it, Toast.LENGTH_SHORT);
        toast.show();
        ((XXXRecyclerView)this.activity.findCachedViewById(R.id.showDataContentRv)).refreshComplete();
    }

    public QaLeaveMessageObserver(QaLeave2Activity activity) {
        this.activity = activity;
    }
}
