package unnamed;

import android.support.v7.widget.RecyclerView;

import com.work.onlineschool.views.course.VideoFragment;
import io.reactivex.functions.Consumer;

/**
 * Each tick advances the fragment's currentTab by one and wraps to 0 at the end of the
 * recommended list; three items before the end the next page is requested while firstLoad holds.
 */
public final class AutoScrollConsumer implements Consumer<Long> {
    public final VideoFragment fragment;
    public final RecyclerView recyclerView;

    public AutoScrollConsumer(VideoFragment videoFragment, RecyclerView recyclerView) {
        this.fragment = videoFragment;
        this.recyclerView = recyclerView;
    }

    @Override
    public final void accept(Long tick) {
        int count = this.fragment.mTuiJianLessonAdapter.getItemCount();
        if (this.fragment.getCurrentTab() + 1 >= count) {
            this.fragment.setCurrentTab(0);
        } else {
            this.fragment.setCurrentTab(this.fragment.getCurrentTab() + 1);
        }
        if (this.fragment.getCurrentTab() + 3 == count && this.fragment.getFirstLoad()) {
            this.fragment.setFirstCode(this.fragment.getFirstCode() + 1);
            this.fragment.mRecommendViewModel.loadCourses(this.fragment.getFirstCode(), this.fragment.getSecondCode(), this.fragment.getThirdCode());
        }
        if (this.fragment.getCurrentTab() >= count) {
            return;
        }
        if (this.fragment.getCurrentTab() == 0) {
            this.recyclerView.scrollToPosition(0);
        } else {
            this.recyclerView.smoothScrollBy(ScreenUtils.dp2px(this.fragment.getContext(), 320.0f), 0);
        }
    }
}
