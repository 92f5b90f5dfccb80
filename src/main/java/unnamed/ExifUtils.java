/*
 * Static helpers for JPEG Exif data through ExifInterface: one reads the orientation tag as
 * degrees, the other blanks identifying tags and writes them back to the file.
 */
package unnamed;

import android.media.ExifInterface;
import android.os.Build;
import android.text.TextUtils;

import java.io.IOException;

/**
 * Exif读写工具类
 */

public class ExifUtils {
    /**
     * Maps the orientation tag to 90, 180 or 270; a missing tag (read as normal), any other
     * orientation value such as a mirrored one, or a file that cannot be read all give 0.
     */
    public static int getExifRotation(String filename) {
        try {
            switch (new ExifInterface(filename).getAttributeInt(ExifInterface.TAG_ORIENTATION,
                    ExifInterface.ORIENTATION_NORMAL)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
            }
        } catch (IOException ex) {
        }
        return 0;
    }

    /**
     * Returns early on a null or empty name or a file ExifInterface cannot open; otherwise the
     * tags are overwritten in memory and saved in one step.
     */
    public static void clearExifData(String jpegFilename) {
        if (TextUtils.isEmpty(jpegFilename)) {
            return;
        }
        ExifInterface exif;
        try {
            exif = new ExifInterface(jpegFilename);
        } catch (IOException ex) {
            return;
        }
        // These four tags are written only on API 24 and later and DateTimeDigitized only on API
        // 23 and later; the remaining tags are set on every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

            exif.setAttribute("Artist", "");
            exif.setAttribute("ResolutionUnit", "0");
            exif.setAttribute("DateTimeOriginal", "");
            exif.setAttribute("MakerNote", "0");
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            exif.setAttribute("DateTimeDigitized", "");
        }
        exif.setAttribute("Make", "");
        exif.setAttribute("Model", "");
        exif.setAttribute("Orientation", "0");
        exif.setAttribute("DateTime", "");
        exif.setAttribute("GPSLatitude", "");
        exif.setAttribute("GPSLongitude", "");
        exif.setAttribute("GPSLatitude", "");
        // A failed save is swallowed, so callers get no sign that the tags were not written.
        try {
            exif.saveAttributes();
        } catch (IOException ex) {
        }
    }


}
