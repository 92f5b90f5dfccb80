package unnamed;

/**
 * Told by an ImageLoader whether a picture it was asked to show loaded.
 */
public interface ImageLoadCallback {
    void onSuccess();

    void onFail(Throwable t);
}
