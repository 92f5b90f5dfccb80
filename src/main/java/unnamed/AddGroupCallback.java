/*
 * Built with an AddGroupClickListener and run when the user saves. It reads the group code
 * drawable from that listener's AddGroupActivity, paints it into a fresh bitmap, writes the bitmap
 * as a JPEG and announces the file with a media-scan broadcast. Each path ends in a toast, and the
 * Unit return suits Kotlin callers of a Function0.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Environment;
import android.widget.ImageView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mycourse.AddGroupActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The study group's "save image": the group code picture on the screen is written as a JPEG to the
 * app's pictures folder, and the gallery is told of the new file.
 */
public final class AddGroupCallback implements Function0<Unit> {
    public final AddGroupClickListener listener;

    public AddGroupCallback(AddGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public Unit invoke() {
        AddGroupActivity activity = listener.activity;
        Drawable picture = ((ImageView) activity.findViewById(R.id.imgShare)).getDrawable();
        // Nothing to save until the picture has loaded.
        if (picture == null || picture.getIntrinsicWidth() <= 0 || picture.getIntrinsicHeight() <= 0) {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // The bitmap takes the drawable's own size: a 300×300 drawable gives a 300×300 bitmap,
        // whatever size the ImageView shows it at.
        Bitmap bitmap = Bitmap.createBitmap(picture.getIntrinsicWidth(), picture.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // A drawable paints only inside its bounds, so without this call draw would leave the
        // bitmap empty.
        picture.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        picture.draw(new Canvas(bitmap));
        // The millisecond timestamp gives each save its own file name, so earlier saves are kept.
        File file = new File(activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "group_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            Toast.makeText(activity, "图片保存失败", Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // This runs only after try-with-resources has closed the stream, so the scanner finds a
        // complete file.
        activity.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        Toast.makeText(activity, "保存成功", Toast.LENGTH_SHORT).show();
        return Unit.INSTANCE;
    }
}
