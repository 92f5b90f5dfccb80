/*
 * Static helpers that read a whole InputStream into bytes or a String, and that close streams
 * while ignoring IOException. readString builds on readBytes, and both return null when reading
 * fails.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class IoUtils {
    public static void closeQuietly(InputStream closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (IOException e) {
            }
        }
    }

    /**
     * Copies the stream in 8192-byte chunks until read returns -1, then closes it. On IOException
     * the stream is closed quietly and null is returned, so the stream is closed on both paths and
     * callers must handle null.
     */
    public static byte[] readBytes(InputStream inputStream) {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            while (true) {
                int byteCount = inputStream.read(buffer);
                if (byteCount == -1) {
                    break;
                }
                byteArrayOutputStream.write(buffer, 0, byteCount);
            }
            inputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            closeQuietly(inputStream);
            return null;
        }
    }

    public static String readString(InputStream inputStream) {
        byte[] bytes = readBytes(inputStream);
        // Bytes are decoded with the platform default charset. A null from readBytes is returned
        // as null rather than as an empty string.
        return bytes == null ? null : new String(bytes);
    }

    public static void closeQuietly(OutputStream target) {
        if (target != null) {
            try {
                target.close();
            } catch (IOException e) {
            }
        }
    }
}
