/*
 * Builds and sends one event log request made of common device and app fields followed by the
 * caller's event and extra data. The logging path is chosen from the business code. The request is
 * its own response callback, and it passes success and failure on to the listener given at
 * construction, if that listener is non-null.
 */
package unnamed;

import java.util.HashMap;
import org.json.JSONObject;

public class CsslEventLogRequest extends BaseRequest implements ResponseCallback {
   public CsslEventLogRequest(String business, String appVer, HashMap<String, Object> eventData, HashMap<String, Object> extraData, RequestListener callback) {
      super(callback);
      // The caller's maps are added last, so their keys overwrite the fixed fields, and extraData
      // wins over eventData when both share a key.
      HashMap params = new HashMap();
      params.put("platform", "android-sdk");
      params.put("rid", System.currentTimeMillis());
      params.put("uuid", LogUtil.getUuid());
      params.put("ua", "systemVersion:" + LogUtil.getSystemVersion() + ",phoneModel:" + LogUtil.getPhoneModel());
      params.put("system", LogUtil.getSystemVersion());
      params.put("cip", LogUtil.getClientIp());
      params.put("business", business);
      params.put("appVer", appVer);
      params.put("ver", appVer);
      params.putAll(eventData);
      params.putAll(extraData);
      String action;
      // business must be non-null. Each of the three known codes picks a path, and any other code
      // uses the same path as 3001.
      if (business.equals("1001")) {
         action = "/event/vod/v1/client";
      } else if (business.equals("2001")) {
         action = "/event/live/v1/client";
      } else if (business.equals("3001")) {
         action = "/event/v1/client";
      } else {
         action = "/event/v1/client";
      }

      String url = "https://logger.csslcloud.net" + action;
      this.sendRequest(url, params, this);
   }

   @Override
   public void onFailure(int code, String message) {
      if (this.listener != null) {
         this.listener.onFailure(code, message);
      }

   }

   @Override
   public void onResult(Object value) {
      if (this.listener != null) {
         this.listener.onSuccess(value);
      }
   }

   @Override
   public Object parse(JSONObject response) throws Exception {
      return response;
   }

   @Override
   public void onStart() {
   }

   @Override
   public boolean onError(int code, String message, Object value) {
      return false;
   }
}
