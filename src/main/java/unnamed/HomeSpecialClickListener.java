/*
 * Click handler for one entry of the home special list. It reads the entry from the adapter when
 * the click happens, then opens the common course list screen with that entry's name and id, using
 * the clicked row's context. Each Kotlin null check throws as soon as the value it guards is null,
 * so a missing entry, context or name stops the launch before it starts.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.bean.home.HomeModeBean;
import com.work.onlineschool.views.home.adapter.HomeSpecialAdapter;
import com.work.onlineschool.views.home.common.CommonCourseListActivity;
import kotlin.jvm.internal.Intrinsics;

public final class HomeSpecialClickListener implements View.OnClickListener {
    public final HomeSpecialAdapter adapter;
    public final int position;
    public final HomeSpecialAdapter.HomeSpecileHolder holder;

    @Override
    public final void onClick(View view) {
        // The entry is looked up in the adapter's current list by the position captured when the
        // listener was built. A change to the list after binding therefore shows up here.
        Object item = adapter.getSpecials().get(position);
        Intrinsics.checkExpressionValueIsNotNull(item, "mData[position]");
        HomeModeBean.SysDictAppVO bean = (HomeModeBean.SysDictAppVO) item;
        CommonCourseListActivity.CommonCourseListLauncher launcher = CommonCourseListActivity.CommonCourseListLauncher;
        View itemView = holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(itemView, "holder.itemView");
        // The context comes from the row view itself, so the screen is started from whatever
        // context hosts the item view.
        Context viewContext = itemView.getContext();
        Intrinsics.checkExpressionValueIsNotNull(viewContext, "holder.itemView.context");
        String sysDictAppName = bean.sysDictAppName;
        Intrinsics.checkExpressionValueIsNotNull(sysDictAppName, "bean.sysDictAppName");
        // The name is checked for null above, but the id is passed unchecked, and the last
        // argument is always an empty string.
        launcher.startWithRecommend(viewContext, sysDictAppName, bean.sysDictAppId, "");
    }

    public HomeSpecialClickListener(HomeSpecialAdapter adapter, int position, HomeSpecialAdapter.HomeSpecileHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }
}
