package unnamed;

import android.support.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds factories of {@link Resource}s, looked up by the class of the data they wrap.
 */
public class DataRewinderRegistry {
  public static final Resource.Factory<?> defaultFactory = new DefaultResourceFactory();
  public final Map<Class<?>, Resource.Factory<?>> factories = new HashMap<>();

  /**
   * Registers a factory under the class that it reports.
   * @param factory A factory that can be used to build new instances for a particular
   *           type of data.
   */
  public synchronized void register(@NonNull Resource.Factory<?> factory) {
    // A later factory reporting the same class replaces the earlier one, so each class maps to at
    // most one factory.
    factories.put(factory.getResourceClass(), factory);
  }

  @NonNull
  public synchronized <T> Resource<T> create(@NonNull T data) {
    Preconditions.checkNotNull(data);
    // An exact class match wins over any supertype factory, whatever order they were registered
    // in.
    Resource.Factory result = factories.get(data.getClass());
    if (result == null) {
      // No exact match: take the first factory whose class is a supertype of the data's class.
      for (Resource.Factory<?> registeredFactory : factories.values()) {
        if (registeredFactory.getResourceClass().isAssignableFrom(data.getClass())) {
          result = registeredFactory;
          break;
        }
      }
    }
    // When no factory matches, defaultFactory is used, so result is never null at the create call.
    if (result == null) {
      result = defaultFactory;
    }
    return (Resource<T>) result.create(data);
  }

 /**
  * Wraps the data unchanged. get() returns the same object each time, and recycle() has nothing to
  * release.
  */
 static final class DefaultDataRewinder implements Resource<Object> {
    public final Object data;

    public DefaultDataRewinder(@NonNull Object data) {
      this.data = data;
    }

    @NonNull
    @Override
    public Object get() {
      return data;
    }

    @Override
    public void recycle() {
      // Do nothing.
    }
  }

}
