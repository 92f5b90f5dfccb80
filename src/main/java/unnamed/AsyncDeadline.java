package unnamed;

import java.io.IOException;
import java.io.InterruptedIOException;
import java.util.concurrent.TimeUnit;

/**
 * A timeout that a shared watchdog thread fires. Pending nodes form a singly linked list after the
 * sentinel head, sorted by time left, soonest first.
 */
public class AsyncDeadline extends xn {
    public static final int SEGMENT_SIZE = 65536;
    /**
     * 60 s is 60,000 ms, or 60,000,000,000 ns in IDLE_TIMEOUT_NANOS.
     */
    public static final long IDLE_TIMEOUT_MILLIS = TimeUnit.SECONDS.toMillis(60L);
    public static final long IDLE_TIMEOUT_NANOS = TimeUnit.MILLISECONDS.toNanos(IDLE_TIMEOUT_MILLIS);

    /**
     * The sentinel never times out itself. It is null whenever no watchdog thread is running.
     */
    public static AsyncDeadline head;

    /**
     * True from a registering enter() until the matching exit().
     */
    public boolean inQueue;

    public AsyncDeadline next;

    /**
     * An absolute System.nanoTime() value. Compare it only as a difference from now.
     */
    public long timeoutAt;

    private static final class WatchdogThread extends Thread {
        public WatchdogThread() {
            super("Okio Watchdog");
            // A daemon thread, so a pending timeout never keeps the process alive.
            setDaemon(true);
        }

        @Override
        public void run() {
            while (true) {
                try {
                    AsyncDeadline timedOut;
                    synchronized (AsyncDeadline.class) {
                        timedOut = AsyncDeadline.takeNext();
                        // Nothing has timed out yet; look again.
                        if (timedOut == null) {
                            continue;
                        }
                        // The queue stayed empty for the idle timeout; let this thread end.
                        if (timedOut == AsyncDeadline.head) {
                            // Clearing head under the lock makes the next schedule() create a new
                            // sentinel and start a new watchdog.
                            AsyncDeadline.head = null;
                            return;
                        }
                    }
                    // Runs outside the class lock, so schedule() and remove() are not blocked
                    // while the callback runs.
                    timedOut.timedOut();
                } catch (InterruptedException ignored) {
                }
            }
        }
    }

    /**
     * Called by the watchdog thread when this node has timed out.
     */
    public void timedOut() {
    }


    /**
     * Returns false if the node was still queued and is now unlinked. Returns true if it was
     * absent, meaning the watchdog already took it.
     */
    public static boolean remove(AsyncDeadline node) {
        synchronized (AsyncDeadline.class) {
            for (AsyncDeadline prev = head; prev != null; prev = prev.next) {
                if (prev.next == node) {
                    prev.next = node.next;
                    node.next = null;
                    return false;
                }
            }
            return true;
        }
    }

    /**
     * Removes and returns the node at the head of the list if it has timed out. Returns
     * {@link AsyncDeadline#head} if the list stayed empty for {@code IDLE_TIMEOUT_MILLIS},
     * and null after any other wait. Must be called while holding the lock on this class.
     */
    public static AsyncDeadline takeNext() throws InterruptedException {
        // The caller holds the lock, and head is non-null while a watchdog is running.
        AsyncDeadline node = head.next;

        if (node == null) {
            long startNanos = System.nanoTime();
            AsyncDeadline.class.wait(IDLE_TIMEOUT_MILLIS);
            // A wait can end early on notify or spuriously, so the list is checked again and the
            // real elapsed time is measured.
            return head.next == null && (System.nanoTime() - startNanos) >= IDLE_TIMEOUT_NANOS
                    ? head  // The idle timeout elapsed.
                    : null; // The situation has changed.
        }

        // Relative to now, so nanoTime wraparound does not matter. For example, 1,500,000 ns left
        // waits 1 ms plus 500,000 ns.
        long waitNanos = node.remainingNanos(System.nanoTime());

        // The head of the queue hasn't timed out yet. Await that.
        if (waitNanos > 0) {
            // Waiting releases the monitor; the caller looks again after null is returned.
            AsyncDeadline.class.wait(waitNanos / 1000000, (int) (waitNanos - 1000000 * (waitNanos / 1000000)));
            return null;
        }

        // The head of the queue has timed out. Remove it.
        head.next = node.next;
        // Detaching the node makes a later remove() miss it, so exit() reports the timeout.
        node.next = null;
        return node;
    }

