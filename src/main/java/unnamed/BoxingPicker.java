/*
 * Opens a single-image picker and reads back the chosen file path. openPicker installs a
 * BoxingMediaLoader in ImageLoaderManager before it starts BoxingActivity for requestCode.
 * getPickedPath reads the Intent returned for that request.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;
import com.bilibili.boxing_impl.ui.BoxingActivity;
import com.work.onlineschool.R;

import java.util.ArrayList;

/**
 * 头像选取照片工具类
 */
public class BoxingPicker {
    public static void openPicker(Activity activity, int requestCode) {
        try {
            BoxingMediaLoader loader = new BoxingMediaLoader();
            ImageLoaderManager.getInstance().setLoader(loader);
            BoxingConfig multiConfig = new BoxingConfig(BoxingConfig.a.SINGLE_IMG)
                    .a(R.drawable.photo)
                    .e(R.drawable.img_default_gray);
            BoxingLauncher.withConfig(multiConfig).withIntent(activity, BoxingActivity.class).start(activity, requestCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getPickedPath(Intent data) {
        if (data == null) {
            return null;
        }
        ArrayList<BaseMedia> medias = BoxingLauncher.getResult(data);
        // Only the first picked item is used. A null Intent or an empty or missing result list
        // gives null.
        if (null != medias && !medias.isEmpty()) {
            return medias.get(0).b();
        }
        return null;
    }
}
