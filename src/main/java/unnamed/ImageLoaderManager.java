/*
 * Process-wide holder for one ImageLoader. Callers set a loader on the eagerly created singleton,
 * and both display overloads then delegate to it. Either overload throws IllegalStateException if
 * no loader has been set yet.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.widget.ImageView;

public class ImageLoaderManager {
    /**
     * Null until setLoader runs. Nothing in this class resets it.
     */
    public ImageLoader loader;

    /**
     * Created when the class loads, so getInstance needs no locking and returns the same object
     * every time.
     */
    public static final ImageLoaderManager instance = new ImageLoaderManager();

    public static ImageLoaderManager getInstance() {
        return instance;
    }

    private boolean isNotInitialized() {
        return loader == null;
    }

    public ImageLoader getLoader() {
        return loader;
    }

    /**
     * 设置自定义加载器
     *
     * @param loader 图片加载器
     */
    public void setLoader(@NonNull ImageLoader loader) {
        this.loader = loader;
    }

    /**
     * 加载图片
     *
     * @param view 图片视图
     * @param url  目标地址
     */
    public void display(@NonNull final ImageView view, @NonNull final String url, int defaultResourceId, int errorResourceId) {
        if (isNotInitialized()) {
            throw new IllegalStateException("init method should be called first");
        }
        // The placeholder and error resource ids go to the loader unchanged. What it shows while
        // loading or after a failure is up to the loader.
        loader.load(view, url, defaultResourceId, errorResourceId);
    }

    /**
     * 加载图片
     *
     * @param imgView  视图
     * @param imgUrl   图片地址
     * @param callback 回调
     */
    public void display(@NonNull ImageView imgView, @NonNull String imgUrl, int defaultResourceId, int errorResourceId, ImageLoadCallback callback) {
        if (isNotInitialized()) {
            throw new IllegalStateException("init method should be called first");
        }
        loader.loadWithCallback(imgView, imgUrl, defaultResourceId, errorResourceId, callback);
    }

}
