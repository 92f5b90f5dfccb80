/*
 * Kotlin extension helper that checks the receiver Menu for null, wraps it in a Yqb and returns it
 * as a feb of MenuItem.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuItem;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class MenuExtensionsKt {

    /**
     * 返回菜单中各项的序列
     */
    @NotNull
    public static final feb<MenuItem> menuItemClicks(@NotNull Menu receiver) {
        Intrinsics.checkParameterIsNotNull(receiver, "$receiver");
        return new Yqb(receiver);
    }
}
