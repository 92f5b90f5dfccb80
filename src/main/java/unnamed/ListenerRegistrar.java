/*
 * Event callback that, each time it fires, adds the stored EventHandler to the registry
 * Controller's handler collection and ignores the event arguments. Repeated firing adds the
 * handler again if that collection keeps duplicates.
 */
package unnamed;

/**
 * 把事件处理器加入注册表
 */
public class ListenerRegistrar implements Emitter3.EventListener {

    public final Controller owner;
    public final Controller registry;
    public final EventHandler listener;


    public ListenerRegistrar(Controller owner, Controller registry, EventHandler listener) {
        this.owner = owner;
        this.registry = registry;
        this.listener = listener;
    }

    @Override
    public void call(Object... objects) {
        Controller.getHandlers(registry).add(listener);
    }
}
