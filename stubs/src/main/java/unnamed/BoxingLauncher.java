/*
 * Stand-in for the entry of the Boxing picker (com.bilibili:boxing, not served), under the name
 * the app's files give it: withConfig(config).withIntent(activity, screen).start(activity, code)
 * opens the picker screen for a result; getResult reads the picked files from that result.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.bilibili.boxing.model.config.BoxingConfig;
import com.bilibili.boxing.model.entity.BaseMedia;

import java.util.ArrayList;

public final class BoxingLauncher {
    public static final String EXTRA_CONFIG = "com.bilibili.boxing.config";
    public static final String EXTRA_RESULT = "com.bilibili.boxing.result";

    private final BoxingConfig config;
    private Intent intent;

    private BoxingLauncher(BoxingConfig config) {
        this.config = config;
    }

    public static BoxingLauncher withConfig(BoxingConfig config) {
        return new BoxingLauncher(config);
    }

    public BoxingLauncher withIntent(Activity activity, Class<? extends Activity> screen) {
        intent = new Intent(activity, screen).putExtra(EXTRA_CONFIG, config);
        return this;
    }

    public void start(Activity activity, int requestCode) {
        activity.startActivityForResult(intent, requestCode);
    }

    public static ArrayList<BaseMedia> getResult(Intent data) {
        return data.getParcelableArrayListExtra(EXTRA_RESULT);
    }
}
