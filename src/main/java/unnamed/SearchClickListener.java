package unnamed;

import android.view.View;

import com.work.onlineschool.views.organization.OrganizationFragment;
import com.work.onlineschool.views.organization.OrganizationFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SearchClickListener extends DebouncingOnClickListener {
    public final OrganizationFragment fragment;
    public final OrganizationFragment_ViewBinding binding;

    public SearchClickListener(OrganizationFragment_ViewBinding unbinder, OrganizationFragment target) {
        binding = unbinder;
        fragment = target;
    }

    @Override
    public void doClick(View view) {
        // Every click, with its view, goes straight to the fragment's onSearchClick; the binding
        // is only stored.
        fragment.onSearchClick(view);
    }
}
