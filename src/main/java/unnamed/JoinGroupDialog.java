package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.work.onlineschool.views.mycourse.AddGroupActivity;

/**
 * Shows the course's group code image, to be scanned to join the course group. Tapping the image
 * closes the dialog and opens the screen that saves it.
 */
public final class JoinGroupDialog extends Dialog {

    public JoinGroupDialog(Context context, String imageUrl) {
        super(context);
        ImageView image = new ImageView(context);
        image.setAdjustViewBounds(true);
        image.setOnClickListener(view -> { dismiss(); AddGroupActivity.Companion.start(context, imageUrl); });
        int size = (int) (240 * context.getResources().getDisplayMetrics().density);
        setContentView(image, new ViewGroup.LayoutParams(size, size));
        ImageLoader2.loadImage(context, imageUrl, image);
    }
}
