/*
 * Wraps any lifecycle observer object in a GenericLifecycleObserver. Full observers are adapted
 * and generic observers are returned as they are. Any other class is classified once per class as
 * generated-adapter (2) or reflective (1): the result is memoized in sCallbackCache and the
 * adapter constructors in sClassToAdapters. Classification first looks for a generated adapter
 * class named after the observer, then falls back to adapters inherited from the superclass and
 * interfaces. Both maps are plain HashMaps with no locking.
 */
package unnamed;

import android.arch.lifecycle.CompositeGeneratedAdaptersObserver;
import android.arch.lifecycle.FullLifecycleObserver;
import android.arch.lifecycle.FullLifecycleObserverAdapter;
import android.arch.lifecycle.GenericLifecycleObserver;
import android.arch.lifecycle.ReflectiveGenericLifecycleObserver;
import android.arch.lifecycle.SingleGeneratedAdapterObserver;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.RestrictTo;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class Lifecycling {
    /**
     * These are the observer type codes cached per class; the methods below compare against the
     * literals 1 and 2, not these names.
     */
    public static final int GENERATED_CALLBACK = 2;
    public static final int REFLECTIVE_ONLY = 1;
    public static Map<Class, Integer> sCallbackCache = new HashMap<>();
    /**
     * For each type-2 class this holds the adapter constructors to run, whether its own or
     * inherited. createLifecycleObserver expects an entry here whenever getObserverType has
     * returned 2.
     */
    public static Map<Class, List<Constructor<? extends u>>> sClassToAdapters = new HashMap<>();

    @NonNull
    public static GenericLifecycleObserver createLifecycleObserver(Object object) {
        if (object instanceof FullLifecycleObserver) {
            return new FullLifecycleObserverAdapter((FullLifecycleObserver) object);
        }
        if (object instanceof GenericLifecycleObserver) {
            return (GenericLifecycleObserver) object;
        }
        Class cls = object.getClass();
        // Type 2 means classification has already stored a constructor list for cls in
        // sClassToAdapters.
        if (getObserverType(cls) == 2) {
            List list = sClassToAdapters.get(cls);
            // A single constructor needs no composite wrapper. Several come from a superclass plus
            // interfaces, and each of them gets its own adapter instance.
            if (list.size() == 1) {
                u generatedAdapter = newAdapter((Constructor) list.get(0), object);
                return new SingleGeneratedAdapterObserver(generatedAdapter);
            }
            u[] generatedAdapterArr = new u[list.size()];
            for (int i = 0; i < list.size(); i++) {
                generatedAdapterArr[i] = newAdapter((Constructor) list.get(i), object);
            }
            return new CompositeGeneratedAdaptersObserver(generatedAdapterArr);
        }
        return new ReflectiveGenericLifecycleObserver(object);
    }

    public static int getObserverType(Class<?> klass) {
        // Memoized so that the reflective scan in generateObserverType runs only once per class.
        if (sCallbackCache.containsKey(klass)) {
            return sCallbackCache.get(klass).intValue();
        }
        int generateObserverType = generateObserverType(klass);
        sCallbackCache.put(klass, Integer.valueOf(generateObserverType));
        return generateObserverType;
    }

    public static boolean isLifecycleClass(Class<?> klass) {
        return klass != null && y.class.isAssignableFrom(klass);
    }

    public static int generateObserverType(Class<?> klass) {
        // Anonymous and local classes have no canonical name, so no adapter name can be built and
        // they fall back to reflection.
        if (klass.getCanonicalName() == null) {
            return 1;
        }
        Constructor<? extends u> constructor = findAdapterConstructor(klass);
        if (constructor != null) {
            sClassToAdapters.put(klass, Collections.singletonList(constructor));
            return 2;
        } else if (n.a_3.b(klass)) {
            return 1;
        } else {
            // With no adapter of its own, the class collects adapters from a lifecycle superclass
            // and interfaces. If any of those is reflective, the whole class is reflective.
            Class superclass = klass.getSuperclass();
            List list = null;
            if (isLifecycleClass(superclass)) {
                if (getObserverType(superclass) == 1) {
                    return 1;
                }
                // The superclass list is copied so that the addAll calls below leave the cached
                // list unchanged.
                list = new ArrayList(sClassToAdapters.get(superclass));
            }
            for (Class cls : klass.getInterfaces()) {
                if (isLifecycleClass(cls)) {
                    if (getObserverType(cls) == 1) {
                        return 1;
                    }
                    if (list == null) {
                        list = new ArrayList();
                    }
                    list.addAll(sClassToAdapters.get(cls));
                }
            }
            // list stays null when neither the superclass nor any interface is a lifecycle class,
            // which gives type 1.
            if (list != null) {
                sClassToAdapters.put(klass, list);
                return 2;
            }
            return 1;
        }
    }

    /**
     * All three reflection failures are rethrown as RuntimeException, so callers handle no checked
     * exceptions.
     */
    public static u newAdapter(Constructor<? extends u> constructor, Object obj) {
        try {
            return constructor.newInstance(obj);
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    @Nullable
    public static Constructor<? extends u> findAdapterConstructor(Class<?> klass) {
        try {
            Package aPackage = klass.getPackage();
            String canonicalName = klass.getCanonicalName();
            String name = aPackage != null ? aPackage.getName() : "";
            // Strips the package and its dot: for com.a.Outer.Inner in package com.a this gives
            // Outer.Inner. A class in the default package keeps its full name.
            String adapterName = getAdapterName(!name.isEmpty() ? canonicalName.substring(name.length() + 1) : canonicalName);
            // The adapter must sit in the same package and have a constructor that takes exactly
            // the observer class.
            Constructor constructor = Class.forName(!name.isEmpty() ? name + "." + adapterName : adapterName)
                    .getDeclaredConstructor(klass);
            // Made accessible so that newAdapter can call constructors that are not public.
            if (!constructor.isAccessible()) {
                constructor.setAccessible(true);
            }
            return constructor;
        } catch (ClassNotFoundException e) {
            return null;
        } catch (NoSuchMethodException e) {
            throw new RuntimeException(e);
        }
    }

    public static String getAdapterName(String str) {
        StringBuilder stringBuilder = new StringBuilder();
        // Nested names are joined with underscores, so Outer.Inner becomes
        // Outer_Inner_LifecycleAdapter.
        stringBuilder.append(str.replace(".", "_"));
        stringBuilder.append("_LifecycleAdapter");
        return stringBuilder.toString();
    }
}
