package unnamed;

import android.app.Activity;
import android.content.Intent;

/**
 * Opens the image picker; the chosen file paths come back to the activity under request code
 * 1002 as the string list "select_result".
 */
public class ImagePicker {
    public static final int REQUEST_CODE = 1002;
    public static final String EXTRA_RESULT = "select_result";

    public static void open(Activity activity, ImagePickerConfig config) {
        Intent intent = new Intent(activity, ImagePickerActivity.class);
        intent.putExtra("multiSelect", config.multiSelect);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }
}
