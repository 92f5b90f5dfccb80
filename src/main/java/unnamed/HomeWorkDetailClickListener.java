package unnamed;

import android.view.View;

import com.work.onlineschool.bean.homework.MyHomeWorkBean;
import com.work.onlineschool.views.track.homework.HomeWorkAdapter;
import com.work.onlineschool.views.web.Show2bWebViewActivity;

import java.util.HashMap;

/**
 * Opens an open homework to be done (isAnalysis 0); HomeWorkClickListener opens a finished one's
 * analysis.
 */
public final class HomeWorkDetailClickListener implements View.OnClickListener {

    public final MyHomeWorkBean.MyHomeworkVo homework;
    public final HomeWorkAdapter.HomeWorkHolder holder;
    public final int position;
    public final HomeWorkAdapter adapter;

    @Override
    public final void onClick(View v) {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("userCode", HomeWorkAdapter.getUserCode(this.adapter));
        String paperCode = this.homework.getPaperCode();
        if (paperCode == null) {
            paperCode = "";
        }
        hashMap.put("paperCode", paperCode);
        hashMap.put("testCode", "");
        hashMap.put("testName", String.valueOf(this.homework.getLimitTime()));
        hashMap.put("testType", "0");
        hashMap.put("companyId", String.valueOf(this.homework.getCompanyId()));
        hashMap.put("isAnalysis", "0");
        Show2bWebViewActivity.Companion.start(this.holder.itemView.getContext(), "", 3, hashMap);
        HomeWorkAdapter.setLastPosition(this.adapter, this.position);
    }

    public HomeWorkDetailClickListener(HomeWorkAdapter adapter, MyHomeWorkBean.MyHomeworkVo homework, HomeWorkAdapter.HomeWorkHolder holder, int position) {
        this.adapter = adapter;
        this.homework = homework;
        this.holder = holder;
        this.position = position;
    }
}
