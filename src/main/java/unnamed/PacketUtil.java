/*
 * Splits binary attachments out of a packet's JSON data and puts them back. deconstruct copies
 * arrays and objects recursively and replaces each byte[] with a placeholder that records its
 * index in a shared buffer list. reconstruct walks the same shapes in place and swaps each
 * placeholder for the buffer at that index. The packet wrappers apply these functions and set the
 * attachments count, so buffers must come back in the order deconstruct produced them.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moves binary data out of packet data into a buffer list and puts it back.
 */
public class PacketUtil {
  public static final Logger LOGGER;
  public static final String PLACEHOLDER_KEY = "_placeholder";
  public static final String NUM_KEY = "num";

  static {
    LOGGER = Logger.getLogger(PacketUtil.class.getName());
  }

  public static Object deconstruct(Object data, final List<byte[]> buffers) {
    if(data == null) {
      return null;
    }
    else if(data instanceof byte[]) {
      JSONObject placeholder = new JSONObject();
      try {
        placeholder.put(PLACEHOLDER_KEY, true);
        // The index is the list size before the add below, so the first binary gets 0, the next 1
        // and so on. Swapping these two steps would shift every index by one.
        placeholder.put(NUM_KEY, buffers.size());
      } catch (JSONException e) {
        LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
        // A failure is only logged, and null is returned for this value, which the enclosing call
        // then stores in its place.
        return null;
      }
      buffers.add((byte[]) data);
      return placeholder;
    }
    else if(data instanceof JSONArray) {
      JSONArray newArr = new JSONArray();
      JSONArray arr = (JSONArray)data;
      int len = arr.length();
      for (int i=0;i<len;i++) {
        try {
          // Example: ["a", bytes, {"b": bytes}] becomes ["a", {_placeholder:true, num:0}, {"b":
          // {_placeholder:true, num:1}}], and buffers holds two entries.
          newArr.put(i, deconstruct(arr.get(i), buffers));
        } catch (JSONException e) {
          String error = "An error occured while putting packet data to JSONObject";
          LOGGER.log(Level.WARNING, error, e);
          return null;
        }
      }
      return newArr;
    }
    else if(data instanceof JSONObject) {
      JSONObject newJson = new JSONObject();
      JSONObject json = (JSONObject)data;
      for (Iterator iterator = json.keys(); iterator.hasNext();) {
        String key = (String) iterator.next();
        try {
          newJson.put(key, deconstruct(json.get(key), buffers));
        } catch (JSONException e) {
          LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
          return null;
        }
      }
      return newJson;
    }
    // Strings, numbers, booleans and any other values pass through unchanged.
    return data;
  }

  public static Object reconstruct(Object data, byte[][] buffers) {
    // Unlike deconstruct, this changes the given arrays and objects in place and returns them.
    if(data instanceof JSONArray) {
      JSONArray arr = (JSONArray)data;
      int len = arr.length();
      for (int i = 0; i< len; ++i) {
        try {
          arr.put(i, reconstruct(arr.get(i), buffers));
        } catch (JSONException e) {
          LOGGER.log(Level.WARNING, "An error occured while putting packet data to JSONObject", e);
          return null;
        }
      }
      return arr;
    }
    else if(data instanceof JSONObject) {
      JSONObject json = (JSONObject)data;

      if (json.optBoolean(PLACEHOLDER_KEY)) {
        int num = json.optInt(NUM_KEY, -1);
        // A missing num falls back to -1 and fails the lower bound. An index past the array end
        // also yields null instead of throwing.
        if (num >= 0 && num < buffers.length) {
          return buffers[num];
        }
        return null;
      }
      for (Iterator iterator = json.keys(); iterator.hasNext(); ) {
        String key = (String) iterator.next();
        try {
          json.put(key, reconstruct(json.get(key), buffers));
        } catch (JSONException e) {
          LOGGER.log(Level.WARNING, "An error occured while putting data to JSONObject", e);
          return null;
        }
      }
    }

    return data;
  }

  public static DeconstructResult deconstructPacket(Packet packet) {
    final List<byte[]> buffers = new ArrayList<byte[]>();
    packet.data = deconstruct(packet.data, buffers);
    // attachments holds the number of extracted buffers. reconstructPacket later resets it to -1.
    packet.attachments = buffers.size();
    DeconstructResult result = new DeconstructResult();
    result.packet = packet;
    // The array keeps list order, so buffers[n] is the binary for the placeholder with num n.
    result.buffers = buffers.toArray(new byte[buffers.size()][]);
    return result;
  }

  public static class DeconstructResult {
    public byte[][] buffers;
    public Packet packet;
  }

  /**
   * Returns the same packet after changing it. buffers must be in the order deconstructPacket
   * gave.
   */
  public static Packet reconstructPacket(Packet packet, byte[][] buffers) {
    packet.data = reconstruct(packet.data, buffers);
    packet.attachments = -1;
    return packet;
  }
}
