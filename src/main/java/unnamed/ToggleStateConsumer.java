/*
 * Rx consumer for Long emissions that ignores each value and sets the owner's toggle state to true
 * every time one arrives.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ToggleStateConsumer implements Consumer<Long> {
    public final Presenter owner;

    public ToggleStateConsumer(Presenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(Long e) throws Exception {
        Presenter.setToggleState(this.owner, true);
    }
}
