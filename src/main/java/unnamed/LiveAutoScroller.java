/*
 * Rx consumer run on each timer tick. It moves the live fragment's recommended-course position
 * forward and wraps it to 0 after the last item. On first load it asks for more courses when the
 * position nears the end, and it scrolls the horizontal list to match. The position, category id
 * and first-load flag are all kept on the fragment.
 */
package unnamed;

import android.support.v7.widget.RecyclerView;

import com.work.onlineschool.views.course.LiveFragment;
import io.reactivex.functions.Consumer;

public final class LiveAutoScroller implements Consumer<Long> {
    public final RecyclerView recyclerView;
    public final LiveFragment fragment;

    public LiveAutoScroller(LiveFragment liveFragment, RecyclerView recyclerView) {
        this.fragment = liveFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void accept(Long tick) {
        // With 10 items, position 9 wraps to 0; any lower position moves up by one.
        if (this.fragment.getLastPosition() + 1 >= this.fragment.getRecommendAdapter().getItemCount()) {
            this.fragment.setLastPosition(0);
        } else {
            this.fragment.setLastPosition(this.fragment.getLastPosition() + 1);
        }
        // load the next page shortly before the end of the list is reached
        if (this.fragment.getLastPosition() + 3 == this.fragment.getRecommendAdapter().getItemCount() && this.fragment.getFirstLoad()) {
            this.fragment.setCategoryId(this.fragment.getCategoryId() + 1);
            this.fragment.getRecommendViewModel().loadCourses(this.fragment.getCategoryId(), this.fragment.getSecondCode(), this.fragment.getThirdCode());
        }
        // Returns without scrolling when the adapter is empty: with 0 items the position is reset
        // to 0, which is not below the count.
        if (this.fragment.getLastPosition() >= this.fragment.getRecommendAdapter().getItemCount()) {
            return;
        }
        // A wrap jumps straight back to the start; every other step scrolls right by 320 dp
        // converted to pixels.
        if (this.fragment.getLastPosition() == 0) {
            this.recyclerView.scrollToPosition(0);
        } else {
            this.recyclerView.smoothScrollBy(ScreenUtils.dp2px(this.fragment.getContext(), 320.0f), 0);
        }
    }
}
