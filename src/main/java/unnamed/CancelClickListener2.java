/*
 * Forwards debounced clicks on a bound view to OrganizationCollectFragment.onCancelClicked,
 * passing the clicked view as a TextView; ButterKnife's DebouncingOnClickListener calls doClick
 * once per accepted click.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.views.organization.OrganizationCollectFragment;
import com.work.onlineschool.views.organization.OrganizationCollectFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class CancelClickListener2 extends DebouncingOnClickListener {
    public final OrganizationCollectFragment_ViewBinding binding;
    public final OrganizationCollectFragment fragment;

    @Override
    public void doClick(View view) {
        // Utils.castParam casts the view to TextView, and its extra arguments name the listener
        // method, target method and parameter positions for the error it raises if the view is not
        // a TextView.
        this.fragment.onCancelClicked(Utils.castParam(view, "doClick", 0, "onCancelClicked", 0, TextView.class));
    }

    public CancelClickListener2(OrganizationCollectFragment_ViewBinding binding, OrganizationCollectFragment fragment) {
        super();
        this.binding = binding;
        this.fragment = fragment;
    }
}
