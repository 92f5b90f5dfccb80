/*
 * Click handler for MySchoolFragment. It shows the WindowHelper window with NoopAction, then asks
 * the fragment's view model to load school data for the fragment's user id.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.work.onlineschool.views.myschool.MySchoolFragment;
import kotlin.jvm.internal.Intrinsics;

public final class MySchoolClickListener implements View.OnClickListener {
   public final MySchoolFragment fragment;

   @Override
   public final void onClick(View it) {
      WindowHelper helper = WindowHelper.INSTANCE;
      Context context = fragment.getContext();
      // getContext is null while the fragment is not attached; the click then throws a
      // NullPointerException before anything is shown or loaded.
      if (context == null) {
         Intrinsics.throwNpe();
         throw null;
      } else {
         Intrinsics.checkExpressionValueIsNotNull(context, "context!!");
         helper.show(context, NoopAction.INSTANCE);
         MySchoolFragment.getViewModel(fragment).loadSchoolData(MySchoolFragment.getUserId(fragment));
      }
   }

   public MySchoolClickListener(MySchoolFragment fragment) {
      super();
      this.fragment = fragment;
   }
}
