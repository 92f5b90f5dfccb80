/*
 * Each time this LiveData becomes active, it submits the owner's computeRunnable to the owner's
 * executor.
 */
package unnamed;

import android.arch.lifecycle.LiveData;

public class ExecutorLiveData extends LiveData {
    public final BackgroundLiveData owner;

    public ExecutorLiveData(BackgroundLiveData owner) {
        this.owner = owner;
    }

    @Override
    public void onActive() {
        BackgroundLiveData.getExecutor(this.owner).execute(this.owner.computeRunnable);
    }
}
