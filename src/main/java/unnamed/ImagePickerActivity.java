/*
 * Forwards to the system gallery when first created and relays the one picked image back as a
 * one-element path list. Every other outcome finishes with RESULT_CANCELED.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;

import java.util.ArrayList;

/**
 * Lets the user pick an image from the gallery and hands its file path back as ImagePicker's
 * "select_result" list; a cancelled pick returns RESULT_CANCELED.
 */
public class ImagePickerActivity extends Activity {
    /**
     * This is the request code for the gallery pick inside this activity, separate from
     * ImagePicker's 1002, which the caller waits on.
     */
    private static final int REQUEST_GALLERY = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The gallery opens only on a fresh start; after recreation the earlier pick is still
        // pending, and launching it again would open a second gallery.
        if (savedInstanceState == null) {
            Intent intent = new Intent(Intent.ACTION_PICK, null);
            intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
            startActivityForResult(intent, REQUEST_GALLERY);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A different request code, a cancel, missing data or a missing URI all end the same way,
        // as a cancelled result.
        if (requestCode != REQUEST_GALLERY || resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        ArrayList<String> paths = new ArrayList<>();
        // The gallery returns a single URI, so the list always holds exactly one path.
        paths.add(pathOf(data.getData()));
        Intent result = new Intent();
        result.putStringArrayListExtra(ImagePicker.EXTRA_RESULT, paths);
        setResult(RESULT_OK, result);
        finish();
    }

    private String pathOf(Uri uri) {
        // A file: URI already carries the file path.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        // Other URIs are resolved through the DATA column. Try-with-resources closes the cursor
        // and accepts a null one.
        try (Cursor cursor = getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                String path = cursor.getString(0);
                if (path != null) {
                    return path;
                }
            }
        }
        return uri.getPath();
    }
}
