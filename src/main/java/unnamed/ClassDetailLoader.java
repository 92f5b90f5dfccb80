/*
 * Rx consumer that asks for the lessons of the activity's course on any emitted value, but only
 * once the user passes the login check. It shows the progress bar first, then calls the view model
 * with the activity's commodity id and the cached user's id. Nothing happens when the login check
 * fails.
 */
package unnamed;

import android.view.View;
import android.widget.ProgressBar;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import kotlin.jvm.internal.Intrinsics;
import io.reactivex.functions.Consumer;

public final class ClassDetailLoader implements Consumer<Object> {
   public final ClassDetailActivity activity;

   public ClassDetailLoader(ClassDetailActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void accept(Object value) {
      if (LoginUtils.requireLogin(this.activity)) {
         ProgressBar progress = (ProgressBar)this.activity.getCachedView(R.id.progress);
         Intrinsics.checkExpressionValueIsNotNull(progress, "progress");
         progress.setVisibility(View.VISIBLE);
         ClassDetailViewModel viewModel = ClassDetailActivity.getViewModel(this.activity);
         // Without a view model the progress bar stays visible and no request is made.
         if (viewModel != null) {
            int commodityId = ClassDetailActivity.getCommodityId(this.activity);
            DataCacheController controller = DataCacheController.getInstance();
            Intrinsics.checkExpressionValueIsNotNull(controller, "DataCacheController.getInstance()");
            String userId = controller.getUserBean().id;
            // Throws before the fetch if the cached user has no id.
            Intrinsics.checkExpressionValueIsNotNull((Object)userId, "DataCacheController.getInstance().userBean.id");
            viewModel.fetchClassLesson(commodityId, userId);
         }

      }
   }
}
