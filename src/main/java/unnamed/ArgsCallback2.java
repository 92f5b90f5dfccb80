/*
 * Re-declares the emitter listener's varargs call, so this type alone can serve as an event
 * callback.
 */
package unnamed;

public interface ArgsCallback2 extends Emitter.Listener {
    @Override
    void call(Object... args);
}
