package unnamed;

import android.arch.lifecycle.LiveData;

/**
 * The overrides only widen setValue and postValue to public. The behavior is plain LiveData.
 */
public class ObservableLiveData<T> extends LiveData<T> {

   @Override
   public void postValue(T value) {
      super.postValue(value);
   }

   @Override
   public void setValue(T value) {
      super.setValue(value);
   }
}
