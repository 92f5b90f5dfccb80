/*
 * Item store that keeps nothing: load returns an empty immutable list for any request, and save
 * discards its arguments.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class EmptyItemStore implements ItemStore {
    @Override
    public List<Item> load(ItemRequest itemRequest) {
        return Collections.emptyList();
    }

    @Override
    public void save(ItemRequest itemRequest, List<Item> list) {
    }
}
