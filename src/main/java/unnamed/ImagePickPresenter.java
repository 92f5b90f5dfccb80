/*
 * Presenter for an image picker that asks BoxingManager for albums and for pages of media, then
 * pushes the results to its view. The two callbacks reach back through weak references, so a
 * pending load does not keep the presenter alive, and they update totalCount and loading through
 * the static setters. loadNextPage marks the presenter busy and advances page. onMediaLoaded
 * clears that flag and recomputes totalCount, which hasMore compares with page. After destroy
 * drops the view, callbacks skip UI updates but still update this state.
 */
package unnamed;

import android.content.ContentResolver;
import android.text.TextUtils;

import com.bilibili.boxing.model.entity.AlbumEntity;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ImagePickPresenter implements PickerContract.Presenter {
    public PickerContract.View view;
    public int totalCount;
    public int page;
    public boolean loading;
    public MediaCallback mediaCallback;
    public AlbumCallback albumCallback;
    public String bucketId;

    public ImagePickPresenter(PickerContract.View view) {
        this.view = view;
        // Registers itself with the view before any load starts, so the view already has its
        // presenter.
        this.view.setPresenter(this);
        mediaCallback = new MediaCallback(this);
        albumCallback = new AlbumCallback(this);
    }

    @Override
    public void loadAlbums() {
        ContentResolver resolver = view.getResolver();
        BoxingManager.getInstance().loadAlbums(resolver, albumCallback);
    }

    @Override
    public void loadPage(int pageNum, String albumId) {
        // Remembers the album so loadNextPage can ask for the following page of the same album.
        bucketId = albumId;
        // Page 0 starts a fresh listing: it clears the shown media and resets the counter, so
        // hasMore and loadNextPage restart from the beginning.
        if (pageNum == 0) {
            view.clearMedia();
            page = 0;
        }
        ContentResolver cr = view.getResolver();
        BoxingManager.getInstance().loadMedia(cr, pageNum, albumId, mediaCallback);
    }

    @Override
    public void loadNextPage() {
        // Advances before loading, so from page 2 this requests page 3. loading stays true until
        // onMediaLoaded clears it, and isIdle reports that flag.
        page++;
        loading = true;
        loadPage(page, bucketId);
    }

    @Override
    public boolean isIdle() {
        return !loading;
    }

    @Override
    public boolean hasMore() {
        // totalCount is cursorCount / 1000 from the last load, so with 2500 results totalCount is
        // 2 and hasMore is true while page is 0 or 1.
        return page < totalCount;
    }

    @Override
    public void markSelected(List<BaseMedia> allMedia, List<BaseMedia> selected) {
        // Nothing to mark for a null or empty list.
        if (allMedia == null || allMedia.size() == 0) {
            return;
        }

        // Items are keyed by b(), so each selected entry is found with one map lookup instead of a
        // scan.
        Map<String, ImageMedia> sets = new HashMap<>(allMedia.size());
        for (BaseMedia media : allMedia) {
            // Stops at the first item that isn't ImageMedia; earlier items have already been reset
            // by a(false), and none get marked.
            if (!(media instanceof ImageMedia)) {
                return;
            }
            ImageMedia imgMedia = (ImageMedia) media;
            // Every item is cleared first, so items that dropped out of the selection end up
            // unmarked.
            imgMedia.a(false);
            sets.put(imgMedia.b(), imgMedia);
        }

        if (selected == null || selected.size() < 0) {
            return;
        }

        // Only items whose b() key appears in both lists get a(true); selected entries absent from
        // allMedia are skipped.
        for (BaseMedia sel : selected) {
            if (sets.containsKey(sel.b())) {
                sets.get(sel.b()).a(true);
            }
        }

    }

    @Override
    public void destroy() {
        // Callbacks check for a null view, so results arriving after this are not shown.
        view = null;
    }

    /**
     * Media load listener; the weak reference lets the presenter be collected while a load is
     * pending.
     */
    private static class MediaCallback implements MediaLoadCallback<BaseMedia> {
        private WeakReference<ImagePickPresenter> ref;

        public MediaCallback(ImagePickPresenter presenter) {
            ref = new WeakReference<ImagePickPresenter>(presenter);
        }

        private ImagePickPresenter getPresenter() {
            return ref.get();
        }

        @Override
        public boolean isMissing(String path) {
            // A path counts as missing when it is null, empty, or has no file on disk.
            return TextUtils.isEmpty(path) || !new File(path).exists();
        }

        @Override
        public void onMediaLoaded(List<BaseMedia> result, int cursorCount) {
            ImagePickPresenter presenter = getPresenter();
            // If the presenter has already been collected, the result is dropped.
            if (presenter == null) {
                return;
            }
            PickerContract.View view = ImagePickPresenter.getView(presenter);
            if (view != null) {
                view.showMedia(result, cursorCount);
            }
            // State is updated even without a view, so the next hasMore and isIdle calls see this
            // load.
            setTotalCount(presenter, cursorCount / 1000);
            setLoading(presenter, false);
        }
    }


    /**
     * Album load listener, using the same weak-reference pattern as MediaCallback.
     */
    private static class AlbumCallback implements AlbumLoadCallback {
        private WeakReference<ImagePickPresenter> ref;

        public AlbumCallback(ImagePickPresenter presenter) {
            ref = new WeakReference<ImagePickPresenter>(presenter);
        }

        private ImagePickPresenter getPresenter() {
            return ref.get();
        }

        @Override
        public void onAlbumsLoaded(List<AlbumEntity> albums) {
            ImagePickPresenter presenter = getPresenter();
            if (presenter == null) {
                return;
            }
            if (ImagePickPresenter.getView(presenter) != null) {
                ImagePickPresenter.getView(presenter).showAlbums(albums);
            }
        }

    }

    /**
     * Static setters let the nested callbacks write presenter state; each one returns the value it
     * stored.
     */
    public static int setTotalCount(ImagePickPresenter presenter, int count) {
        presenter.totalCount = count;
        return count;
    }

    public static boolean setLoading(ImagePickPresenter presenter, boolean loading) {
        presenter.loading = loading;
        return loading;
    }


    public static PickerContract.View getView(ImagePickPresenter presenter) {
        return presenter.view;
    }
}
