package unnamed;

import android.content.res.AssetManager;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.support.annotation.NonNull;

import java.io.InputStream;

/**
 * Handles loading data from android assets using an {@link android.content.res.AssetManager}.
 *
 * @param <Data> The type of data that will be loaded (InputStream, ParcelFileDescriptor etc)
 *               asset loaded via the loader.
 */
public class AssetUriLoader<Data> implements ModelLoader<Uri, Data> {
  public static final String ANDROID_ASSET_SCHEME = "android_asset";
  public static final String ASSET_URI_PREFIX =
      "file:///" + ANDROID_ASSET_SCHEME + "/";
  public static final int PREFIX_LENGTH = ASSET_URI_PREFIX.length();

  public final AssetManager assetManager;
  public final DataFetcherFactory<Data> factory;

  public AssetUriLoader(AssetManager assetManager, DataFetcherFactory<Data> factory) {
    this.assetManager = assetManager;
    this.factory = factory;
  }

  @Override
  public LoadData<Data> buildLoadData(@NonNull Uri uri, int width, int height,
      @NonNull Options options) {
    return new LoadData<>(new ObjectKey(uri), factory.buildFetcher(assetManager,
        uri.toString().substring(PREFIX_LENGTH)));
  }

  @Override
  public boolean handles(@NonNull Uri uri) {
    // Accepts file URIs whose first path segment is android_asset. The empty check keeps get(0)
    // from throwing on a path with no segments.
    return "file".equals(uri.getScheme())
        && !uri.getPathSegments().isEmpty()
        && ANDROID_ASSET_SCHEME.equals(uri.getPathSegments().get(0));
  }

  /**
   * Factory for loading {@link InputStream}s from {@link Uri}s pointing to
   * assets.
   */
  public static class InputStreamFactory implements DataFetcherFactory<InputStream>,
      ModelLoaderFactory<Uri, InputStream> {
    public final AssetManager assetManager;

    public InputStreamFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<InputStream> buildFetcher(AssetManager assetManager, String path) {
      return new StreamAssetPathFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
      // multiFactory is not used. This factory also serves as the loader's fetcher factory.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
      // Do nothing
    }
  }

  /**
   * Factory for loading parcel file descriptors from file:///android_asset/
   * Uri's.
   */
  public static class ParcelFileDescriptorFactory
      implements DataFetcherFactory<ParcelFileDescriptor>,
      ModelLoaderFactory<Uri, ParcelFileDescriptor> {
    public final AssetManager assetManager;

    public ParcelFileDescriptorFactory(AssetManager assetManager) {
      this.assetManager = assetManager;
    }

    @Override
    public DataFetcher<ParcelFileDescriptor> buildFetcher(AssetManager assetManager, String path) {
      return new FileDescriptorAssetPathFetcher(assetManager, path);
    }

    @NonNull
    @Override
    public ModelLoader<Uri, ParcelFileDescriptor> build(MultiModelLoaderFactory multiFactory) {
      // Builds a loader that uses this factory for its fetchers.
      return new AssetUriLoader<>(assetManager, this);
    }

    @Override
    public void teardown() {
      // Do nothing
    }
  }

  /**
   * Creates a fetcher for a file:///android_asset/ asset.
   *
   * @param <Data> The kind of data (InputStream or ParcelFileDescriptor) that will be loaded for
   *               the asset.
   */
  public interface DataFetcherFactory<Data> {

    /**
     * Creates a fetcher for the data at the given path from the given {@link
     * android.content.res.AssetManager}.
     *
     * @param assetManager The {@link android.content.res.AssetManager} to use.
     * @param path         The path identifying the asset within the asset manager.
     * @return A new data fetcher.
     */
    DataFetcher<Data> buildFetcher(AssetManager assetManager, String path);
  }
}
