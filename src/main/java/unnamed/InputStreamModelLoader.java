/*
 * Model loader that gets an InputStream for any Model over HTTP through a Call.Factory. The nested
 * factory builds loaders around one client. Its no-argument constructor uses a single OkHttpClient
 * that is created lazily and shared by every factory built that way. buildLoadData pairs the model
 * with an OkHttpStreamFetcher that does the fetching.
 */
package unnamed;

import android.support.annotation.NonNull;

import java.io.InputStream;

/**
 * Loads {@link InputStream}s for {@link Model}s through a {@link Call.Factory}.
 */
public class InputStreamModelLoader implements ModelLoader<Model, InputStream> {
    /**
     * The default factory for {@link InputStreamModelLoader}s.
     */
    public static class InputStreamModelFactory implements ModelLoaderFactory<Model, InputStream> {
        public static volatile Call.Factory defaultClient;
        public final Call.Factory client;

        public static Call.Factory getDefaultClient() {
            // Double-checked locking: the volatile field lets the unsynchronized read skip the
            // lock once set, and the second check inside the lock stops two threads from each
            // creating a client.
            if (defaultClient == null) {
                synchronized (InputStreamModelFactory.class) {
                    if (defaultClient == null) {
                        defaultClient = new OkHttpClient();
                    }
                }
            }

            return defaultClient;
        }

        @Override
        @NonNull
        public ModelLoader<Model, InputStream> build(MultiModelLoaderFactory multiFactory) {
            return new InputStreamModelLoader(client);
        }

        @Override
        public void teardown() {
            // Do nothing.
        }

        public InputStreamModelFactory() {
            this(getDefaultClient());
        }

        public InputStreamModelFactory(@NonNull Call.Factory client) {
            this.client = client;
        }
    }

    public final Call.Factory factory;

    public InputStreamModelLoader(@NonNull Call.Factory factory) {
        this.factory = factory;
    }

    @Override
    public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height, @NonNull Options options) {
        // The model itself is the first LoadData argument; width, height and options play no part.
        return new ModelLoader.LoadData<>(model, new OkHttpStreamFetcher(factory, model));
    }

    @Override
    public boolean handles(@NonNull Model model) {
        // Every model is accepted.
        return true;
    }
}
