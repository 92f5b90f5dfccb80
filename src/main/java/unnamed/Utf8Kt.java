/*
 * Converts between byte arrays and strings using a shared UTF-8 charset constant. It also runs a
 * block while holding a lock object's monitor and returns the block's result.
 */
package unnamed;

import java.nio.charset.Charset;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;

public final class Utf8Kt {
	@NotNull
	public static final String toUtf8String(@NotNull byte[] $this$toUtf8String) {
		Charset charset = CharsetConstants.UTF_8;
		return new String($this$toUtf8String, charset);
	}

	@NotNull
	public static final byte[] asUtf8ToByteArray(@NotNull String $this$asUtf8ToByteArray) {
		Charset charset = CharsetConstants.UTF_8;
		byte[] bytes = $this$asUtf8ToByteArray.getBytes(charset);
		return bytes;
	}

	/**
	 * The synchronized block releases the lock even if the block throws, and the exception then
	 * reaches the caller.
	 */
	public static final <R> R runSynchronized(@NotNull Object lock, @NotNull Function0<? extends R> block) {
		synchronized (lock) {
			return (R)block.invoke();
		}
	}
}
