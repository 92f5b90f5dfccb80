/*
 * Zero-argument function that applies block to the stored receiver and returns the result; if
 * block throws, the optional onError callback sees the throwable first and then the same throwable
 * is rethrown.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class GuardedInvocation extends Lambda implements Function0 {
	public final Function1 block;
	public final WeakRefHolder receiver;
	public final Function1 onError;

	@Override
	public final Object invoke() {
		try {
      return this.block.invoke(this.receiver);
    } catch (Throwable t) {
      Function1 function = this.onError;
      // onError may be null, in which case the failure is only rethrown.
      if (function != null) {
        Unit unused = (Unit) function.invoke(t);
      }

      // Rethrowing means onError cannot swallow the failure; if onError itself throws, that
      // exception propagates in place of t.
      throw t;
    }
	}

	public GuardedInvocation(Function1 block, WeakRefHolder localReceiver, Function1 onError) {
		super(0);
		this.block = block;
		this.receiver = localReceiver;
		this.onError = onError;
	}
}
