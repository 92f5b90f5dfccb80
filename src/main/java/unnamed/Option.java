/*
 * Named option whose identity is just its key string: equals and hashCode ignore value and
 * updater, so two options with the same key and different defaults compare equal. The static
 * memory factories differ only in which of value and updater they fill, falling back to null and
 * the shared empty updater. updateDiskCacheKey hands the cached key bytes, a value and a digest to
 * the updater.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.security.MessageDigest;

public final class Option<T> {
    public static final Option.CacheKeyUpdater<Object> EMPTY_UPDATER = new EmptyCacheKeyUpdater();
    public final Option.CacheKeyUpdater<T> updater;
    /**
     * Filled lazily by getKeyBytes and volatile, so a thread that sees it set sees the whole
     * array. Two threads may both encode the key, but each produces equal bytes, so either result
     * serves.
     */
    public volatile byte[] keyBytes;
    public final String key;
    public final T value;

    @NonNull
    public static <T> Option<T> memory(@NonNull String key) {
        return new Option<T>(key, null, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key, @NonNull final T value) {
        return new Option<T>(key, value, emptyUpdater());
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key, @NonNull Option.CacheKeyUpdater<T> updater) {
        return new Option<T>(key, null, updater);
    }

    @NonNull
    public static <T> Option<T> memory(@NonNull String key, @Nullable final T value, @NonNull Option.CacheKeyUpdater<T> updater) {
        return new Option<T>(key, value, updater);
    }

    public Option(@NonNull String key, @Nullable T value, @NonNull Option.CacheKeyUpdater<T> updater) {
        Preconditions.checkNotNull(key);
        this.key = key;
        this.value = value;
        Preconditions.checkNotNull(updater);
        this.updater = updater;
    }

    @NonNull
    private byte[] getKeyBytes() {
        if (this.keyBytes == null) {
            this.keyBytes = this.key.getBytes(DigestUpdatable.UTF8);
        }
        return this.keyBytes;
    }

    @Nullable
    public T getValue() {
        return this.value;
    }

    /**
     * value comes from the caller, not from this option's own default.
     */
    public void updateDiskCacheKey(@NonNull T value, @NonNull MessageDigest messageDigest) {
        this.updater.update(getKeyBytes(), value, messageDigest);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return this.key.equals(other.key);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return this.key.hashCode();
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public static <T> Option.CacheKeyUpdater<T> emptyUpdater() {
        // One shared instance serves every type through this unchecked cast.
        return (Option.CacheKeyUpdater<T>) EMPTY_UPDATER;
    }

    @Override
    public String toString() {
        return "Option{key='" + key + '\'' + '}';
    }

    public interface CacheKeyUpdater<T> {
        void update(@NonNull byte[] keyBytes, @NonNull T value, @NonNull MessageDigest messageDigest);
    }
}
