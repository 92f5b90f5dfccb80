/*
 * Runnable that emits the first stored argument as a responseHeaders event on the owner's second
 * emitter.
 */
package unnamed;

public class ResponseHeadersEmitter implements Runnable {
  public final AsyncEventListener owner;
  public final Object[] args;

  public ResponseHeadersEmitter(final AsyncEventListener owner, final Object[]args) {
    this.owner = owner;
    this.args = args;
  }

  @Override public void run() {
    this.owner.second.emit("responseHeaders", this.args[0]);
  }
}
