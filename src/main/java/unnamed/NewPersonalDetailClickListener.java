/*
 * ButterKnife click handler that sends each accepted click, with its view, to
 * NewPersonalDetailActivity.onClicked.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * The debouncing base class drops clicks that arrive while an earlier click is still being
 * handled, and only calls doClick for the clicks it accepts.
 */
public class NewPersonalDetailClickListener extends DebouncingOnClickListener{
    public final NewPersonalDetailActivity_ViewBinding binding;
    public final NewPersonalDetailActivity activity;

public NewPersonalDetailClickListener(NewPersonalDetailActivity_ViewBinding binding, NewPersonalDetailActivity activity){
        super();
        this.binding = binding;
        this.activity = activity;
        }

@Override
public void doClick(View p0){
        // The clicked view is passed on so that onClicked can tell the views apart.
        activity.onClicked(p0);
        }
        }
