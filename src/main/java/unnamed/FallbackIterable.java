/*
 * Filters one element sequence against another iterable, converting the iterable into a collection
 * anew on every iterator() call.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

// Yields the elements of primary that are not contained in fallback.
public final class FallbackIterable implements ElementSequence {
    public final ElementSequence primary;
    public final Iterable fallback;

    public FallbackIterable(ElementSequence primary, Iterable fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    @NotNull
    public Iterator iterator() {
        Collection dict = CollectionConversions.convertToCollection(fallback);
        // An empty fallback skips filtering and returns primary's own iterator; otherwise
        // filterNot drops each element the contains predicate matches.
        return dict.isEmpty() ? primary.iterator() : CourseBaseBean.filterNot(primary, new CollectionContainsPredicate(dict)).iterator();
    }
}
