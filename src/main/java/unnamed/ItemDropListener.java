/*
 * A drop callback: for an item in state 0, it asks the host adapter's drag source to handle the
 * drop at the host's drag position.
 */
package unnamed;

public class ItemDropListener implements DragHelper.DragListener {
    public final SearchHistoryAdapter2 host;

    public ItemDropListener(SearchHistoryAdapter2 host) {
        this.host = host;
    }

    @Override
    public boolean onItemDrop(ItemBase item, float x, int y, boolean outOfBounds) {
        if(item.state == 0) {
            // If accepted, the item is deactivated and true is returned; any other state, or a
            // refusal, returns false and leaves the item untouched.
            if(SearchHistoryAdapter2.getDragSource(this.host).state.onDrag(item, y, 0, SearchHistoryAdapter2.getDragPosition(this.host), outOfBounds, SearchHistoryAdapter2.getDragSource(this.host))) {
                item.setActive(false);
                return true;
            }
        }

        return false;
    }
}
