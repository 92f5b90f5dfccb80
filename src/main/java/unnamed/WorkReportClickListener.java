package unnamed;

import android.view.View;

import com.work.onlineschool.bean.course.MyClassBean;
import com.work.onlineschool.views.track.myclass.MyClassListAdapter;
import com.work.onlineschool.views.web.HtmlActivity;

/**
 * A live class's report button opens its class report (课堂报告) for the adapter's user, the
 * page a class-report notice opens.
 */
public final class WorkReportClickListener implements View.OnClickListener {
    public final MyClassListAdapter adapter;
    public final Holders.ObjectHolder<MyClassBean> item;
    public final MyClassListAdapter.MyClassHolder holder;

    public WorkReportClickListener(MyClassListAdapter adapter, Holders.ObjectHolder<MyClassBean> item, MyClassListAdapter.MyClassHolder holder) {
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        HtmlActivity.start(holder.itemView.getContext(), "课堂报告",
                "https://www.school.example/usersFront/toAppLiveData/" + item.value.getCommodityId() + "/" + adapter.getUserId());
    }
}
