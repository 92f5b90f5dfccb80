/*
 * Read-only iterator over a mapping collection. It walks the collection's source iterator and
 * applies the collection's transformer to each element as next is called, so elements are mapped
 * lazily, one per call.
 */
package unnamed;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {
    @NotNull
    public final Iterator iterator;
    public final MappingCollection collection;

    public MappedIterator(MappingCollection mappingCollection) {
        this.collection = mappingCollection;
        // The source iterator is taken once, when this iterator is built.
        this.iterator = MappingCollection.getSource(mappingCollection).iterator();
    }

    @NotNull
    public final Iterator getIterator() {
        return this.iterator;
    }

    @Override
    public boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public Object next() {
        return MappingCollection.getTransformer(this.collection).invoke(this.iterator.next());
    }

    /**
     * remove always throws, so the source can't be changed through this iterator.
     */
    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
