/*
 * Loads one page of up to 1000 videos from external-storage MediaStore, most recently modified
 * first. Each row becomes a VideoMedia, and the list and row count are passed to the callback. The
 * offset selects the page. Delivery does not call the callback directly: it wraps the results in
 * an Af task and hands that task to Ef.a().
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.annotation.WorkerThread;

import com.bilibili.boxing.model.entity.impl.VideoMedia;

import java.util.ArrayList;
import java.util.List;

@WorkerThread
public class VideoMediaLoader implements vf<VideoMedia> {

    private void queryVideos(ContentResolver contentResolver, int offset, @NonNull final of<VideoMedia> callback) {
        final List<VideoMedia> result = new ArrayList<>();
        // Paging rides in the sort clause. Example: offset 2 gives "date_modified desc LIMIT 2000
        // , 1000", which skips 2000 rows and returns the next 1000.
        String sortOrder = MediaStore.Images.Media.DATE_MODIFIED + " desc LIMIT " + offset * 1000 + " , " + 1000;
        Cursor cursor = contentResolver.query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, PROJECTION, null, null, sortOrder);
        
        try {
            // A null cursor and an empty result both deliver an empty list with count 0.
            if(cursor != null && cursor.moveToFirst()) {
                // This is the number of rows in this page only, at most 1000, not the total number
                // of videos.
                int totalCount = cursor.getCount();

                do {
                    String path = cursor.getString(cursor.getColumnIndex(PROJECTION[0]));
                    String id = cursor.getString(cursor.getColumnIndex(PROJECTION[1]));
                    String title = cursor.getString(cursor.getColumnIndex(PROJECTION[2]));
                    String mimeType = cursor.getString(cursor.getColumnIndex(PROJECTION[3]));
                    String size = cursor.getString(cursor.getColumnIndex(PROJECTION[4]));
                    String dateTaken = cursor.getString(cursor.getColumnIndex(PROJECTION[5]));
                    String duration = cursor.getString(cursor.getColumnIndex(PROJECTION[6]));
                    VideoMedia media = (new VideoMedia.a(id, path)).e(title).b(duration).d(size).a(dateTaken).c(mimeType).a();
                    result.add(media);
                } while (!cursor.isLast() && cursor.moveToNext());
                
                this.deliverResult(callback, result, totalCount);
            } else {
                this.deliverResult(callback, result, 0);
            }
        } finally {
            // The finally block closes the cursor even when reading a column or handing off the
            // result throws.
            if(cursor != null) {
                cursor.close();
            }

        }

    }

    private void deliverResult(@NonNull of<VideoMedia> callback, final List<VideoMedia> media, final int totalCount) {
       Ef.a().a(new Af(this, callback, media, totalCount));
    }

   @Override
   public void a(ContentResolver contentResolver, int offset, String order, of<VideoMedia> callback) {
        this.queryVideos(contentResolver, offset, callback);
    }

    /**
     * Column order matters: the loop reads path, id, title, MIME type, size, date taken and
     * duration by position in this array.
     */
    public static final String[] PROJECTION = new String[]{MediaStore.Video.Media.DATA, MediaStore.Video.Media._ID, MediaStore.Video.Media.TITLE, MediaStore.Video.Media.MIME_TYPE, MediaStore.Video.Media.SIZE, MediaStore.Video.Media.DATE_TAKEN, MediaStore.Video.Media.DURATION};
}
