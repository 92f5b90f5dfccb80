package unnamed;

import android.os.Handler;

/**
 * The institution photo pages' handler; it posts to the main thread.
 */
public final class ProfileHandler extends Handler {
}
