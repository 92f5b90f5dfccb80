/*
 * Base fetcher that loads a resource for a content Uri through a ContentResolver and reports it to
 * a callback. Subclasses supply openResource and closeResource. loadData opens the resource and
 * stores it in data, and cleanup later closes whatever loadData stored. Loading runs synchronously
 * on the calling thread, and cancel has nothing to stop.
 */
package unnamed;

import android.content.ContentResolver;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.FileNotFoundException;
import java.io.IOException;

public abstract class UriDataFetcher<T> implements DataFetcher<T> {
  public static final String TAG = "LocalUriFetcher";
  public final Uri uri;
  public final ContentResolver contentResolver;
  public T data;

  public UriDataFetcher(ContentResolver contentResolver, Uri uri) {
    this.contentResolver = contentResolver;
    this.uri = uri;
  }

  @Override
  public final void loadData(@NonNull Priority priority, @NonNull DataCallback<? super T> callback) {
    try {
      // Only FileNotFoundException is caught; any unchecked exception from openResource reaches
      // the caller and neither callback runs.
      data = openResource(uri, contentResolver);
    } catch (FileNotFoundException e) {
      if (Log.isLoggable(TAG, Log.DEBUG)) {
        Log.d(TAG, "Failed to open Uri", e);
      }
      callback.onLoadFailed(e);
      return;
    }

    callback.onDataReady(data);
  }

  @Override
  public void cleanup() {
    if (data != null) {
      try {
        closeResource(data);
      } catch (IOException e) {
        // Ignored.
      }
    }
  }

  @Override
  public void cancel() {
    // Do nothing.
  }

  @NonNull
  @Override
  public DataSource getDataSource() {
    return DataSource.LOCAL;
  }

  public abstract T openResource(Uri uri, ContentResolver contentResolver)
      throws FileNotFoundException;

  public abstract void closeResource(T data) throws IOException;
}
