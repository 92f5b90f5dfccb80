/*
 * LiveData observer that sends a new province list to the city adapter at step 0 or the area
 * adapter at step 1 of the personal-detail activity.
 */
package unnamed;

import com.work.onlineschool.bean.InproveInfoBean;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;

import java.util.ArrayList;
import android.arch.lifecycle.Observer;

public class ProvinceObserver implements Observer<ArrayList<InproveInfoBean.Provinces>> {
    public final NewPersonalDetailActivity activity;

    public ProvinceObserver(NewPersonalDetailActivity activity) {
        this.activity =activity;
    }

    @Override
    public void onChanged(ArrayList<InproveInfoBean.Provinces> provinces) {
        // Empty lists are skipped, so the adapters keep their previous data.
        if (provinces.size() <= 0) {
            return;
        }
        // Any step other than 0 or 1 leaves both adapters unchanged.
        if (NewPersonalDetailActivity.getStepId(activity) == 0) {
            NewPersonalDetailActivity.getCityAdapter(activity).updateProvinces(provinces);
        } else if (NewPersonalDetailActivity.getStepId(activity) == 1) {
            NewPersonalDetailActivity.getAreaAdapter(activity).updateProvinces(provinces);
        }
    }
}
