/*
 * Handles clicks on a course row by opening the class detail screen, passing the item's
 * commodityId under the extra of that name. item must be an
 * OrganizationDetailInfoBean.ClassTypeInfoVO, or the cast fails on click.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.bean.organization.OrganizationDetailInfoBean;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.organization.holder.AllOnLineCourseHolder;
import kotlin.jvm.internal.Intrinsics;

public final class CourseClickListener implements View.OnClickListener {
    public final AllOnLineCourseHolder holder;
    public final Object item;

    public CourseClickListener(AllOnLineCourseHolder allOnLineCourseHolder, Object obj) {
        this.holder = allOnLineCourseHolder;
        this.item = obj;
    }

    @Override
    public final void onClick(View view) {
        Context context = ((BaseHolder) this.holder).mContext;
        // Throws at once if the holder has no context, before any activity is started.
        Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
        context.startActivity(new android.content.Intent(context, ClassDetailActivity.class).putExtra("commodityId", ((OrganizationDetailInfoBean.ClassTypeInfoVO) this.item).commodityId));
    }
}
