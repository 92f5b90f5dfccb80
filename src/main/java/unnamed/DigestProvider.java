/*
 * Pool factory that creates a fresh SHA-256 MessageDigest, wrapped in a PoolableDigestContainer,
 * on each create call.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestProvider implements EventBus4.Factory<SafeKeyGenerator.PoolableDigestContainer> {
    public final SafeKeyGenerator owner;

    public DigestProvider(SafeKeyGenerator owner) {
        this.owner = owner;
    }

    @Override
    public SafeKeyGenerator.PoolableDigestContainer create() {
        try {
            return new SafeKeyGenerator.PoolableDigestContainer(MessageDigest.getInstance("SHA-256"));
        } catch (NoSuchAlgorithmException e) {
            // The checked NoSuchAlgorithmException is rethrown unchecked because create declares
            // no exceptions.
            throw new RuntimeException(e);
        }
    }
}
