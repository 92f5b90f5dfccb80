/*
 * Throttled click handler: the login check gates it, then it shows progress and hands the
 * commodity and user ids to the view model.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.R;
import com.work.onlineschool.views.course.ClassDetailActivity2;
import com.work.onlineschool.views.course.viewmodel.ClassDetailViewModel;
import io.reactivex.functions.Consumer;

/**
 * The collect icon: for a logged-in user, shows progress and toggles the course's collection;
 * FavoriteObserver shows the answer.
 */
public final class CollectClickConsumer implements Consumer<Object> {
    public final ClassDetailActivity2 activity;

    public CollectClickConsumer(ClassDetailActivity2 activity) {
        this.activity = activity;
    }

    @Override
    public final void accept(Object it) {
        // When requireLogin returns false, the click does nothing and no progress is shown.
        if (LoginUtils.requireLogin(this.activity)) {
            // The progress is made visible before the view model check, so it stays shown if there
            // is no view model.
            this.activity.findViewCached(R.id.progress).setVisibility(View.VISIBLE);
            ClassDetailViewModel viewModel = ClassDetailActivity2.getViewModel(this.activity);
            if (viewModel != null) {
                // The user id is read from the shared cache, which the login check has just
                // passed.
                viewModel.fetchClassLesson(ClassDetailActivity2.getCommodityId(this.activity), DataCacheController.getInstance().getUserBean().id);
            }
        }
    }
}
