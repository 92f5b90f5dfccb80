/*
 * Answers true at once below Android M or when every permission is already held. Otherwise a
 * headless ResultFragment, found by its tag or added with commitNow, asks the system and relays
 * the answer through its PublishSubject. request returns that subject limited to one value, so
 * each caller sees only the next answer. Because a PublishSubject does not replay, the caller has
 * to subscribe before the result comes back.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Build;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

/**
 * Runtime permission requests as an Observable: it emits true once every permission asked for is
 * granted, false otherwise. The system dialog's answer comes back to a headless fragment, so the
 * activity needs no callback of its own.
 */
public final class PermissionRequester {
   private static final String TAG = "PermissionRequester";
   private static final int REQUEST_CODE = 42;

   private final FragmentActivity activity;

   public PermissionRequester(FragmentActivity activity) {
      this.activity = activity;
   }

   public Observable<Boolean> request(String... permissions) {
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || allGranted(permissions)) {
         return Observable.just(true);
      }
      FragmentManager manager = activity.getSupportFragmentManager();
      ResultFragment fragment = (ResultFragment) manager.findFragmentByTag(TAG);
      if (fragment == null) {
         fragment = new ResultFragment();
         // commitNow attaches the fragment synchronously, so it is attached when
         // requestPermissions runs on the next line; a plain commit would only attach it later.
         manager.beginTransaction().add(fragment, TAG).commitNow();
      }
      fragment.requestPermissions(permissions, REQUEST_CODE);
      // take(1) completes the stream after one answer, so the result of a later request does not
      // reach this subscriber.
      return fragment.results.take(1);
   }

   private boolean allGranted(String[] permissions) {
      for (String permission : permissions) {
         if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
            return false;
         }
      }
      return true;
   }

   public static final class ResultFragment extends Fragment {
      final PublishSubject<Boolean> results = PublishSubject.create();

      @Override
      public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
         // Requests from this class use code 42; a result with any other code is ignored.
         if (requestCode != REQUEST_CODE) {
            return;
         }
         // Starting from length > 0 makes an empty result count as denied; for example, [granted,
         // denied] gives true, stays true, then becomes false.
         boolean granted = grantResults.length > 0;
         for (int result : grantResults) {
            granted &= result == PackageManager.PERMISSION_GRANTED;
         }
         results.onNext(granted);
      }
   }
}
