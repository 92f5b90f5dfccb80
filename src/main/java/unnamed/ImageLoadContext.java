/*
 * Bundles the objects an image load shares behind a Context: a component registry, an engine,
 * default options, a transcoder map, a tracker and a main-thread Handler, all fixed at
 * construction. The wrapped context is always the application context of the one passed in.
 * getTranscoder picks a transcoder for a resource class and falls back to one shared default.
 * buildImageViewTarget hands its work to the object stored as bitmapPool.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.annotation.VisibleForTesting;
import android.widget.ImageView;

import java.util.Map;

public class ImageLoadContext extends ContextWrapper {

    public final Yw componentRegistry;

    public final DA bitmapPool;

    public final gv engine;

    public final Map<Class<?>, nv<?, ?>> transcoders;

    public final qA memoryCache;

    /**
     * One shared Zu instance returned by getTranscoder when no registered class matches.
     */
    @VisibleForTesting
    public static final nv<?, ?> NULL_TRANSCODER = new Zu<>();

    public final int logLevel;

    public final Fw registry;

    public final Handler mainHandler;

    public ImageLoadContext(
            @NonNull Context baseContext,
            @NonNull Yw registry,
            @NonNull gv engine,
            @NonNull DA bitmapPool,
            @NonNull qA defaultRequestOptions,
            @NonNull Map<Class<?>, nv<?, ?>> defaultTranscodeClasses,
            @NonNull Fw requestTracker,
            int logLevel) {
        // The caller's own context is not stored; only its application context is wrapped.
        super(baseContext.getApplicationContext());
        this.componentRegistry = registry;
        this.engine = engine;
        this.bitmapPool = bitmapPool;
        // memoryCache is filled from the defaultRequestOptions argument and registry from
        // requestTracker; their getters return exactly these.
        this.memoryCache = defaultRequestOptions;
        this.transcoders = defaultTranscodeClasses;
        this.registry = requestTracker;
        this.logLevel = logLevel;
        // Bound to the main looper, so runnables posted through it run on the UI thread whatever
        // thread built this object.
        this.mainHandler = new Handler(Looper.getMainLooper());
    }


    /**
     * Looks up the exact class first, then any registered supertype; falls back to the default.
     */
    @NonNull
    public <T> nv<?, T> getTranscoder(@NonNull Class<T> resourceClass) {
        nv<?, T> result = (nv<?, T>) transcoders.get(resourceClass);
        if (result == null) {
            // When several registered keys are supertypes of resourceClass, the last one met in
            // the map's iteration order is kept, so the choice depends on that order.
            for (Map.Entry<Class<?>, nv<?, ?>> entry : transcoders.entrySet()) {
                if (entry.getKey().isAssignableFrom(resourceClass)) {
                    result = (nv<?, T>) entry.getValue();
                }
            }
        }

        return result == null ? (nv<?, T>) NULL_TRANSCODER : result;
    }

    public qA getMemoryCache() {
        return memoryCache;
    }

    @NonNull
    public Fw getRegistry() {
        return registry;
    }

    public int getLogLevel() {
        return logLevel;
    }

    @NonNull
    public Handler getMainHandler() {
        return mainHandler;
    }

    @NonNull
    public gv getEngine() {
        return engine;
    }

    @NonNull
    public <X> MA<ImageView, X> buildImageViewTarget(@NonNull ImageView imageView, @NonNull Class<X> transcodeClass) {
        // Delegates with the same two arguments to bitmapPool.a and returns its result unchanged.
        return bitmapPool.a(imageView, transcodeClass);
    }

    @NonNull
    public Yw getComponentRegistry() {
        return componentRegistry;
    }
}
