package unnamed;

import android.support.annotation.NonNull;

import java.nio.charset.Charset;
import java.security.MessageDigest;

/**
 * An object that can write its identifying data into a {@link MessageDigest}.
 */
public interface DigestUpdatable {
    /**
     * UTF8 and CHARSET_NAME name the same charset. Use it when turning strings into digest bytes
     * so identical data gives identical digests.
     */
    Charset UTF8 = Charset.forName("UTF-8");
    String CHARSET_NAME = "UTF-8";

    @Override
    boolean equals(Object object);

    @Override
    int hashCode();

    /**
     * Updates the given digest with this object's data.
     *
     * @param messageDigest the digest to update
     */
    void updateDigest(@NonNull MessageDigest messageDigest);
}
