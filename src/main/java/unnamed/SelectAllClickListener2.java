package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.views.organization.OrganizationCollectFragment;
import com.work.onlineschool.views.organization.OrganizationCollectFragment_ViewBinding;

public class SelectAllClickListener2 extends fa {
    public final OrganizationCollectFragment_ViewBinding binding;
    public final OrganizationCollectFragment fragment;

    public SelectAllClickListener2(OrganizationCollectFragment_ViewBinding binding, OrganizationCollectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes through ha.a, together with both method names and CheckBox.class,
        // before reaching the fragment's onSelectAll.
        fragment.onSelectAll(ha.a(v, "doClick", 0, "onSelectAll", 0, CheckBox.class));
    }
}
