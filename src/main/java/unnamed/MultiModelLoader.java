/*
 * Combines several model loaders into one. buildLoadData asks every loader that handles the model
 * for load data, collects all the fetchers and wraps them in a MultiFetcher. The MultiFetcher runs
 * the fetchers one at a time in list order, acting as their callback. A non-null result goes
 * straight to the caller's callback; a null result or a failure moves on to the next fetcher.
 * Failures are gathered in a list taken from the shared pool in start and returned in cleanup.
 * When the last fetcher misses, the caller receives a LoadException.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pools;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MultiModelLoader<Model, Data> implements ModelLoader<Model, Data> {
    public final Pools.Pool<List<Throwable>> pool;
    public final List<ModelLoader<Model, Data>> loaders;

    static class MultiFetcher<Data> implements Fetcher<Data>, Fetcher.Callback<Data> {
        /**
         * The index of the running fetcher. Only startNextOrFail changes it, and only upward;
         * start and cleanup never reset it, so a later start resumes at the fetcher reached last
         * time.
         */
        public int currentIndex;
        public Fetcher.Callback<? super Data> callback;
        @Nullable
        public List<Throwable> exceptions;
        public Priority priority;
        public final Pools.Pool<List<Throwable>> pool;
        public final List<Fetcher<Data>> fetchers;

        public MultiFetcher(@NonNull List<Fetcher<Data>> fetchers2, @NonNull Pools.Pool<List<Throwable>> pool2) {
            this.pool = pool2;
            Preconditions.checkNotEmpty(fetchers2);
            this.fetchers = fetchers2;
            this.currentIndex = 0;
        }

        @Override
        public void start(@NonNull Priority priority, @NonNull Fetcher.Callback<? super Data> callback2) {
            this.priority = priority;
            this.callback = callback2;
            // The pooled list is taken before the first fetcher starts. A failure reported from
            // inside start then already finds a list to add to.
            this.exceptions = (List) this.pool.acquire();
            ((Fetcher) this.fetchers.get(this.currentIndex)).start(priority, this);
        }

        @Override
        public void cleanup() {
            // Nulling the field after release means a repeated cleanup does not release the same
            // list twice. Every fetcher is cleaned, including ones that never started.
            if (this.exceptions != null) {
                this.pool.release(this.exceptions);
            }
            this.exceptions = null;
            for (Fetcher<Data> fetcher : this.fetchers) {
                fetcher.cleanup();
            }
        }

        @Override
        public void cancel() {
            for (Fetcher<Data> fetcher : this.fetchers) {
                fetcher.cancel();
            }
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            // The data class and the data source come from the first fetcher, even while a later
            // fetcher is the one running.
            return ((Fetcher) this.fetchers.get(0)).getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            return ((Fetcher) this.fetchers.get(0)).getDataSource();
        }

        @Override
        public void onSuccess(@Nullable Data data) {
            // A null result counts as a miss: it moves on like a failure but adds no exception.
            if (data != null) {
                this.callback.onSuccess(data);
            } else {
                startNextOrFail();
            }
        }

        @Override
        public void onFailure(@NonNull Exception e) {
            Preconditions.checkNotNull(this.exceptions);
            this.exceptions.add(e);
            startNextOrFail();
        }

        private void startNextOrFail() {
            // With three fetchers, a miss at index 0 or 1 starts the next one and a miss at index
            // 2 ends the chain. If every miss was a null result, the LoadException carries an
            // empty list.
            if (this.currentIndex < this.fetchers.size() - 1) {
                this.currentIndex++;
                ((Fetcher) this.fetchers.get(this.currentIndex)).start(this.priority, this);
                return;
            }
            Preconditions.checkNotNull(this.exceptions);
            // The exceptions are copied into a new list, so the LoadException does not hold the
            // pooled list that cleanup hands back.
            this.callback.onFailure(new LoadException("Fetch failed", new ArrayList<>(this.exceptions)));
        }
    }

    public MultiModelLoader(@NonNull List<ModelLoader<Model, Data>> modelLoaders, @NonNull Pools.Pool<List<Throwable>> pool2) {
        this.loaders = modelLoaders;
        this.pool = pool2;
    }

    @Override
    public LoadData<Data> buildLoadData(@NonNull Model model, int width, int height, @NonNull LoadOptions options) {
        int size = this.loaders.size();
        List<Fetcher<Data>> fetchers = new ArrayList<>(size);
        // When several loaders produce data, the key from the last one wins, while the fetchers
        // keep loader order. So the key can come from a different loader than the first fetcher
        // tried.
        DigestUpdatable sourceKey = null;
        for (int i = 0; i < size; i++) {
            ModelLoader<Model, Data> loader = (ModelLoader) this.loaders.get(i);
            if (loader.handles(model)) {
                LoadData<Data> data = loader.buildLoadData(model, width, height, options);
                if (data != null) {
                    sourceKey = data.sourceKey;
                    fetchers.add(data.fetcher);
                }
            }
        }
        // null means no loader produced load data for this model.
        if (fetchers.isEmpty() || sourceKey == null) {
            return null;
        }
        return new LoadData<>(sourceKey, new MultiFetcher(fetchers, this.pool));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        for (ModelLoader<Model, Data> loader : this.loaders) {
            if (loader.handles(model)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("MultiModelLoader{modelLoaders=");
        sb.append(Arrays.toString(this.loaders.toArray()));
        sb.append('}');
        return sb.toString();
    }
}
