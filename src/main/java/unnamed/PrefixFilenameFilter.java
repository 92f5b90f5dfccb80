package unnamed;

import java.io.File;
import java.io.FilenameFilter;

public final class PrefixFilenameFilter implements FilenameFilter {

  public final String prefix;

  /**
   * Creates a new filter.
   *
   * @param prefix the filename prefix.
   */
  public PrefixFilenameFilter(String prefix) {
    
    this.prefix = prefix;
  }

  /**
   * Checks if the filename starts with the default prefix or the prefix given in the constructor.
   */
  @Override public boolean accept(File dir, String name) {
    return name.startsWith(FileNames.getDefaultPrefix()) || name.startsWith(prefix);
  }
}
