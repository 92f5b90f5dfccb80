/*
 * One debounced click listener serves two screens. Built with a HomeFragment, it opens
 * SearchActivity from that fragment. Built with an organization fragment and its view binding, it
 * forwards the click to onSearchClick. Each constructor sets the other path's fields to null, and
 * doClick picks a path by whether home is null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.home.search.SearchActivity;

import com.work.onlineschool.views.organization.OrganizationFragment;
import com.work.onlineschool.views.organization.OrganizationFragment_ViewBinding;
import butterknife.internal.DebouncingOnClickListener;

public class SearchClickListener extends DebouncingOnClickListener {
    public final OrganizationFragment fragment;
    public final OrganizationFragment_ViewBinding binding;

    /**
     * The home page's search box, which opens the course search.
     */
    public final HomeFragment home;

    public SearchClickListener(OrganizationFragment_ViewBinding unbinder, OrganizationFragment target) {
        binding = unbinder;
        fragment = target;
        home = null;
    }

    public SearchClickListener(HomeFragment home) {
        binding = null;
        fragment = null;
        this.home = home;
    }

    @Override
    public void doClick(View view) {
        if (home != null) {
            home.startActivity(new Intent(home.getContext(), SearchActivity.class));
            return;
        }
        // Reached only when home is null, which is the case only after the two-argument
        // constructor has set fragment.
        fragment.onSearchClick(view);
    }
}
