package unnamed;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.widget.Toast;

import com.easefun.polyv.thirdpart.blankj.utilcode.util.SPUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.functions.Function0;

/**
 * The app's window helper: the update check with its dialog, a loading notice, and permission
 * requests.
 */
public final class WindowHelper {
   public static final WindowHelper INSTANCE = new WindowHelper();

   /** The newest version the server reported; "" when the app is up to date. */
   private String version = "";
   private AlertDialog dialog;

   private WindowHelper() {
   }

   public static final class Companion {
      /**
       * Asks the server whether this version is current; UpdateResultHandler acts on the answer.
       * A failed check is dropped.
       */
      public static void update(Activity activity, boolean showToast) {
         OnlineSchoolApi.getInstance().checkUpdate(DigestUtils.getVersionName(activity), "android")
               .subscribeOn(Schedulers.io())
               .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new UpdateResultHandler<>(activity, showToast), Functions.emptyConsumer());
      }
   }

   public static boolean isShowing(WindowHelper helper) {
      return helper.dialog != null && helper.dialog.isShowing();
   }

   public static void setVersion(WindowHelper helper, String version) {
      helper.version = version;
   }

   public static boolean isVersionIgnored(WindowHelper helper, String version) {
      return version != null && version.equals(SPUtils.getInstance("update").getString("ignoreVersion"));
   }

   /**
    * The update dialog: "立即更新" opens the download address. An optional update can also be put
    * off, or ignored until a newer version comes; a forced one can't be closed.
    */
   public static void showUpdateDialog(WindowHelper helper, boolean forced, String content, final String url,
         final String version, final Activity activity) {
      AlertDialog.Builder builder = new AlertDialog.Builder(activity)
            .setTitle("发现新版本 V" + version)
            .setMessage(content)
            .setCancelable(!forced)
            .setPositiveButton("立即更新", (d, which) ->
                  activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
      if (!forced) {
         builder.setNegativeButton("以后再说", null)
               .setNeutralButton("忽略此版本", (d, which) ->
                     SPUtils.getInstance("update").put("ignoreVersion", version));
      }
      helper.dialog = builder.show();
      if (forced) {
         helper.dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v ->
               activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))));
      }
   }

   /**
    * Tells the user that a load has started, then runs action.
    */
   public final void show(Context context, Function0<?> action) {
      Toast.makeText(context, "正在加载…", Toast.LENGTH_SHORT).show();
      action.invoke();
   }

   /**
    * Asks for the storage permissions that the permission notice announces; listener gets true
    * when all of them are granted.
    */
   public final void requestPermissions(FragmentActivity activity, Consumer<Boolean> listener) {
      new PermissionRequester(activity)
            .request(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(listener);
   }
}
