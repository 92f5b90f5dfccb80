package unnamed;

import android.arch.lifecycle.Observer;

import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.views.home.HomeFragment;

import java.util.ArrayList;

/**
 * Home modules loaded: the fragment lays them out. A null list is skipped.
 */
public final class HomeDataObserver implements Observer<ArrayList<HomeModeBean.HomePageDataVO>> {
    public final HomeFragment fragment;

    @Override
    public final void onChanged(ArrayList<HomeModeBean.HomePageDataVO> data) {
        if (data != null) {
            this.fragment.handleModules(data);
        }
    }

    public HomeDataObserver(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
