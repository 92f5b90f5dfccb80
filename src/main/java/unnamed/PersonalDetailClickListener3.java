/*
 * Butter Knife click listener that forwards a click on a bound view to the activity's onClicked;
 * DebouncingOnClickListener calls doClick and filters out rapid repeat clicks.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PersonalDetailClickListener3 extends DebouncingOnClickListener {
   @Override
   public void doClick(View v) {
      this.activity.onClicked(v);
   }

   public PersonalDetailClickListener3(NewPersonalDetailActivity_ViewBinding binding, NewPersonalDetailActivity activity) {
      this.binding = binding;
      this.activity = activity;
   }

   public final NewPersonalDetailActivity_ViewBinding binding;
   public final NewPersonalDetailActivity activity;
}
