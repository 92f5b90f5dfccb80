/*
 * Loads data from the disk cache. It walks the cache keys in order, combining each key with the
 * helper's signature to look up a cached file. For the first file found, it tries the file's model
 * loaders until one can build load data whose type has a decode path, then starts that fetch with
 * itself as the callback. The key and loader indexes persist between isRunning calls, so the next
 * call resumes with the next loader and then the next key. Results and failures reach the listener
 * tagged DATA_DISK_CACHE with the current key.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.File;
import java.util.List;

public class DiskCacheSourceGenerator implements Request2,
        DataFetcher.DataCallback<Object> {
    public final List<DigestUpdatable> cacheKeys;
    public final DecodeHelper<?> helper;
    public final Request2.RequestListener callback;

    /**
     * Starting at -1 lets the first increment in isRunning select key 0.
     */
    public int sourceIndex = -1;

    public List<ModelLoader<File, ?>> fileLoaders;
    public int loaderIndex;
    public File cacheFile;
    public DigestUpdatable currentKey;
    /**
     * Volatile because cancel may read it from another thread while isRunning replaces it.
     */
    public volatile ModelLoader.LoadData<?> loadData;

    public DiskCacheSourceGenerator(DecodeHelper<?> helper, Request2.RequestListener callback) {
        this(helper.getCacheKeys(), helper, callback);
    }

    public DiskCacheSourceGenerator(List<DigestUpdatable> cacheKeys, DecodeHelper<?> helper,
                                    Request2.RequestListener cb) {
        this.cacheKeys = cacheKeys;
        this.helper = helper;
        this.callback = cb;
    }

    @Override
    public boolean isRunning() {
        // The loop leaves only by starting a fetch, by running out of this file's loaders, or by
        // running out of keys.
        while (true) {
            if (fileLoaders != null && hasMoreLoaders()
                    ) {
                loadData = null;
                boolean started = false;
                while (!started && hasMoreLoaders()) {
                    // The post-increment moves past this loader even when it starts, so a later
                    // call won't retry it.
                    ModelLoader<File, ?> fileLoader = fileLoaders.get(loaderIndex ++);
                    loadData = fileLoader.buildLoadData(cacheFile, helper.getWidth(), helper.getHeight(), helper.getOptions());
                    // Loaders that return null, or produce data the helper can't decode, are
                    // skipped, and the next loader is tried.
                    if (loadData !=null && helper.hasLoadPath(loadData.fetcher.getDataClass())) {
                        loadData.fetcher.loadData(helper.getPriority(), this);
                        started = true;
                    }
                }
                // Returns once this file's loaders are used up or one has started, without moving
                // on to later keys in this call.
                return started;
            }
            sourceIndex++;
            if (sourceIndex >= cacheKeys.size()) {
                return false;
            }

            DigestUpdatable sourceId = cacheKeys.get(sourceIndex);
            DataCacheKey originalKey = new DataCacheKey(sourceId, helper.getSignature());
            cacheFile = helper.getDiskCache().get(originalKey);
            // On a cache miss the loader list is left as it was. It is already used up, so the
            // loop moves on to the next key.
            if (cacheFile != null) {
                this.currentKey = sourceId;
                fileLoaders = helper.getModelLoaders(cacheFile);
                loaderIndex = 0;
            }
        }
    }

    @Override
    public void onDataReady(Object data) {
        callback.onRequestSucceeded(currentKey, data, loadData.fetcher, DataSource.DATA_DISK_CACHE, currentKey);
    }

    @Override
    public void onLoadFailed(@NonNull Exception e) {
        callback.onRequestFailed(currentKey, e, loadData.fetcher, DataSource.DATA_DISK_CACHE);
    }

    @Override
    public void cancel() {
        // Reading the field once means a concurrent reset to null can't slip between the check and
        // the cancel call.
        ModelLoader.LoadData<?> local = loadData;
        if (local != null) {
            local.fetcher.cancel();
        }
    }

    private boolean hasMoreLoaders() {
        return loaderIndex < fileLoaders.size();
    }
}
