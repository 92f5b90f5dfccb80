package unnamed;

import android.content.Intent;
import android.view.View;

import com.work.onlineschool.views.home.HomeFragment;
import com.work.onlineschool.views.home.search.SearchActivity;

/**
 * The home page's search box: opens the course search.
 */
public final class HomeSearchClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    @Override
    public final void onClick(View view) {
        this.fragment.startActivity(new Intent(this.fragment.getContext(), SearchActivity.class));
    }

    public HomeSearchClickListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
