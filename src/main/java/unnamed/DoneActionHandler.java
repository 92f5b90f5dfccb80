/*
 * A task that hands an item marked done to handler and returns 2, and returns 0 for any other item
 * without calling handler.
 */
package unnamed;

public class DoneActionHandler extends TaskList.Task<ItemBase> {

    public final ItemHandler handler;

    public DoneActionHandler(ItemHandler handler) {
        this.handler = handler;
    }

    @Override
    public int run(ItemBase item) {
        if (item.done) {
            handler.handle(item);
            return 2;
        }

        return 0;
    }
}