    /**
     * Wraps the cause, when one is given, in an InterruptedIOException with the message "timeout".
     */
    public IOException newTimeoutException(IOException cause) {
        InterruptedIOException e = new InterruptedIOException("timeout");
        if (cause != null) {
            e.initCause(cause);
        }
        return e;
    }

    /**
     * 在进入异步操作前调用，注册超时时间；如果调用者已经设置了 deadline 然后就用 timeout 和 deadline 中
     * 小的一个作为超时时间；如果 timeout 为 0 且没有 deadline 则不注册
     */
    public final void enter() {
        // Calling enter twice without an exit in between throws.
        if (inQueue) {
            throw new IllegalStateException("Unbalanced enter/exit");
        }
        long timeoutNanos = f();
        boolean hasDeadline = d();
        if (timeoutNanos == 0L && !hasDeadline) {
            return; // No timeout and no deadline? Don't bother with the queue.
        }
        // Set before scheduling, so that exit() knows to look for this node in the queue.
        inQueue = true;
        schedule(this, timeoutNanos, hasDeadline);
    }

    /**
     * 在异步操作结束后调用；返回 true 表示已经超时（节点已被看门狗线程移出队列）；
     * 未注册超时或尚未超时则返回 false
     */
    public final boolean exit() {
        if (!inQueue) {
            return false;
        }
        // True means the watchdog had already removed the node, so the operation timed out.
        inQueue = false;
        return remove(this);
    }

    private long remainingNanos(long now) {
        return timeoutAt - now;
    }

    /**
     * 注册超时时间
     */
    public static void schedule(AsyncDeadline node, long timeoutNanos, boolean mustHaveDeadline) {
        synchronized (AsyncDeadline.class) {
            // The first registration, or the first after the watchdog has gone idle, creates the
            // sentinel and the thread.
            if (head == null) {
                head = new AsyncDeadline();
                new WatchdogThread().start();
            }

            long now = System.nanoTime();
            // Example: now=100, timeout=50, c()=120 gives min(50, 20) = 20, so timeoutAt=120.
            if (timeoutNanos != 0 && mustHaveDeadline) {
                // Compute the earliest event; either timeout or deadline. Because nanoTime can wrap around,
                // Math.min() is undefined for absolute values, but meaningful for relative ones.
                node.timeoutAt = now + Math.min(timeoutNanos, node.c() - now);
            } else if (timeoutNanos != 0) {
                node.timeoutAt = now + timeoutNanos;
            } else if (mustHaveDeadline) {
                node.timeoutAt = node.c();
            } else {
                // enter() returns early when both are absent, so this branch is only hit by a
                // direct call.
                throw new AssertionError();
            }

            // Insert the node in sorted order.
            long remainingNanos = node.remainingNanos(now);
            // A strict < puts a new node after existing nodes with an equal time left.
            AsyncDeadline prev = head;
            while (true) {
                if (prev.next == null || remainingNanos < prev.next.remainingNanos(now)) {
                    node.next = prev.next;
                    prev.next = node;
                    // Only an insert at the front changes what the watchdog is waiting for.
                    if (prev == head) {
                        AsyncDeadline.class.notify(); // Wake up the watchdog when inserting at the front.
                    }
                    break;
                }
                prev = prev.next;
            }
        }
    }

    public final un wrapSink(un sink) {
        return new Qm(this, sink);
    }

    public final vn wrapSource(vn source) {
        return new Rm(this, source);
    }

    /**
     * Always exits. It throws only if the node timed out and throwOnTimeout is true.
     */
    public final void exitAndThrow(boolean throwOnTimeout) throws IOException {
        if (exit() && throwOnTimeout) {
            throw newTimeoutException(null);
        }
    }

    /**
     * Returns e unchanged when there was no timeout. Otherwise it returns a timeout exception with
     * e as its cause.
     */
    public final IOException exitAndWrap(IOException e) throws IOException {
        if (!exit()) {
            return e;
        }
        return newTimeoutException(e);
    }
}
