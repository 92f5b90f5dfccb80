/*
 * Butter Knife click listener that forwards each click, with the clicked view, to
 * NewPersonalDetailActivity.onClicked. DebouncingOnClickListener decides when doClick runs and
 * drops clicks that arrive too close after an earlier one.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PersonalDetailClickListener extends DebouncingOnClickListener {
    public final NewPersonalDetailActivity_ViewBinding viewBinding;
    public final NewPersonalDetailActivity activity;

    public PersonalDetailClickListener(NewPersonalDetailActivity_ViewBinding binding, NewPersonalDetailActivity target){
        viewBinding = binding;
        activity = target;
    }

    @Override
    public void doClick(View v) {
        activity.onClicked(v);
    }
}
