/*
 * Built on ButterKnife's DebouncingOnClickListener, so clicks that follow too closely are dropped
 * by the base class before doClick runs. The view binding and the activity are both captured at
 * construction.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity;
import com.work.onlineschool.views.mine.module.NewPersonalDetailActivity_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

/**
 * Routes doClick from the DebouncingOnClickListener base to NewPersonalDetailActivity.onClicked,
 * passing the clicked view through unchanged.
 */
public class PersonalDetailClickListener2 extends DebouncingOnClickListener {
	public final NewPersonalDetailActivity_ViewBinding binding;
	public final NewPersonalDetailActivity activity;

	public PersonalDetailClickListener2(NewPersonalDetailActivity_ViewBinding binding, NewPersonalDetailActivity activity) {
		super();
		this.binding = binding;
		this.activity = activity;
	}

	@Override
	public void doClick(View v) {
		activity.onClicked(v);
	}
}
