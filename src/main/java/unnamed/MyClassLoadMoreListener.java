package unnamed;

import com.work.onlineschool.views.track.myclass.MyClassActivity;
import com.xxxrecylcerview.XXXRecyclerView;

/**
 * Scrolling to My Class's last row asks for the next page of classes.
 */
public final class MyClassLoadMoreListener implements XXXRecyclerView.c {
    public final MyClassActivity activity;

    public MyClassLoadMoreListener(MyClassActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a() {
        activity.setPage(activity.getPage() + 1);
        activity.getViewModel().loadClasses(activity.getUserDetail() != null ? activity.getUserDetail().id : "", activity.getPage());
    }
}
