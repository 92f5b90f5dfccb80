/*
 * Builds the image album list from the MediaStore and hands it to a callback. loadAlbums first
 * queries one row per bucket and gets or creates an album for each. For each bucket with an id, it
 * runs a second query to take the newest allowed image and record the match count in the album's b
 * field; albumMap keeps those albums. dispatchAlbums then sums b into allAlbum, puts allAlbum
 * first, posts the list through TaskExecutor and clears the map, so the next load starts empty.
 * The queries run on the caller's thread.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;
import android.support.v4.util.ArrayMap;
import android.text.TextUtils;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.AlbumEntity;
import com.bilibili.boxing.model.entity.impl.ImageMedia;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@WorkerThread
public class ImageAlbumLoader {

    /**
     * The four-type list pairs with the FOUR selections and the three-type list with the THREE
     * ones, with one placeholder per mime type.
     */
    public static final String[] IMAGE_MIME_TYPES_FULL = new String[]{"image/jpeg", "image/png", "image/jpg", "image/gif"};
    public static final String[] IMAGE_MIME_TYPES = new String[]{"image/jpeg", "image/png", "image/jpg"};
    public static final String BUCKET_MIME_SELECTION_THREE = "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? )";
    public static final String BUCKET_MIME_SELECTION_FOUR = "bucket_id=? and (mime_type=? or mime_type=? or mime_type=? or mime_type=? )";
    public static final String MIME_SELECTION_THREE = "mime_type=? or mime_type=? or mime_type=?";
    public static final String MIME_SELECTION_FOUR = "mime_type=? or mime_type=? or mime_type=? or mime_type=?";

    /**
     * Name given to buckets whose display name is empty.
     */
    public static final String UNKNOWN_BUCKET_NAME = "unknow";
    /**
     * Supplies ids for buckets without a bucket id. It starts at 1 and grows for each such bucket,
     * and also for each bucket without a name.
     */
    public int unnamedAlbumCount = 1;
    /**
     * Albums keyed by bucket id; emptied after each dispatch.
     */
    public Map<String, AlbumEntity> albumMap = new ArrayMap<>();
    /**
     * Album placed first in the dispatched list. It is reused across loads, so dispatchAlbums
     * resets its b before summing.
     */
    public AlbumEntity allAlbum = AlbumEntity.a();
    public BoxingConfig boxingConfig = BoxingManager.b().a();

    /**
     * Runs both queries synchronously, then posts the result; the callback is reached through
     * TaskExecutor.
     */
    public void loadAlbums(@NonNull ContentResolver resolver, @NonNull AlbumCallback callback) {
        loadBuckets(resolver);
        dispatchAlbums(callback);
    }

    private void loadBuckets(ContentResolver resolver) {
        String[] projection = new String[]{"bucket_id", "bucket_display_name"};
        Cursor cursor = null;
        try {
            // The selection closes the WHERE clause early so that the rows are grouped by bucket.
            cursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, "0==0) GROUP BY(bucket_id", null, "date_modified desc");
            // An empty result makes moveToFirst false, so the map stays empty and the callback
            // gets an empty list.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    String id = cursor.getString(cursor.getColumnIndex("bucket_id"));
                    AlbumEntity album = getOrCreateAlbum(
                            cursor.getString(cursor.getColumnIndex("bucket_display_name")),
                            id);
                    // Buckets with an empty id get an album but no image query, so this path never
                    // puts them in albumMap.
                    if (!TextUtils.isEmpty(id)) {
                        loadFirstImage(resolver, id, album);
                    }
                } while (cursor.moveToNext());
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Queries one bucket's images of the allowed types, newest first, and reads only the first
     * row.
     */
    private void loadFirstImage(ContentResolver resolver, String id, AlbumEntity album) {
        String[] projection = new String[]{"_id", "_data"};
        // GIFs are included only when a config exists and its n() returns true; a null config
        // gives the three-type query.
        boolean withGif = boxingConfig != null && boxingConfig.n();
        String bucketMimeSelection = withGif ? BUCKET_MIME_SELECTION_FOUR : BUCKET_MIME_SELECTION_THREE;
        String[] selectionArgs = withGif ? IMAGE_MIME_TYPES_FULL : IMAGE_MIME_TYPES;
        // Bucket id comes first to fill bucket_id=?. Without GIFs, for example, the array is [id,
        // image/jpeg, image/png, image/jpg], which fills the four placeholders.
        String[] allSelectArgs = new String[selectionArgs.length + 1];
        allSelectArgs[0] = id;
        for (int i = 1; i < allSelectArgs.length; i++) {
            allSelectArgs[i] = selectionArgs[i - 1];
        }
        Cursor imageCursor = resolver.query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection, bucketMimeSelection, allSelectArgs, "date_modified desc");
        try {
            if (imageCursor != null && imageCursor.moveToFirst()) {
                String path = imageCursor.getString(imageCursor.getColumnIndex("_data"));
                String imageId = imageCursor.getString(imageCursor.getColumnIndex("_id"));
                // b takes the number of all matching rows, although only one image is read.
                album.b = imageCursor.getCount();
                album.f.add(new ImageMedia(imageId, path));
                if (album.f.size() > 0) {
                    albumMap.put(id, album);
                }
            }
        } finally {
            if (imageCursor != null) {
                imageCursor.close();
            }
        }
    }

    private void dispatchAlbums(@NonNull final AlbumCallback callback) {
        // Reset first because allAlbum survives between loads; otherwise totals would grow with
        // each call.
        allAlbum.b = 0;
        List<AlbumEntity> albums = new ArrayList<>();
        if (albumMap == null) {
            postResult(callback, albums);
        } else {
            for (Map.Entry<String, AlbumEntity> entry : albumMap.entrySet()) {
                albums.add(entry.getValue());
                // Two albums with b of 5 and 3 give allAlbum.b = 8.
                allAlbum.b += entry.getValue().b;
            }
            // allAlbum shares the f collection of the first map entry. With no albums, allAlbum is
            // left out and an empty list is posted.
            if (albums.size() > 0 && albums.get(0) != null) {
                allAlbum.f = albums.get(0).f;
                albums.add(0, allAlbum);
            }
            postResult(callback, albums);
            // Clearing the map after posting leaves the posted list intact, because that list is a
            // separate ArrayList.
            clearAlbums();
        }
    }

    private void postResult(@NonNull final AlbumCallback callback, List<AlbumEntity> albums) {
        TaskExecutor.getInstance().execute(new AlbumLoadTask(this, callback, albums));
    }

    @NonNull
    private AlbumEntity getOrCreateAlbum(String name, String id) {
        // An existing album is reused only for a non-empty id; an empty id always yields a new
        // album.
        AlbumEntity album = null;
        if (!TextUtils.isEmpty(id)) {
            album = albumMap.get(id);
        }
        if (album == null) {
            album = new AlbumEntity();
            if (!TextUtils.isEmpty(id)) {
                album.d = id;
            } else {
                // The first id-less bucket gets "1". If it also has no name, the counter goes to
                // 3, so the next id-less bucket gets "3".
                album.d = String.valueOf(unnamedAlbumCount);
                unnamedAlbumCount++;
            }
            if (!TextUtils.isEmpty(name)) {
                album.e = name;
            } else {
                album.e = UNKNOWN_BUCKET_NAME;
                unnamedAlbumCount++;
            }
            // A new album is stored here only if f already holds items; otherwise loadFirstImage
            // stores it after adding an image.
            if (album.f.size() > 0) {
                albumMap.put(id, album);
            }
        }
        return album;
    }

    private void clearAlbums() {
        if (albumMap != null) {
            albumMap.clear();
        }
    }
}
