package unnamed;

import android.os.Build;

public class SerialUtils {

    /**
     * The hardware serial number as the system reports it; "unknown" where the system withholds
     * it.
     */
    public static String getSerialNumber() {
        return Build.SERIAL;
    }
}
