package unnamed;

import com.work.onlineschool.bean.homework.MyHomeWorkBean;
import com.work.onlineschool.views.track.homework.HomeWorkAdapter;

/**
 * Opens an open homework to be done (isAnalysis 0); HomeWorkClickListener opens a finished one's
 * analysis.
 */
public final class HomeWorkDetailClickListener extends HomeWorkClickListener {

    public HomeWorkDetailClickListener(HomeWorkAdapter adapter, MyHomeWorkBean.MyHomeworkVo homework, HomeWorkAdapter.HomeWorkHolder holder, int position) {
        super(adapter, homework, holder, position, "0");
    }
}
