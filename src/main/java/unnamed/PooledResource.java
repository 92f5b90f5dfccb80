package unnamed;

import android.support.annotation.NonNull;
import android.support.v4.util.Pools;

/**
 * A pooled implementation of {@link Resource} that can wrap arbitrary {@link Resource} objects.
 * When {@link #recycle()} is called while locked, the wrapped resource is recycled once
 * {@link #unlock()} is called.
 *
 * @param <Z> The type of data returned by the wrapped Resource.
 */
public final class PooledResource<Z> implements Resource<Z>, FactoryPools.Poolable {
  public static final Pools.Pool<PooledResource<?>> POOL = FactoryPools.b(20, new PooledResourceFactory());
  public final StateVerifier stateVerifier = StateVerifier.newInstance();
  public Resource<Z> resource;
  public boolean isLocked;
  public boolean isRecycled;

  @SuppressWarnings("unchecked")
  @NonNull
  public static <Z> PooledResource<Z> obtain(Resource<Z> resource) {
    // A null from the pool fails here instead of later.
    PooledResource<Z> result = (PooledResource<Z>) POOL.acquire();
    Preconditions.checkNotNull(result);
    result.init(resource);
    return result;
  }

  /**
   * Starts locked, so a recycle() before unlock() is deferred.
   */
  private void init(Resource<Z> resource) {
    isRecycled = false;
    isLocked = true;
    this.resource = resource;
  }

  private void releaseToPool() {
    // The reference is cleared before release, so a pooled instance no longer holds the wrapped
    // resource. Getters then throw an NPE.
    resource = null;
    POOL.release(this);
  }

  @Override
  @NonNull
  public Class<Z> getResourceClass() {
    return resource.getResourceClass();
  }

  @Override
  @NonNull
  public Z get() {
    return resource.get();
  }

  @Override
  public int getSize() {
    return resource.getSize();
  }

  @Override
  @NonNull
  public StateVerifier getVerifier() {
    return stateVerifier;
  }

  /**
   * A second unlock throws. A recycle requested while locked is carried out here.
   */
  public synchronized void unlock() {
    stateVerifier.throwIfRecycled();
    if (!isLocked) {
      throw new IllegalStateException("Already unlocked");
    }
    isLocked = false;
    if (isRecycled) {
      recycle();
    }
  }

  @Override
  public synchronized void recycle() {
    stateVerifier.throwIfRecycled();
    isRecycled = true;
    if (!isLocked) {
      resource.recycle();
      releaseToPool();
    }
  }
}
