/*
 * Pushes account changes to the connection service in two steps. sendRequest posts an action
 * bundle carrying the account id through JCoreInterface.sendAction, but only while the TCP
 * connection is up. handleResponse takes such a bundle and encodes a binary request with the
 * current uid, sid and a fresh rid. It then records the rid in pendingRequests and passes the
 * request to sendRequestData with 20000. cancelRequest and completeRequest both drop the rid from
 * that map.
 */
package cn.jiguang.analytics.android.report;

import android.content.Context;
import android.os.Bundle;

import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.SdkType;
import cn.jiguang.api.utils.OutputDataUtil;

import java.util.concurrent.ConcurrentHashMap;

public final class ReportRequestHelper {

    /**
     * Maps each sent request id to its account id; entries are added in handleResponse and removed
     * by cancelRequest or completeRequest, and the concurrent map lets those calls come from other
     * threads.
     */
    public static final ConcurrentHashMap<Long, String> pendingRequests = new ConcurrentHashMap<>();

    public static void cancelRequest(long rid) {
        pendingRequests.remove(rid);
    }

    public static void completeRequest(long rid) {
        pendingRequests.remove(rid);
    }

    public static void sendRequest(Context context, String accountId) {
        // When the connection is down the update is dropped with no error, and bindAccount and
        // unbindAccount still report code 0.
        if (JCoreInterface.isTcpConnected()) {
            Bundle ext = new Bundle();
            ext.putString(strings[2], strings[1]);
            ext.putString(strings[0], accountId);
            JCoreInterface.sendAction(context, SdkType.JANALYTICS.name(), ext);
        }
    }

    public static void handleResponse(Context context, Bundle data) {
        if (context == null || data == null) {
            return;
        }
        try {
            String type = data.getString(strings[2]);
            // Only bundles whose type entry matches the action value written by sendRequest become
            // a request; other bundles are ignored.
            if (strings[1].equals(type)) {
                String accountId = data.getString(strings[0]);

                long uid = JCoreInterface.getUid();
                int sid = JCoreInterface.getSid();
                // A new rid is taken for each request and later serves as its key in
                // pendingRequests.
                long rid = JCoreInterface.getNextRid();
                OutputDataUtil output = new OutputDataUtil(8192);
                // Two placeholder bytes at offset 0 are reserved for the length written back
                // below; a 0 byte and 26 follow, then the 8-byte rid, 4-byte sid and 8-byte uid, a
                // 24-byte header in all.
                output.writeU16(0);
                output.writeU8(0);
                output.writeU8(26);
                //rid
                output.writeU64(rid);
                //sid
                output.writeU32(sid);
                //uid
                output.writeU64(uid);
                output.writeU8(8);
                output.writeU8(1);
                // The account bytes use the platform default charset; a null account id throws
                // here, and the catch below drops the request.
                output.writeByteArrayincludeLength(accountId.getBytes());
                // 回写报文总长度
                output.writeU16At(output.current(), 0);
                byte[] body = output.toByteArray();
                // The rid is recorded before sendRequestData is called, so its entry already
                // exists while the request is in flight.
                pendingRequests.put(rid, accountId);

                JCoreInterface.sendRequestData(context, SdkType.JANALYTICS.name(), 20000, body);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Bundle keys and the action value, decoded at class load by XOR with the key 52, 103, 5, 102,
     * 38, cycling by position.
     */
    public static final String[] strings;
    static {
        String[] rawStrings = {"", "", ""};
        String[] decodedStrings = new String[rawStrings.length];
        for (int index = 0; index < rawStrings.length; index++) {
            char[] inputChars = rawStrings[index].toCharArray();
            int lencon = inputChars.length;
            int loopCounter = 0;
            while (lencon > loopCounter) {
                char inputCh = inputChars[loopCounter];
                int keyVal;

                switch (loopCounter % 5) {
                    case 0:
                        keyVal = 52;
                        break;

                    case 1:
                        keyVal = 103;
                        break;

                    case 2:
                        keyVal = 5;
                        break;

                    case 3:
                        keyVal = 102;
                        break;

                    default:
                        keyVal = 38;
                        break;
                }

                inputChars[loopCounter] = (char)(inputCh ^ keyVal);
                ++loopCounter;
            }
            decodedStrings[index] = (new String(inputChars)).intern();
        }
        strings = decodedStrings;
    }
}
