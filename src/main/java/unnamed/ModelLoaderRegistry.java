/*
 * Keeps loader factories in oy and a per-model-class cache of the loader lists built from them.
 * register, prepend, replace and remove change the factories and then clear the whole cache, so
 * the next getLoaders for a class rebuilds its list. replace and remove also call a() on each
 * factory the oy call returns. All public methods except getModelClass lock on the instance, which
 * keeps cache fills and clears from interleaving.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pools;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ModelLoaderRegistry {
   public final ModelLoaderRegistry.ModelCache cache = new ModelLoaderRegistry.ModelCache();
   public final oy loaderFactory;

   public ModelLoaderRegistry(@NonNull Pools.Pool<List<Throwable>> throwableListPool) {
      this(new oy(throwableListPool));
   }

   public ModelLoaderRegistry(@NonNull oy factory) {
      loaderFactory = factory;
   }

   public synchronized <Model, Data> void register(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ly<? extends Model, ? extends Data> factory) {
      loaderFactory.a(modelClass, dataClass, factory);
      cache.clear();
   }

   public synchronized <Model, Data> void prepend(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ly<? extends Model, ? extends Data> factory) {
      loaderFactory.b(modelClass, dataClass, factory);
      cache.clear();
   }

   public synchronized <Model, Data> void replace(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass, @NonNull ly<? extends Model, ? extends Data> factory) {
      List removed = loaderFactory.c(modelClass, dataClass, factory);
      disposeAll(removed);
      cache.clear();
   }

   private <Model, Data> void disposeAll(@NonNull List<ly<? extends Model, ? extends Data>> factories) {
      Iterator iterator = factories.iterator();

      while(iterator.hasNext()) {
         ly factory = (ly)iterator.next();
         factory.a();
      }

   }

   public synchronized <Model, Data> void remove(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
      List factories = loaderFactory.b(modelClass, dataClass);
      disposeAll(factories);
      cache.clear();
   }

   public synchronized <Model, Data> ky<Model, Data> build(@NonNull Class<Model> modelClass, @NonNull Class<Data> dataClass) {
      // build goes straight to the factory and neither reads nor fills the cache; getDataClasses
      // below does the same.
      return loaderFactory.a(modelClass, dataClass);
   }

   @NonNull
   public synchronized List<Class<?>> getDataClasses(@NonNull Class<?> modelClass) {
      return loaderFactory.b(modelClass);
   }

   @NonNull
   public <A> List<ky<A, ?>> getLoaders(@NonNull A model) {
      synchronized(this) {
         // The cache is keyed by the exact runtime class, so a subclass instance gets its own
         // cache entry rather than sharing its parent's.
         Class modelClass = getModelClass(model);
         List modelLoaders = getCachedLoaders(modelClass);
         int size = modelLoaders.size();
         ArrayList filteredLoaders = new ArrayList(size);

         for(int i = 0; i < size; ++i) {
            ky loader = (ky)modelLoaders.get(i);
            // The cached list holds every loader for the class; only those whose a(model) returns
            // true for this particular model are copied into a new list, which the caller
            // receives.
            if(loader.a(model)) {
               filteredLoaders.add(loader);
            }
         }

         return filteredLoaders;
      }
   }

   @NonNull
   public static <A> Class<A> getModelClass(@NonNull A model) {
      return (Class<A>) model.getClass();
   }

   @NonNull
   private <A> List<ky<A, ?>> getCachedLoaders(@NonNull Class<A> modelClass) {
      List loaders = cache.get(modelClass);
      if(loaders == null) {
         // The list is stored unmodifiable, so the shared cached list cannot be changed by any
         // code that gets hold of it.
         loaders = Collections.unmodifiableList(loaderFactory.a(modelClass));
         cache.put(modelClass, loaders);
      }

      return loaders;
   }

   private static class ModelCache {
      public final Map<Class<?>, ModelLoaderRegistry.ModelCache.Entry<?>> entries = new HashMap();

      public void clear() {
         entries.clear();
      }

      public <Model> void put(Class<Model> modelClass, List<ky<Model, ?>> loaders) {
         // put is called only after get missed under the same lock, so finding a previous entry
         // means the cache was filled twice, and that throws.
         ModelLoaderRegistry.ModelCache.Entry previous = (ModelLoaderRegistry.ModelCache.Entry)entries.put(modelClass, new ModelLoaderRegistry.ModelCache.Entry(loaders));
         if(previous != null) {
            throw new IllegalStateException("Already cached loaders for model: " + modelClass);
         }
      }

      @Nullable
      public <Model> List<ky<Model, ?>> get(Class<Model> modelClass) {
         ModelLoaderRegistry.ModelCache.Entry entry = entries.get(modelClass);
         return entry == null?null:entry.loaders;
      }

      private static class Entry<Model> {
         public final List<ky<Model, ?>> loaders;

         public Entry(List<ky<Model, ?>> loaders) {
            this.loaders = loaders;
         }
      }
   }
}
