/*
 * Implements a switch-map for MediatorLiveData: each value is mapped to a LiveData, and the
 * mediator follows only the latest one.
 */
package unnamed;

import android.arch.lifecycle.LiveData;
import android.support.annotation.Nullable;
import android.arch.lifecycle.Observer;
import android.arch.core.util.Function;

public final class SwitchMapObserver implements Observer {
    public LiveData source;
    public final MediatorLiveData mediator;
    public final Function mapper;

    public SwitchMapObserver(Function mapper, MediatorLiveData mediator) {
        this.mapper = mapper;
        this.mediator = mediator;
    }

    @Override
    public void onChanged(@Nullable Object o) {
        LiveData newLiveData = (LiveData)this.mapper.apply(o);
        // If the mapper returns the same LiveData nothing changes; a new one replaces the old
        // source, and null just removes it, leaving the mediator with no source from this
        // observer.
        if(this.source != newLiveData) {
            if(this.source != null) {
                this.mediator.removeSource(this.source);
            }

            this.source = newLiveData;

            if(this.source != null) {
                this.mediator.addSource(this.source, new ForwardingObserver(this));
            }
        }

    }
}
