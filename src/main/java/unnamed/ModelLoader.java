/*
 * Defines a loader that reports whether it handles a model. For a model, a target width and
 * height, and options, it builds a LoadData that pairs cache keys with the fetcher producing the
 * data. buildLoadData may return null.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import java.util.Collections;
import java.util.List;

public interface ModelLoader<Model, Data> {

    /**
     * 封装数据获取和缓存key的容器
     */
    class LoadData<Data> {
        public final DigestUpdatable sourceKey;
        public final List<DigestUpdatable> alternateKeys;
        public final DataFetcher<Data> fetcher;

        public LoadData(@NonNull DigestUpdatable sourceKey, @NonNull DataFetcher<Data> fetcher) {
            // The short form uses Collections.emptyList, an immutable empty list, for the
            // alternate keys.
            this(sourceKey, Collections.<DigestUpdatable>emptyList(), fetcher);
        }

        /**
         * Each argument goes through Preconditions.checkNotNull before it is stored. The alternate
         * list is kept by reference, not copied.
         */
        public LoadData(@NonNull DigestUpdatable sourceKey, @NonNull List<DigestUpdatable> alternate, @NonNull DataFetcher<Data> fetcher) {
            Preconditions.checkNotNull(sourceKey);
            this.sourceKey = sourceKey;
            Preconditions.checkNotNull((Object) alternate);
            this.alternateKeys = alternate;
            Preconditions.checkNotNull(fetcher);
            this.fetcher = fetcher;
        }
    }

    @Nullable
    LoadData<Data> buildLoadData(@NonNull Model model, int width, int height,
                                 @NonNull Options options);

    boolean handles(@NonNull Model model);
}
