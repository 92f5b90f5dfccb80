package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.base.BaseHolder;
import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import com.work.onlineschool.views.organization.holder.AllCourseHolder;
import kotlin.jvm.internal.Intrinsics;

/**
 * Click handler that opens the class detail page for a hot course shown by {@link AllCourseHolder}.
 **/
public final class HotCourseClickListener implements View.OnClickListener {
  public final AllCourseHolder holder;
  public final Object pojo;

  public HotCourseClickListener(AllCourseHolder holder, Object pojo) {
    this.holder = holder;
    this.pojo = pojo;
  }

  /**
   * pojo is cast only here, so a non-HotCourseListBean fails with ClassCastException on click.
   */
  @Override public final void onClick(View view) {
    Context context = ((BaseHolder) this.holder).mContext;
    // A null mContext throws here before the detail page starts.
    Intrinsics.checkExpressionValueIsNotNull(context, "mContext");
    OrganizationClassDetailActivity.companion.start(context, 
        ((ClassDetailBean.CourseDetailVoBean.HotCourseListBean)this.pojo).courseInfoId);
  }
}
