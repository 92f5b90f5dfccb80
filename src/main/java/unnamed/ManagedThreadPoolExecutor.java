/*
 * A thread pool that passes every setting unchanged to ThreadPoolExecutor.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.ThreadPoolManager;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ManagedThreadPoolExecutor extends ThreadPoolExecutor {

	public ManagedThreadPoolExecutor(ThreadPoolManager tpm, int nThreads, int aMxThreads,
			long aKeepAliveTime, TimeUnit keepAliveUnit, BlockingQueue workQueue,
			ThreadFactory aTheadFactory) {
		// The usual ThreadPoolExecutor rules apply. Threads beyond nThreads are only created once
		// workQueue refuses a task, so an unbounded queue keeps the pool at nThreads.
		super(nThreads, aMxThreads, aKeepAliveTime, keepAliveUnit, workQueue, aTheadFactory);
	}
}
