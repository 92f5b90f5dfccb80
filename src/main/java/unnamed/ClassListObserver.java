/*
 * Fills My Class's list from each delivered page, choosing between replacing and appending by the
 * activity's current page.
 */
package unnamed;

import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.course.MyClassBean;
import com.work.onlineschool.views.track.myclass.MyClassActivity;
import com.xxxrecylcerview.XXXRecyclerView;

import java.util.ArrayList;

/**
 * My Class's loaded classes: the first page replaces the list and later pages append; the
 * load-more footer ends either way.
 */
public final class ClassListObserver implements Observer<ArrayList<MyClassBean>> {
    public final MyClassActivity activity;

    public ClassListObserver(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onChanged(@Nullable ArrayList<MyClassBean> classes) {
        XXXRecyclerView list = activity.findViewById(R.id.rvContentView);
        // Called before the null check, so it runs even when the load delivered nothing.
        list.f();
        if (classes == null || activity.getAdapter() == null) {
            return;
        }
        // Page 0 means a fresh load or refresh; every other page value adds to the rows already
        // shown.
        if (activity.getPage() == 0) {
            activity.getAdapter().setItems(classes);
        } else {
            activity.getAdapter().addItems(classes);
        }
    }
}
