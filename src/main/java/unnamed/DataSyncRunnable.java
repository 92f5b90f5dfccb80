/*
 * When run, passes the item's data to DataSync.dispatch along with the holder's responseCallback.
 */
package unnamed;

public class DataSyncRunnable implements Runnable {
  public final HttpCallback holder;
  public final HttpBody item;

  public DataSyncRunnable(HttpCallback holder, HttpBody item) {
    this.holder = holder;
    this.item = item;
  }

  @Override
  public void run() {
    DataSync.dispatch(holder.responseCallback,item.getData());
  }
}
