/*
 * Opens a File as a read-only ParcelFileDescriptor, closes it when done, and reports
 * ParcelFileDescriptor as its data class.
 */
package unnamed;

import android.os.ParcelFileDescriptor;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class FileDescriptorFetcher implements Loader.DataFetcher<ParcelFileDescriptor> {
  @Override
  public ParcelFileDescriptor open(File data) throws FileNotFoundException {
    // Throws FileNotFoundException when the file cannot be opened.
    return ParcelFileDescriptor.open(data, ParcelFileDescriptor.MODE_READ_ONLY);
  }

  @Override
  public void close(ParcelFileDescriptor data) throws IOException {
    data.close();
  }

  @Override
  public Class<ParcelFileDescriptor> getDataClass() {
    return ParcelFileDescriptor.class;
  }
}
