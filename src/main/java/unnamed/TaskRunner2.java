/*
 * Serializes tasks onto one single-thread executor that is created lazily. runOrQueue runs a task
 * inline when the caller is the recorded current thread and otherwise queues it. The executor,
 * current thread and task count are static and shared by all callers; executeOnQueue updates the
 * executor and count under the class lock, while the getters read them without it.
 */
package unnamed;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.logging.Logger;

/** A worker thread that executes a sequence of actions on a specific queue. */
public class TaskRunner2 extends Thread {
    public static final Logger LOGGER = Logger.getLogger(TaskRunner2.class.getName());
    public static final ThreadFactory THREAD_FACTORY = new EventThreadFactory2();

    /** The thread currently executing on a task runner. */
    public static TaskRunner2 current;

    public TaskRunner2(Runnable runnable, EventThreadFactory2 factory) {
        this(runnable);
    }

    public static TaskRunner2 getCurrent() {
        return current;
    }

    public static ExecutorService getExecutor() {
        return executor;
    }

    public static boolean isCurrentThread() {
        return Thread.currentThread() == current;
    }

    public static ExecutorService executor;

    public static ExecutorService setExecutor(ExecutorService executor) {
        return TaskRunner2.executor = executor;
    }

    public static int getTaskCount() {
        return taskCount;
    }

    // Returns the count as it was before decrementing.
    public static int decrementTaskCount() {
        // Post-decrement: with a count of 3 this returns 3 and leaves 2.
        return taskCount--;
    }

    public static int taskCount = 0;

    public static TaskRunner2 setCurrent(TaskRunner2 current) {
        return TaskRunner2.current = current;
    }

    public static Logger getLogger() {
        return LOGGER;
    }

    public static void runOrQueue(Runnable task) {
        // The inline path needs current to be set through setCurrent; while it is null, every call
        // queues.
        if (isCurrentThread()) {
            task.run();
        } else {
            executeOnQueue(task);
        }
    }

    public static void executeOnQueue(Runnable task) {
        ExecutorService executor;
        synchronized (TaskRunner2.class) {
            taskCount = taskCount + 1;
            if (TaskRunner2.getExecutor() == null) {
                setExecutor(Executors.newSingleThreadExecutor(THREAD_FACTORY));
            }
            executor = TaskRunner2.getExecutor();
        }
        // execute runs outside the lock on the executor read inside it, so queuing never holds the
        // class lock; each task is wrapped in a RunnableWrapper.
        executor.execute(new RunnableWrapper(task));
    }

    public TaskRunner2(Runnable runnable) {
        super(runnable);
    }
}
