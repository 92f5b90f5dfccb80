package unnamed;

import android.support.annotation.Nullable;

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
