/*
 * Item listener for the track fragment that acts only in onItemSelected: when the selected data is
 * a MyClassBean, it opens ClassDetailActivity for that bean's commodity id, using the fragment's
 * context.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.base.BaseRecyclerAdapter;
import com.work.onlineschool.bean.course.MyClassBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.track.TrackFragment;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class TrackClassItemListener implements BaseRecyclerAdapter.OnItemClickListener {
    public final TrackFragment fragment;

    /**
     * This callback and the two after it are empty, so child clicks, plain item clicks and long
     * clicks do nothing here.
     */
    @Override
    public void onItemChildClick(int i, @Nullable Object obj) {
    }

    @Override
    public void onItemClick(int i, @Nullable Object obj, int i2, @Nullable View view) {
    }

    @Override
    public void onItemLongClick(int i, @Nullable Object obj, int i2) {
    }

    @Override
    public void onItemSelected(int position, @Nullable Object data) {
        // Data of any other type, including null, is ignored.
        if (data instanceof MyClassBean) {
            ClassDetailActivity.Companion launcher = ClassDetailActivity.launcher;
            Context context = this.fragment.getContext();
            if (context != null) {
                Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
                Integer commodityId = ((MyClassBean) data).getCommodityId();
                // A null commodity id is sent as 0.
                launcher.start(context, commodityId != null ? commodityId.intValue() : 0);
                return;
            }
            // Reached only when the fragment has no context, as when it is not attached; it throws
            // NullPointerException.
            Intrinsics.throwNpe();
            throw null;
        }
    }

    public TrackClassItemListener(TrackFragment trackFragment) {
        this.fragment = trackFragment;
    }
}
