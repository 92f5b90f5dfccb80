/*
 * Opens a FileInputStream for a local file and closes it again when the caller passes the stream
 * back, and reports InputStream as its data type. Opening throws FileNotFoundException when the
 * file cannot be opened.
 */
package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

/**
 * DataFetcher that opens an {@link java.io.InputStream} for a local file.
 */
public class FileInputStreamFetcher implements FileStreamLoader.DataFetcher<InputStream> {

  @Override
  public InputStream open(File file) throws FileNotFoundException {
    return new FileInputStream(file);
  }

  @Override
  public void close(InputStream inputStream) throws IOException {
    inputStream.close();
  }

  @Override
  public Class<InputStream> getDataClass() {
    return InputStream.class;
  }
}
