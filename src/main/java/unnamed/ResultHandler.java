/*
 * Task that reports the item it executes to a resolver callback as a success with no error, and
 * always returns 0.
 */
package unnamed;

public class ResultHandler extends TaskRunner.Task<ItemBase> {
    public final ItemResolver.Callback handler;

    @Override
    public int execute(ItemBase bean) {
        this.handler.onResult(true, bean, null);
        return 0;
    }

    public ResultHandler(ItemResolver.Callback callback) {
        super();
        this.handler = callback;
    }
}
