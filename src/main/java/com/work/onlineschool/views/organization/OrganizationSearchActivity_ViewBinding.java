/*
 * Binds the ten annotated views of OrganizationSearchActivity to its public fields and releases
 * them again. The constructor looks up each id under a root view and assigns the typed view to the
 * matching field, while unbind clears those fields and the stored target. Every lookup is
 * required, so binding has to happen after the activity's layout is set.
 */
package com.work.onlineschool.views.organization;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.xxxrecylcerview.XXXRecyclerView;

import butterknife.internal.Utils;

public class OrganizationSearchActivity_ViewBinding implements Unbinder {
    public OrganizationSearchActivity target;

    @UiThread
    public OrganizationSearchActivity_ViewBinding(OrganizationSearchActivity target) {
        // Uses the window's decor view as the root, so every id is searched across the whole
        // activity layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationSearchActivity_ViewBinding(OrganizationSearchActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing or the view has another type; the quoted field
        // name goes into that error message.
        target.showDetailRv = Utils.findRequiredViewAsType(source, R.id.show_detail_rv, "field 'showDetailRv'", RecyclerView.class);
        target.showAllSearchTv = Utils.findRequiredViewAsType(source, R.id.show_all_search_tv, "field 'showAllSearchTv'", TextView.class);
        target.showAllSearchRv = Utils.findRequiredViewAsType(source, R.id.show_all_search_rv, "field 'showAllSearchRv'", XXXRecyclerView.class);
        target.backImg = Utils.findRequiredViewAsType(source, R.id.back_img, "field 'backImg'", ImageView.class);
        target.searchInput = Utils.findRequiredViewAsType(source, R.id.search_input, "field 'searchInput'", EditText.class);
        target.searchTv = Utils.findRequiredViewAsType(source, R.id.search_tv, "field 'searchTv'", TextView.class);
        target.searchTitle = Utils.findRequiredViewAsType(source, R.id.search_title, "field 'searchTitle'", TextView.class);
        target.searchClean = Utils.findRequiredViewAsType(source, R.id.search_clean, "field 'searchClean'", TextView.class);
        target.historyLv = Utils.findRequiredViewAsType(source, R.id.history_lv, "field 'historyLv'", ListView.class);
        target.noContentLL = Utils.findRequiredViewAsType(source, R.id.no_content, "field 'noContentLL'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationSearchActivity target = this.target;
        // A second unbind fails here, because target is cleared before the fields are.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the views, so they must not be
        // used after this.
        target.showDetailRv = null;
        target.showAllSearchTv = null;
        target.showAllSearchRv = null;
        target.backImg = null;
        target.searchInput = null;
        target.searchTv = null;
        target.searchTitle = null;
        target.searchClean = null;
        target.historyLv = null;
        target.noContentLL = null;
    }
}
