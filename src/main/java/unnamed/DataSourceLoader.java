/*
 * Process-wide DataLoader singleton that holds one InputSource, replaced by every load or
 * loadStream call and read back through getDataSource.
 */
package unnamed;

import android.net.Uri;

import java.io.InputStream;

public class DataSourceLoader implements DataLoader {
  /**
   * volatile so a thread passing the unlocked null check sees a fully built instance.
   */
  public static volatile DataSourceLoader INSTANCE;
  public InputSource dataSource;

  public static DataLoader getInstance() {
    if (INSTANCE == null) {
      synchronized (DataSourceLoader.class) {
        // The second check inside the lock stops two threads that both passed the first check from
        // creating two instances.
        if (INSTANCE == null) {
          INSTANCE = new DataSourceLoader();
        }
      }
    }
    return INSTANCE;
  }

  @Override
  public void load(String url) throws ApiException2 {
    try {
      this.dataSource = new InputSource(Uri.parse(url));
    } catch (Exception e) {
      // Any failure while building the source is rethrown as ApiException2, and the previous
      // dataSource stays in place.
      throw new ApiException2(e);
    }
  }

  @Override
  public InputSource getDataSource() {
     // null until a load or loadStream call has succeeded.
     return this.dataSource;
  }

  @Override
  public void loadStream(InputStream stream) throws ApiException2 {
     try {
        this.dataSource = new InputSource(stream);
     } catch (Exception e) {
        throw new ApiException2(e);
     }
  }
}
