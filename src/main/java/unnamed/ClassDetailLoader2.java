package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import com.work.onlineschool.views.mycourse.MyCourseLessonListActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument callback that reloads the course on the given class detail screen. invoke always
 * returns Unit.INSTANCE after the reload.
 */
public final class ClassDetailLoader2 extends Lambda<Unit> implements Function0<Unit> {
   public final ClassDetailActivity activity;

   @Override
   public Unit invoke() {
      this.reloadCourse();
      return Unit.INSTANCE;
   }

   public final void reloadCourse() {
      // Does nothing for a user who is not logged in; requireLogin asks them to log in.
      if (LoginUtils.requireLogin(this.activity)) {
         // When the course is already bought or enrolled, the lesson list opens instead of joining. Nothing is
         // sent while the view model is null.
         if (this.activity.getPurchased()) {
            MyCourseLessonListActivity.Companion.start(this.activity, ClassDetailActivity.getCourseId(this.activity), ClassDetailActivity.getCourseDetail(this.activity).getLiveFlag());
         } else {
            ProgressBar progress = (ProgressBar)this.activity.getCachedView(R.id.progress);
            Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
            progress.setVisibility(View.VISIBLE);
            ClassDetailViewModel viewModel = ClassDetailActivity.getViewModel(this.activity);
            if (viewModel != null) {
               viewModel.submitCourseAction(ClassDetailActivity.getCourseId(this.activity), ClassDetailActivity.getCourseDetail(this.activity).isItFree());
            }
         }
      }

   }

   public ClassDetailLoader2(ClassDetailActivity activity) {
      super(0);
      this.activity = activity;
   }
}
