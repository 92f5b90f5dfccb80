/*
 * Runs nothing itself and passes every submitted Runnable to g.c().a.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class BackgroundExecutor2 implements Executor {
	@Override
	public void execute(Runnable runnable) {
		g.c().a(runnable);
	}
}
