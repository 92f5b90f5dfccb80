/*
 * Runnable that attaches one-shot listeners, using once: open, error and close on the first
 * transport, and close and upgrading on the fallback engine.
 */
package unnamed;

public class SocketListenersBinder implements Runnable {
   public final SocketManager2 engine;
   /**
    * Must hold at least one element. Only index 0 is used, and it is read when run executes, not
    * at construction.
    */
   public final Connection[] transports;
   public final Emitter.EventListener openListener;
   public final Emitter.EventListener errorListener;
   public final Emitter.EventListener closeListener;
   public final SocketManager2 fallbackEngine;
   public final Emitter.EventListener fallbackCloseListener;
   public final Emitter.EventListener upgradingListener;

   public SocketListenersBinder(SocketManager2 engine, Connection[] transports, Emitter.EventListener openListener, Emitter.EventListener errorListener, Emitter.EventListener closeListener, SocketManager2 fallbackEngine, Emitter.EventListener fallbackCloseListener, Emitter.EventListener upgradingListener) {
      this.engine = engine;
      this.transports = transports;
      this.openListener = openListener;
      this.errorListener = errorListener;
      this.closeListener = closeListener;
      this.fallbackEngine = fallbackEngine;
      this.fallbackCloseListener = fallbackCloseListener;
      this.upgradingListener = upgradingListener;
   }

   @Override
   public void run() {
      this.transports[0].once("open", this.openListener);
      this.transports[0].once("error", this.errorListener);
      this.transports[0].once("close", this.closeListener);
      // A null fallbackEngine throws NullPointerException here, after the three transport
      // listeners are already attached.
      this.fallbackEngine.once("close", this.fallbackCloseListener);
      this.fallbackEngine.once("upgrading", this.upgradingListener);
   }
}
