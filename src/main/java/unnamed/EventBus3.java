package unnamed;

import java.lang.reflect.Constructor;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;

/**
 * Runs posted tasks on an executor. Calls to {@link #post(Task)} are not synchronized with each other;
 * whether they run in parallel depends on the executor.
 */
public class EventBus3 {
  /**
   * Calls to post are not synchronized with each other. The executor decides whether tasks run in
   * parallel.
   */
  private final Executor executor;
  private final Constructor<?> failureConstructor;
  private final EventBus subscriber;
  private final Object target;

  /**
   * @param failureEventClass Must have a constructor with one parameter of type {@link Throwable}.
   */
  private EventBus3(Executor executor, EventBus subscriber, Class<?> failureEventClass, Object target) {
    this.executor = executor;
    this.subscriber = subscriber;
    this.target = target;
    try {
      // The constructor is looked up once, here. A failure event class without a Throwable
      // constructor therefore fails at build time, not when the first task throws.
      this.failureConstructor = failureEventClass.getConstructor(Throwable.class);
    } catch (NoSuchMethodException e) {
      throw new RuntimeException(
        "Failure event class must have a constructor with one parameter of type Throwable", e);
    }
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * @return an instance built with the builder's defaults
   */
  public static EventBus3 createDefault() {
    return new Builder().build();
  }

  public static class PostRunnable implements Runnable {
    private final EventBus3 eventBus;
    private final Task task;

    PostRunnable(EventBus3 eventBus, Task task) {
      this.eventBus = eventBus;
      this.task = task;
    }

    @Override public void run() {
      // Only Exception is caught. An Error thrown by the task leaves run() and goes to the
      // executor unchanged.
      try {
        task.run();
      } catch (Exception e) {
        try {
          Object eventToPost = eventBus.failureConstructor.newInstance(e);// e is the cause of the
          // failure
          eventBus.subscriber.c(eventBus.target, eventToPost);
        } catch (Exception e1) {
          // If building or delivering the failure event throws, that exception is wrapped and
          // thrown from run(). It is not retried.
          throw new RuntimeException(e1);
        }
      }
    }
  }

  /**
   * Enqueues a Task and returns immediately.
   * If the task throws, a failure event is created from the exception.
   */
  public void post(Task task) {
    executor.execute(new PostRunnable(this, task));
  }

  public static class Builder {
    private Executor executor;
    private EventBus subscriber;
    private Class<?> failureEventClass;

    private Builder() {}

    public Builder setExecutor(Executor executor) {
      this.executor = executor;
      return this;
    }

    /**
     * Sets the event bus used for failure events.
     */
    public Builder setSubscriber(EventBus subscriber) {
      this.subscriber = subscriber;
      return this;
    }

    /**
     * Sets the class that will be constructed with one parameter of type Throwable.
     */
    public Builder setFailureEventClass(Class<?> failureEventClass) {
      this.failureEventClass = failureEventClass;
      return this;
    }

    public EventBus3 build() {
      // build() leaves target null. target is passed as the first argument of c() whenever a
      // failure is delivered.
      return buildWith(null);
    }

    public EventBus3 buildWith(Object target) {
      // Defaults are written back into the builder's fields. Later builds from the same builder
      // reuse the same default executor instance.
      if (subscriber == null) subscriber = EventBus.getDefault();
      if (executor == null) executor = Executors.newCachedThreadPool();
      if (failureEventClass == null) failureEventClass = dob.class;

      return new EventBus3(executor, subscriber, failureEventClass, target);
    }
  }

  public interface Task {
    void run() throws Exception;
  }
}
