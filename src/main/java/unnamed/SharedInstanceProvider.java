/*
 * Lazily creates one shared DefaultEngine under the class lock; the config is used only on the
 * first call, and later calls ignore it.
 */
package unnamed;

public final class SharedInstanceProvider {
    public static SharedEngine instance;

    public static synchronized SharedEngine getInstance(Config config) {
        if (null == instance) {
            instance = new DefaultEngine();
            instance.init(config);
        }
        return instance;
    }
}
