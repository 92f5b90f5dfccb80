package unnamed;

import android.support.v7.widget.RecyclerView;

import com.work.onlineschool.views.course.LiveFragment;
import io.reactivex.functions.Consumer;

/**
 * Each tick advances lastPosition by one and wraps to 0 at the end. For example, with 10 items,
 * position 9 wraps to 0.
 */
public final class LiveAutoScroller<T> implements Consumer<Long> {
    public final RecyclerView recyclerView;
    public final LiveFragment fragment;

    public LiveAutoScroller(LiveFragment liveFragment, RecyclerView recyclerView) {
        this.fragment = liveFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void accept(Long tick) {
        if (LiveFragment.getLastPosition(this.fragment) + 1 >= LiveFragment.getRecommendAdapter(this.fragment).getItemCount()) {
            LiveFragment.setLastPosition(this.fragment, 0);
        } else {
            LiveFragment.setLastPosition(this.fragment, LiveFragment.getLastPosition(this.fragment) + 1);
        }
        // load the next page shortly before the end of the list is reached
        if (LiveFragment.getLastPosition(this.fragment) + 3 == LiveFragment.getRecommendAdapter(this.fragment).getItemCount() && LiveFragment.isFirstLoad(this.fragment)) {
            // This fires only when exactly three items remain, e.g. position 7 of 10, and only
            // while isFirstLoad holds.
            LiveFragment.setCategoryId(this.fragment, LiveFragment.getCategoryId(this.fragment) + 1);
            LiveFragment.getRecommendViewModel(this.fragment).fetchRecommend(LiveFragment.getCategoryId(this.fragment), LiveFragment.getSecondCode(this.fragment), LiveFragment.getThirdCode(this.fragment));
        }
        // With an empty adapter, the position wraps to 0 and this returns without scrolling.
        if (LiveFragment.getLastPosition(this.fragment) >= LiveFragment.getRecommendAdapter(this.fragment).getItemCount()) {
            return;
        }
        // A wrap to 0 jumps without animation; every other step scrolls 320dp horizontally.
        if (LiveFragment.getLastPosition(this.fragment) == 0) {
            this.recyclerView.scrollToPosition(0);
        } else {
            this.recyclerView.smoothScrollBy(ScreenUtils.dp2px(this.fragment.getContext(), 320.0f), 0);
        }
    }
}
