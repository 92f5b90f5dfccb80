/*
 * Click handler that opens StudyCardDetailActivity for the study card at a fixed adapter position,
 * passing that card's number as the sourceBagId extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.work.onlineschool.bean.studycard.StudyCardBean;
import com.work.onlineschool.views.mine.studycard.StudyCardAdapter;
import com.work.onlineschool.views.mine.studycard.StudyCardDetailActivity;
import kotlin.jvm.internal.Intrinsics;

public final class StudyCardClickListener implements View.OnClickListener {
    public final StudyCardAdapter adapter;
    public final StudyCardAdapter.StudyCardHold holder;
    /**
     * Fixed when the listener is created; if the adapter's list changes later, the click uses
     * whatever item is at this index then.
     */
    public final int position;

    @Override
    public final void onClick(View view) {
        View view2 = this.holder.itemView;
        Intrinsics.checkExpressionValueIsNotNull(view2, "holder.itemView");
        Context context = view2.getContext();
        Intent intent = new Intent(context, StudyCardDetailActivity.class);
        // The cast assumes that the adapter's source-bag list holds StudyCardBean.SourceBag items;
        // the card number is read from the item at position.
        intent.putExtra("sourceBagId", ((StudyCardBean.SourceBag) StudyCardAdapter.getSourceBags(this.adapter).get(this.position)).getCardNo());
        view = this.holder.itemView;
        // itemView is read and null-checked again before its context starts the detail activity.
        Intrinsics.checkExpressionValueIsNotNull(view, "holder.itemView");
        view.getContext().startActivity(intent);
    }

    public StudyCardClickListener(StudyCardAdapter studyCardAdapter, StudyCardAdapter.StudyCardHold studyCardHold, int i) {
        this.adapter = studyCardAdapter;
        this.holder = studyCardHold;
        this.position = i;
    }
}
