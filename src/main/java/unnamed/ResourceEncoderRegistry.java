/*
 * Ordered registry of encoders keyed by data class: append adds an entry at the end, prepend adds
 * one at the front, and getEncoder returns the encoder of the first entry whose class accepts the
 * requested one. All three methods synchronize on the registry.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class ResourceEncoderRegistry {
    public final List<EncoderEntry<?>> encoders = new ArrayList<>();

    public synchronized <Z> void append(@NonNull Class<Z> cls, @NonNull DataEncoder<Z> encoder) {
        this.encoders.add(new EncoderEntry<>(cls, encoder));
    }

    public synchronized <Z> void prepend(@NonNull Class<Z> cls, @NonNull DataEncoder<Z> encoder) {
        this.encoders.add(0, new EncoderEntry<>(cls, encoder));
    }

    @Nullable
    public synchronized <Z> DataEncoder<Z> getEncoder(@NonNull Class<Z> cls) {
        int size = this.encoders.size();
        for (int i = 0; i < size; i++) {
            EncoderEntry encoderEntry = this.encoders.get(i);
            if (encoderEntry.matches(cls)) {
                return encoderEntry.encoder;
            }
        }
        return null;
    }

    private static final class EncoderEntry<T> {
        public final Class<T> dataClass;
        public final DataEncoder<T> encoder;

        public EncoderEntry(@NonNull Class<T> cls, @NonNull DataEncoder<T> encoder) {
            this.dataClass = cls;
            this.encoder = encoder;
        }

        public boolean matches(@NonNull Class<?> cls) {
            // True when cls is dataClass or a subtype of it.
            return this.dataClass.isAssignableFrom(cls);
        }
    }
}
