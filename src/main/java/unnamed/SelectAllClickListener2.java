/*
 * Debounced click handler for an OrganizationCollectFragment, keeping its view binding alongside.
 * Butterknife's Utils.castParam casts the clicked view to CheckBox, and the two method names and
 * parameter indexes only feed its error message if the cast fails. The result goes to onSelectAll.
 */
package unnamed;

import android.view.View;
import android.widget.CheckBox;

import com.work.onlineschool.views.organization.OrganizationCollectFragment;
import com.work.onlineschool.views.organization.OrganizationCollectFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SelectAllClickListener2 extends DebouncingOnClickListener {
    public final OrganizationCollectFragment_ViewBinding binding;
    public final OrganizationCollectFragment fragment;

    public SelectAllClickListener2(OrganizationCollectFragment_ViewBinding binding, OrganizationCollectFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void doClick(View v) {
        // The clicked view goes through Utils.a, together with both method names and CheckBox.class,
        // before reaching the fragment's onSelectAll.
        fragment.onSelectAll(Utils.castParam(v, "doClick", 0, "onSelectAll", 0, CheckBox.class));
    }
}
