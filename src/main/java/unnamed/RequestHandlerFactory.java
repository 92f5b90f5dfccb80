/*
 * Component creator that builds a DefaultRequestBuilder from the memory manager, observer, tree
 * node and context it receives, passing them through unchanged and in that order.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

/**
 * Creates {@link DefaultRequestBuilder} instances.
 */
public final class RequestHandlerFactory
    implements MediaComponentFactory.ComponentCreator {

  @NonNull @Override public RequestBuilder create(@NonNull MemoryManager memoryManager,
      @NonNull ResourceObserver manager,
      @NonNull RequestTreeNode connectivityMonitorFactory,
      @NonNull Context context) {
    // A new builder is made on every call; nothing is cached.
    return new DefaultRequestBuilder(memoryManager, manager, connectivityMonitorFactory, context);
  }
}
