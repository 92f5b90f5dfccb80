package unnamed;

/**
 * A wrapper around two objects representing an association between a key object and a replay target.
 */
public final class KeyTargetPair {

    public final Object key;

        public final ReplayTarget target;

            /**
             * Volatile, so a change made on one thread is seen by readers on other threads.
             */
            public volatile boolean active;

            public KeyTargetPair(Object key, ReplayTarget target) {
                this.key = key;
                this.target = target;
                this.active = true;
            }

            @Override
            public boolean equals(Object obj) {
                // Keys match by identity, while targets match through equals.
                return obj instanceof KeyTargetPair && key == ((KeyTargetPair) obj).key && target.equals(((KeyTargetPair) obj).target);
            }

            @Override
            public int hashCode() {
                // A null key throws here.
                return key.hashCode() + target.signature.hashCode();
            }
        }
