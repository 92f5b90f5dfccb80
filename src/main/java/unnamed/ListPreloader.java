/*
 * Scroll listener that requests data ahead of the visible rows of an AbsListView, in the direction
 * of scrolling. onScroll compares the first visible position with the last one seen to pick a
 * direction. updateScrollDirection clears earlier requests when the direction flips, then calls
 * preloadRange for up to maxPreload positions beyond the visible edge. preloadRange skips
 * positions already covered by preloadStart and preloadEnd, and gets each position's items from
 * the ModelProvider. preloadItem sends a request into a reused PreloadTarget whose size comes from
 * the SizeProvider.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.AbsListView;

import java.util.List;
import java.util.Queue;

public class ListPreloader<T> implements AbsListView.OnScrollListener {
    /**
     * Starting at -1 means the first onScroll at position 0 or later counts as scrolling down.
     */
    public int lastFirstVisible = -1;
    public final int maxPreload;
    public final ModelProvider<T> modelProvider;
    public int preloadEnd;
    /**
     * Together with preloadEnd, this is the half-open range of positions covered by the last
     * preloadRange call.
     */
    public int preloadStart;
    public final PreloadRequestManager preloader;
    public final SizeProvider<T> sizeProvider;
    public final TargetPool targetPool;
    public int totalItemCount;
    public boolean isScrollingDown = true;

    public interface ModelProvider<U> {
        @NonNull
        List<U> getPreloadItems(int i);

        @Nullable
        PreloadRequest<?> getPreloadRequestBuilder(@NonNull U u);
    }

    public interface SizeProvider<T> {
        @Nullable
        int[] getSize(@NonNull T t, int i, int i2);
    }

    private static final class PreloadTarget extends ResourceTarget<Object> {
        public int height;
        public int width;

        public PreloadTarget() {
        }

        @Override
        public void getSize(@NonNull SizeReadyCallback sizeReadyCallback) {
            // Reports the stored size at once, so a request put into this target does not wait for
            // layout.
            sizeReadyCallback.onSizeReady(this.width, this.height);
        }

        /**
         * The loaded resource is not kept or shown.
         */
        @Override
        public void onResourceReady(@NonNull Object obj, @Nullable TargetCallback<? super Object> targetCallback) {
        }

        @Override
        public void removeCallback(@NonNull SizeReadyCallback sizeReadyCallback) {
        }
    }

    // Fixed set of targets that are reused in turn for the preload requests
    private static final class TargetPool {
        public final Queue<PreloadTarget> pool;

        public TargetPool(int i) {
            this.pool = HashUtils.createQueue(i);
            for (int j = 0; j < i; j++) {
                this.pool.offer(new PreloadTarget());
            }
        }

        public PreloadTarget obtain(int i, int i2) {
            // Takes the head target and puts it back at the tail, so targets are handed out in
            // turn. The pool holds maxPreload + 1 targets. With 3 targets, the fourth call reuses
            // the first one with its new size.
            PreloadTarget preloadTarget = this.pool.poll();
            this.pool.offer(preloadTarget);
            preloadTarget.width = i;
            preloadTarget.height = i2;
            return preloadTarget;
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {
    }

    public ListPreloader(@NonNull PreloadRequestManager requestManager, @NonNull ModelProvider<T> modelProvider, @NonNull SizeProvider<T> sizeProvider, int i) {
        this.preloader = requestManager;
        this.modelProvider = modelProvider;
        this.sizeProvider = sizeProvider;
        this.maxPreload = i;
        this.targetPool = new TargetPool(i + 1);
    }

    private void updateScrollDirection(int i, boolean z) {
        if (this.isScrollingDown != z) {
            this.isScrollingDown = z;
            // On a change of direction, the old direction's requests are cleared before new ones
            // start.
            clearPreloads();
        }
        // For example, edge 14 with maxPreload 5 gives preloadRange(14, 19) when scrolling down,
        // or preloadRange(14, 9) when scrolling up.
        preloadRange(i, (z ? this.maxPreload : -this.maxPreload) + i);
    }

    private void clearPreloads() {
        for (int i = 0; i < this.maxPreload; i++) {
            // Each pass takes the next target in turn from the pool and clears it.
            this.preloader.clear(this.targetPool.obtain(0, 0));
        }
    }

    private void preloadRange(int i, int i2) {
        int min;
        int i3;
        if (i < i2) {
            // Scrolling down starts at the later of i and the old preloadEnd, so covered positions
            // are not requested again. With an old end of 19, the range 15 to 20 loads only
            // position 19.
            i3 = Math.max(this.preloadEnd, i);
            min = i2;
        } else {
            // Scrolling up stops below the lower of i and the old preloadStart, and runs back to
            // i2.
            min = Math.min(this.preloadStart, i);
            i3 = i2;
        }
        min = Math.min(this.totalItemCount, min);
        // Clamps both ends to 0 through totalItemCount. For example, i 3 with i2 -2 loads
        // positions 2, 1 and 0.
        i3 = Math.min(this.totalItemCount, Math.max(0, i3));
        int i4;
        if (i < i2) {
            for (i4 = i3; i4 < min; i4++) {
                preloadList(this.modelProvider.getPreloadItems(i4), i4, true);
            }
        } else {
            // Upward loads go from the position nearest the screen outward.
            for (i4 = min - 1; i4 >= i3; i4--) {
                preloadList(this.modelProvider.getPreloadItems(i4), i4, false);
            }
        }
        this.preloadStart = i3;
        this.preloadEnd = min;
    }

    private void preloadList(List<T> list, int i, boolean z) {
        int min = Math.min(list.size(), list.size());
        int i2;
        if (z) {
            for (i2 = 0; i2 < min; i2++) {
                preloadItem(list.get(i2), i, i2);
            }
            return;
        }
        // Scrolling up, a position's items are taken last first, to match the reverse walk.
        for (i2 = min - 1; i2 >= 0; i2--) {
            preloadItem(list.get(i2), i, i2);
        }
    }

    private void preloadItem(@Nullable T t, int i, int i2) {
        // A null item, size or request builder skips this item without a request.
        if (t != null) {
            int[] size = this.sizeProvider.getSize(t, i, i2);
            if (size != null) {
                PreloadRequest<?> preloadRequestBuilder = this.modelProvider.getPreloadRequestBuilder(t);
                if (preloadRequestBuilder != null) {
                    // size[0] becomes the target's width and size[1] its height.
                    preloadRequestBuilder.into(this.targetPool.obtain(size[0], size[1]));
                }
            }
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int i, int i2, int i3) {
        this.totalItemCount = i3;
        // For example, if the first visible position moves from 10 to 11 with 4 rows visible,
        // loading starts at 15, the row just below the visible ones.
        if (i > this.lastFirstVisible) {
            updateScrollDirection(i + i2, true);
        } else if (i < this.lastFirstVisible) {
            updateScrollDirection(i, false);
        }
        // An unchanged first position makes no request and only records the position.
        this.lastFirstVisible = i;
    }
}
