/*
 * Supplies the Random for current() from the implStorage holder, throwing if the holder yields
 * null.
 */
package unnamed;

import java.util.Random;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ThreadLocalRandomHolder extends PlatformRandomBase {
    public final RandomThreadLocal implStorage = new RandomThreadLocal();

    @Override
    @NotNull
    public Random current() {
        Object obj = this.implStorage.get();
        Intrinsics.checkExpressionValueIsNotNull(obj, "implStorage.get()");
        return (Random) obj;
    }
}
