/*
 * Each call to a() first calls nextPage on the activity. It then asks the presenter to load
 * collects for the selected item's id, the current date as yyyy-MM-dd in the default time zone,
 * and the page number read after nextPage.
 */
package unnamed;

import com.work.onlineschool.views.mine.module.MyCollectActivity;
import com.xxxrecylcerview.XXXRecyclerView;

import java.text.SimpleDateFormat;

public class MyCollectLoadMoreListener implements XXXRecyclerView.c{
    public final MyCollectActivity activity;

    public MyCollectLoadMoreListener(MyCollectActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a() {
        MyCollectActivity.nextPage(activity);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        String dateString = sdf.format(System.currentTimeMillis());
        MyCollectActivity.getPresenter(activity).loadCollects(MyCollectActivity.getSelectedItem(activity).id, dateString, MyCollectActivity.getPage(activity));
    }

}
