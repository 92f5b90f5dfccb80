/*
 * Maps each of the nine primitive class objects, void included, to its wrapper class, and offers a
 * thin reflective constructor call.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

/**
 * Takes care of primitive and wrapper classes.
 * e.g. `int` = `Integer`
 */
public class PrimitiveWrappers {
    /**
     * Filled once in the static block and only read by this class afterwards; the keys are
     * primitive Class objects such as Integer.TYPE.
     */
    public static final Map<Class<?>, Class<?>> PRIMITIVE_TO_WRAPPER = new HashMap<>();

    static {
        PRIMITIVE_TO_WRAPPER.put(Boolean.TYPE, Boolean.class);
        PRIMITIVE_TO_WRAPPER.put(Byte.TYPE, Byte.class);
        PRIMITIVE_TO_WRAPPER.put(Character.TYPE, Character.class);
        PRIMITIVE_TO_WRAPPER.put(Double.TYPE, Double.class);
        PRIMITIVE_TO_WRAPPER.put(Float.TYPE, Float.class);
        PRIMITIVE_TO_WRAPPER.put(Integer.TYPE, Integer.class);
        PRIMITIVE_TO_WRAPPER.put(Long.TYPE, Long.class);
        PRIMITIVE_TO_WRAPPER.put(Short.TYPE, Short.class);
        PRIMITIVE_TO_WRAPPER.put(Void.TYPE, Void.class);
    }

    public static <T> Class<T> toWrapperClass(Class<T> clazz) {
        // Primitive classes are swapped through the map, so int.class gives Integer.class. Any
        // other class, Integer.class included, comes back unchanged.
        return clazz.isPrimitive() ? (Class<T>) PRIMITIVE_TO_WRAPPER.get(clazz) : clazz;
    }

    public static <T> T newInstance(Constructor<T> constructor, Object[] args) throws Exception {
        // args goes straight to Constructor.newInstance, so a wrong count or type throws
        // IllegalArgumentException, and an exception from the constructor arrives wrapped in
        // InvocationTargetException.
        return constructor.newInstance(args);
    }
}
