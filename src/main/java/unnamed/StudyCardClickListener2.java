/*
 * A click listener for one study card row. It opens the class detail screen for the commodity at
 * the row's position, using the row's context and that commodity's comId. A null holder or a null
 * comId ends in a NullPointerException rather than a launch.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.bean.studycard.StudyCardDetailBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mine.studycard.StudyCardDetailAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class StudyCardClickListener2 implements View.OnClickListener {
    public final StudyCardDetailAdapter adapter;
    public final StudyCardDetailAdapter.StudyCardDetailHolder holder;
    public final int position;

    public StudyCardClickListener2(StudyCardDetailAdapter adapter, StudyCardDetailAdapter.StudyCardDetailHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // The launcher is read once from the static field, before any null checks.
        ClassDetailActivity.IntentLauncher intentLauncher = ClassDetailActivity.launcher;
        StudyCardDetailAdapter.StudyCardDetailHolder studyCardDetailHolder = this.holder;
        if (studyCardDetailHolder != null) {
            View itemView = studyCardDetailHolder.itemView;
            Intrinsics.checkExpressionValueIsNotNull(itemView, "holder!!.itemView");
            Context context = itemView.getContext();
            Intrinsics.checkExpressionValueIsNotNull(context, "holder!!.itemView.context");
            // The commodity list is indexed by the position fixed at construction. If the list
            // changes after binding, this can pick a different item or throw for an out-of-range
            // index.
            Integer comId = ((StudyCardDetailBean.CommodityVo) StudyCardDetailAdapter.getCommodities(this.adapter).get(this.position)).getComId();
            if (comId != null) {
                // comId is unboxed to an int for the launcher.
                intentLauncher.start(context, comId.intValue());
            } else {
                // throwNpe always throws; the throw null after it only tells the compiler that
                // this branch ends.
                Intrinsics.throwNpe();
                throw null;
            }
        } else {
            Intrinsics.throwNpe();
            throw null;
        }
    }
}
