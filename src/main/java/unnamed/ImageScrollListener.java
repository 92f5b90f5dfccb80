/*
 * Scroll listener for the fragment's item list: a fling makes the target reached through
 * ImageSelectorFragment.m visible, and it is hidden again once scrolling goes idle. While that
 * target is visible, each scroll step shows the file date of an item near the top of the list.
 */
package unnamed;

import android.view.View;
import android.widget.AbsListView;

import com.jaiky.imagespickers.ImageSelectorFragment;

public class ImageScrollListener implements AbsListView.OnScrollListener {
    public final ImageSelectorFragment fragment;

    public ImageScrollListener(ImageSelectorFragment imageSelectorFragment) {
        this.fragment = imageSelectorFragment;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (ImageSelectorFragment.m(fragment).getVisibility() == View.VISIBLE) {
            // Reads the item just below the first visible one, stepping back when that would run
            // past the end: count 10 with first visible 9 gives 10, corrected to 9.
            int index = firstVisibleItem + 1;
            if (index == view.getAdapter().getCount()) {
                --index;
            }
            // The adapter's items must be MediaItem instances, otherwise this cast throws.
            MediaItem firstImg = (MediaItem) view.getAdapter().getItem(index);
            if (firstImg != null) {
                ImageSelectorFragment.m(fragment).setText(TimeFormatUtils.formatFileDate(firstImg.fileDate));
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        if (scrollState == SCROLL_STATE_IDLE) {
            ImageSelectorFragment.m(fragment).setVisibility(View.GONE);
        } else if (scrollState == SCROLL_STATE_FLING) {
            ImageSelectorFragment.m(fragment).setVisibility(View.VISIBLE);
        }
    }
}
