/*
 * Passes every value that onChanged receives straight to the owner's mediator through setValue.
 */
package unnamed;

import android.support.annotation.Nullable;
import android.arch.lifecycle.Observer;

public class ForwardingObserver implements Observer {

    public final SwitchMapObserver owner;

    public ForwardingObserver(SwitchMapObserver owner) {
        this.owner = owner;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        owner.mediator.setValue(o);
    }
}
