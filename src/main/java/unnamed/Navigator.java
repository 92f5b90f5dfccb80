package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import java.util.List;
import kotlin.jvm.functions.Function0;

/**
 * Screen-to-app navigation helpers.
 */
public final class Navigator {
    public static final Navigator INSTANCE = new Navigator();

    private Navigator() {
    }

    /**
     * Lists the installed map apps that can open the listener's navigation intent and hands the
     * chosen one back; with none installed the user is told so.
     */
    public void showMapChooser(Activity activity, MapNavigationListener listener) {
        Intent intent = listener.getNavigationIntent();
        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> apps = pm.queryIntentActivities(intent, 0);
        if (apps.isEmpty()) {
            Toast.makeText(activity, "未安装地图应用", Toast.LENGTH_SHORT).show();
            return;
        }
        CharSequence[] names = new CharSequence[apps.size()];
        for (int i = 0; i < apps.size(); i++) {
            names[i] = apps.get(i).loadLabel(pm);
        }
        new AlertDialog.Builder(activity)
                .setTitle("选择地图")
                .setItems(names, (dialog, which) -> listener.onMapChosen(apps.get(which).activityInfo.packageName))
                .show();
    }

    /**
     * Runs the activity's action now; the screens that call this hold no permission callback.
     */
    public static void navigate(Activity activity, Function0<?> action) {
        action.invoke();
    }
}
