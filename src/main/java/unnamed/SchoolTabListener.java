/*
 * Tab listener that restyles a tab's custom view when the selection changes. A newly selected tab
 * shows its indexView and uses text_color with fake-bold text; a tab that loses selection hides
 * indexView and uses text_color_light without bold. Reselecting a tab changes nothing.
 */
package unnamed;

import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.work.onlineschool.R;
import com.work.onlineschool.views.home.school.SchoolListActivity;

import org.jetbrains.annotations.NotNull;

public final class SchoolTabListener implements TabLayout.OnTabSelectedListener {
    public SchoolTabListener(SchoolListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTabReselected(@NotNull TabLayout.Tab tab) {
    }

    @Override
    public void onTabSelected(@NotNull TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        // Tabs without a custom view are left unchanged.
        if (customView != null) {
            View indexView = customView.findViewById(R.id.indexView);
            // The indicator becomes visible only on the selected tab.
            indexView.setVisibility(View.VISIBLE);
            TextView textView = (TextView) customView.findViewById(R.id.textview);
            textView.setTextColor(ContextCompat.getColor(activity, R.color.text_color));
            // Fake bold makes the paint embolden glyphs without switching typeface.
            textView.getPaint().setFakeBoldText(true);
        }
    }

    @Override
    public void onTabUnselected(@NotNull TabLayout.Tab tab) {
        View customView = tab.getCustomView();
        if (customView != null) {
            View indexView = customView.findViewById(R.id.indexView);
            // GONE rather than INVISIBLE takes the indicator out of layout, so it occupies no
            // space.
            indexView.setVisibility(View.GONE);
            TextView textView = (TextView) customView.findViewById(R.id.textview);
            // The activity supplies the context that resolves the lighter color resource.
            textView.setTextColor(ContextCompat.getColor(activity, R.color.text_color_light));
            textView.getPaint().setFakeBoldText(false);
        }
    }

    public final SchoolListActivity activity;
}
