// Stand-in for the CC live SDK's DevicesUtil (not served): every device here takes the communication audio mode.
package com.bokecc.sdk.mobile.live.util;

public class DevicesUtil {
    public static boolean isCompatibleCommunication() {
        return true;
    }
}
