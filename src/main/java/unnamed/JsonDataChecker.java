package unnamed;

import java.util.Iterator;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Recursively checks whether a value contains a byte array.
 */
public class JsonDataChecker {
  public static final Logger LOGGER = Logger.getLogger(JsonDataChecker.class.getName());
  public static boolean isDataPresent(final Object value) {
    return containsData(value);
  }

  /**
   * Depth-first search that returns true on the first byte[] found inside nested JSONArray or
   * JSONObject values. null and all other types count as no data.
   */
  public static boolean containsData(Object value) {
    if (value == null) {
      return false;
    }
    if (value instanceof byte[]) {
      return true;
    }
    if (value instanceof JSONArray) {
      JSONArray array = (JSONArray)value;
      for (int i = 0, length = array.length(); i < length; i++) {
        Object object = null;
        try {
          // isNull is checked first so null slots are skipped rather than read.
          object = array.isNull(i) ? null : array.get(i);
        } catch (JSONException e) {
          LOGGER.log(Level.WARNING, "An error occured while retrieving data from JSONArray", e);
          // A failed read ends the whole check with false, even if later elements hold a byte
          // array.
          return false;
        }
        if(containsData(object)){
          return true;
        }
      }
    } else if (value instanceof JSONObject) {
      JSONObject object = (JSONObject)value;
      Iterator keys = object.keys();
      while (keys.hasNext()) {
        String key = (String)keys.next();
        Object child = null;
        try {
          child = object.get(key);
        } catch (JSONException e) {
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
