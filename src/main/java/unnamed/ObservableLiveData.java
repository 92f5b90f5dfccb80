package unnamed;

import android.arch.lifecycle.LiveData;

/**
 * The overrides only widen setValue and postValue to public; SetId and SetTime keep an id and a
 * time beside the value. Otherwise the behavior is plain LiveData.
 */
public class ObservableLiveData<T> extends LiveData<T> {

   /** The id and the time last reported with the data (a live row's lesson id and date). */
   public int id;
   public String time;

   public void SetId(int id) {
      this.id = id;
   }

   public void SetTime(String time) {
      this.time = time;
   }

   @Override
   public void postValue(T value) {
      super.postValue(value);
   }

   @Override
   public void setValue(T value) {
      super.setValue(value);
   }
}
