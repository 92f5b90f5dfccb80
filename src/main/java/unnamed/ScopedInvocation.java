/*
 * Deferred action that, when invoked, passes the owner's select clause, the stored argument and
 * the callback to the channel's registerSelectSend and returns Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ScopedInvocation extends Lambda implements Function0 {

	public final Scheduler2 owner;
	public final SendChannel dispatcher;
	public final Object argument;
	public final Function1 callback;

	public ScopedInvocation(Scheduler2 owner, SendChannel dispatcher, Object argument,
                         Function1 function1) {
		super(0);
		this.owner = owner;
		this.dispatcher = dispatcher;
		this.argument = argument;
		this.callback = function1;
	}

	public final void invokeSend() {
		// Nothing is registered until invoke or invokeSend runs, and each call registers again.
		dispatcher.registerSelectSend(owner.getSelectClause(), argument, callback);
	}

	@Override
  public Object invoke() {
    invokeSend();
    return Unit.INSTANCE;
  }
}
