/*
 * Identity transformation shared through one instance. Its a method returns the incoming resource
 * unchanged, and it adds nothing to the message digest.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

import java.security.MessageDigest;

public final class EmptyTransformation<T> implements Tv<T> {
    public static final Tv<?> INSTANCE = new EmptyTransformation();

    @NonNull
    public static <T> EmptyTransformation<T> get() {
        // The one instance serves every T, because no method reads or creates a T value.
        return (EmptyTransformation<T>) INSTANCE;
    }

    @Override
    @NonNull
    public Sw<T> a(@NonNull Context context, @NonNull Sw<T> sw, int i, int i2) {
        return sw;
    }

    @Override
    public void a(@NonNull MessageDigest messageDigest) {
    }
}
