/*
 * Collects EventBus settings in public fields and hands itself to the EventBus constructor, either
 * in build or in installDefaultEventBus for the shared default. The logger and main-thread support
 * are resolved on demand: an explicit value wins, otherwise a logger is created or, on Android,
 * the main looper is wrapped in a bridge. The index and skipped-class lists stay null until the
 * first add.
 */
package unnamed;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.greenrobot.eventbus.EventBus;

/**
 * Mutable builder for EventBus. Every setter returns this so calls chain, and build() reads
 * the fields as they are at that moment.
 */
public class EventConfigBuilder {
    /**
     * This pool is static and shared by every builder that keeps the default. Buses built from
     * separate builders therefore use one cached thread pool unless setExecutorService replaces
     * it.
     */
    public static final ExecutorService DEFAULT_EXECUTOR = Executors.newCachedThreadPool();

    public ExecutorService executorService = DEFAULT_EXECUTOR;
    /**
     * By default, throwing, event inheritance and strict method verification are off, while both
     * logging options and both event-sending options are on.
     */
    public boolean throwSubscriberException;
    public boolean logSubscriberExceptions = true;
    public boolean logNoSubscriberMessages = true;
    public boolean sendSubscriberExceptionEvent = true;
    public boolean sendNoSubscriberEvent = true;
    public boolean eventInheritance;
    /**
     * Defaults to true, so the generated index is ignored unless setIgnoreGeneratedIndex(false) is
     * called.
     */
    public boolean ignoreGeneratedIndex = true;
    public boolean strictMethodVerification;
    /**
     * Both lists are created lazily by addIndex and addSkippedClass, so each is null when nothing
     * has been added. Duplicates are kept in insertion order.
     */
    public List<SubscriberIndex> subscriberIndexes;
    public List<Class<?>> skippedClasses;
    public EventLogger logger;

    public EventConfigBuilder setSendNoSubscriberEvent(boolean sendNoSubscriberEvent) {
        this.sendNoSubscriberEvent = sendNoSubscriberEvent;
        return this;
    }

    public EventConfigBuilder setThrowSubscriberException(boolean throwSubscriberException) {
        this.throwSubscriberException = throwSubscriberException;
        return this;
    }

    public EventConfigBuilder setLogNoSubscriberMessages(boolean logNoSubscriberMessages) {
        this.logNoSubscriberMessages = logNoSubscriberMessages;
        return this;
    }

    public EventConfigBuilder setLogSubscriberExceptions(boolean logSubscriberExceptions) {
        this.logSubscriberExceptions = logSubscriberExceptions;
        return this;
    }

    public EventConfigBuilder setIgnoreGeneratedIndex(boolean ignoreGeneratedIndex) {
        this.ignoreGeneratedIndex = ignoreGeneratedIndex;
        return this;
    }

    public EventConfigBuilder setSendSubscriberExceptionEvent(boolean sendSubscriberExceptionEvent) {
        this.sendSubscriberExceptionEvent = sendSubscriberExceptionEvent;
        return this;
    }

    public EventConfigBuilder setEventInheritance(boolean eventInheritance) {
        this.eventInheritance = eventInheritance;
        return this;
    }

    public EventConfigBuilder setStrictMethodVerification(boolean strictMethodVerification) {
        this.strictMethodVerification = strictMethodVerification;
        return this;
    }

    public EventConfigBuilder logger(EventLogger logger) {
        this.logger = logger;
        return this;
    }

    /**
     * Any RuntimeException from the looper lookup becomes null, which getMainThreadSupport treats
     * as having no main-thread support.
     */
    public static Object getMainLooper() {
        try {
            return Looper.getMainLooper();
        } catch (RuntimeException e) {
            return null;
        }
    }

    public EventConfigBuilder setExecutorService(ExecutorService executorService) {
        this.executorService = executorService;
        return this;
    }

    /**
     * When no logger is set, every call returns the result of EventLogger.LoggerFactory.create(),
     * and nothing is stored in the field.
     */
    public EventLogger getLogger() {
        if (logger != null) {
            return logger;
        } else {
            return EventLogger.LoggerFactory.create();
        }
    }


    /**
     * A set mainThreadSupport wins. Next, on Android, the main looper is wrapped in a
     * LooperBridge. Otherwise, or when the looper lookup failed, null is returned.
     */
    public MainThreadBridge getMainThreadSupport() {
        if (mainThreadSupport != null) {
            return mainThreadSupport;
        } else if (AndroidEnvironment.isAvailable()) {
            Object looper = getMainLooper();
            return looper != null ? new MainThreadBridge.LooperBridge((Looper) looper) : null;
        } else {
            return null;
        }
    }

    /**
     * There is no setter, so assign this field directly to override the looper-based default.
     */
    public MainThreadBridge mainThreadSupport;

    /**
     * Each call creates a separate EventBus and does not store it as the default.
     */
    public EventBus build() {
        return new EventBus(this);
    }

    /**
     * Works at most once and only while no default instance exists. Locking EventBus.class
     * makes the check and the assignment one step for code that locks the same class.
     */
    public EventBus installDefaultEventBus() {
        synchronized (EventBus.class) {
            if (EventBus.defaultInstance != null) {
                // A call made after a default already exists throws LiveRuntimeException and
                // leaves the existing default in place.
                throw new LiveRuntimeException("Default instance already exists. It may be only set once before it's used the first time to ensure consistent behavior.");
            }
            EventBus.defaultInstance = build();
            return EventBus.defaultInstance;
        }
    }

    public EventConfigBuilder addIndex(SubscriberIndex index) {
        if (subscriberIndexes == null) {
            subscriberIndexes = new ArrayList<>();
        }
        subscriberIndexes.add(index);
        return this;
    }

    public EventConfigBuilder addSkippedClass(Class<?> clazz) {
        if (skippedClasses == null) {
            skippedClasses = new ArrayList<>();
        }
        skippedClasses.add(clazz);
        return this;
    }
}
