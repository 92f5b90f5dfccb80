/*
 * Runnable that registers an image with the media store by inserting a row into the external
 * images table, with media.a() as the title, h() as the MIME type and b() as the _data column.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.provider.MediaStore;
import android.text.TextUtils;

import com.bilibili.boxing.model.entity.impl.ImageMedia;

public class MediaSaveTask implements Runnable {
    public final ImageMedia media;
    public final ContentResolver resolver;

    public MediaSaveTask(ImageMedia imageMedia, ContentResolver contentResolver) {
        this.media = imageMedia;
        this.resolver = contentResolver;
    }

    @Override // java.lang.Runnable
    public void run() {
        ContentResolver contentResolver = this.resolver;
        // Nothing is inserted when the resolver is null or media.a() is null or empty, since that
        // value becomes the title; an insert that is attempted has no result checked.
        if (contentResolver != null && !TextUtils.isEmpty(this.media.a())) {
            ContentValues contentValues = new ContentValues();
            contentValues.put("title", this.media.a());
            contentValues.put("mime_type", this.media.h());
            contentValues.put("_data", this.media.b());
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues);
        }
    }
}
