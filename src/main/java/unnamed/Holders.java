/*
 * Mutable, serializable boxes, one for each primitive type and one for any object. A value can be
 * created in one place and then read or replaced through a shared reference, as CourseListObserver
 * does with a bottom sheet behavior. Each toString prints only the boxed value, via
 * String.valueOf.
 */
package unnamed;

import java.io.Serializable;

public class Holders {

    public static final class BooleanHolder implements Serializable {
        public boolean value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class ByteHolder implements Serializable {
        public byte value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * Prints the character itself, not its numeric code.
     */
    public static final class CharHolder implements Serializable {
        public char value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class DoubleHolder implements Serializable {
        public double value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class FloatHolder implements Serializable {
        public float value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class IntHolder implements Serializable {
        public int value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class LongHolder implements Serializable {
        public long value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    /**
     * An unset value prints as "null". Serializing succeeds only when the held value is null or
     * itself serializable.
     */
    public static final class ObjectHolder<T> implements Serializable {
        public T value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }

    public static final class ShortHolder implements Serializable {
        public short value;

        @Override
        public String toString() {
            return String.valueOf(this.value);
        }
    }
}
