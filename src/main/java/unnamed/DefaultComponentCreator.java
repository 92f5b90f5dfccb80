/*
 * Implements MediaComponentFactory.ComponentCreator by building a new mv from the four arguments,
 * in the same order, on every call.
 */
package unnamed;

import android.content.Context;
import android.support.annotation.NonNull;

public class DefaultComponentCreator implements MediaComponentFactory.ComponentCreator {
    @NonNull
    @Override
    public mv create(@NonNull MemoryManager memoryManager, @NonNull Rz resourceObserver, @NonNull RequestTreeNode treeNode, @NonNull Context ctx) {
        return new mv(memoryManager, resourceObserver, treeNode, ctx);
    }
}
