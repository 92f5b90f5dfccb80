/*
 * Static helpers around the system InputMethodManager. They hide or show the soft keyboard for a
 * view, and they clear view references held in the manager's private fields through reflection.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.reflect.Field;

public class InputMethodUtils {
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hiding is requested only while the manager reports itself active, and it uses the view's
        // window token.
        if (inputMethodManager.isActive()) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void showKeyboard(Context context, View view) {
        ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, 0);
    }

    /**
     * Does nothing for a null context or when no manager is returned.
     */
    public static void fixInputMethodLeak(Context context) {
        if (context != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager != null) {
                Field field = null;
                // Each name is tried on its own. A name that is absent on this platform's class
                // throws inside the try, the error is printed, and the loop moves on to the next
                // name.
                for (String str : new String[]{"mLastSrvView", "mNextServedView", "mCurRootView", "mServedView", "mNextServedView"}) {
                    try {
                        field = null;
                        if (field == null) {
                            field = inputMethodManager.getClass().getDeclaredField(str);
                        }
                        if (field != null) {
                            field.setAccessible(true);
                            field.set(inputMethodManager, null);
                        }
                    } catch (Throwable th) {
                        th.printStackTrace();
                    }
                }
            }
        }
    }
}
