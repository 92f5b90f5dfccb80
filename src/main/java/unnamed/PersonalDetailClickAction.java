/*
 * Debounced click listener that forwards each accepted click, with the clicked view, to
 * NewPersonalDetailActivity.onClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class PersonalDetailClickAction extends DebouncingOnClickListener{
    public final NewPersonalDetailActivity_ViewBinding binding;
    public final NewPersonalDetailActivity activity;
    public PersonalDetailClickAction(NewPersonalDetailActivity_ViewBinding binding,NewPersonalDetailActivity activity){
        this.binding=binding;
        this.activity=activity;
    }
    @Override
    public void doClick(View p0) {
        // Only clicks that pass the base class's debounce arrive here. The binding field is kept
        // but never read.
        activity.onClicked(p0);
    }
}
