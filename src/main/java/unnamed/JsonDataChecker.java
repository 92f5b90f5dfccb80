package unnamed;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Recursively checks whether a value contains a byte array.
 */
public class JsonDataChecker {
  public static final Logger LOGGER = Logger.getLogger(JsonDataChecker.class.getName());
  public static boolean isDataPresent(final Object value) {
    return containsData(value);
  }

  /**
   * Depth-first search that returns true on the first byte[] found inside nested CsvList or
   * CsvRecord values. null and all other types count as no data.
   */
  public static boolean containsData(Object value) {
    if (value == null) {
      return false;
    }
    if (value instanceof byte[]) {
      return true;
    }
    if (value instanceof CsvList) {
      CsvList array = (CsvList)value;
      for (int i = 0, length = array.length(); i < length; i++) {
        Object object = null;
        try {
          // isNull is checked first so null slots are skipped rather than read.
          object = array.isNull(i) ? null : array.get(i);
        } catch (WrappedException e) {
          LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
          // A failed read ends the whole check with false, even if later elements hold a byte
          // array.
          return false;
        }
        if(containsData(object)){
          return true;
        }
      }
    } else if (value instanceof CsvRecord) {
      CsvRecord object = (CsvRecord)value;
      Iterator keys = object.keys();
      while (keys.hasNext()) {
        String key = (String)keys.next();
        Object child = null;
        try {
          child = object.get(key);
        } catch (WrappedException e) {
          LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONObject", e);
          return false;
        }
        if(containsData(child)){
          return true;
        }
      }
    }
    return false;
  }
}
