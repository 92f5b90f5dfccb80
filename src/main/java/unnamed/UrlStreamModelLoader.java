package unnamed;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * An abstract {@link ModelLoader} for translating model objects into
 * {@link java.io.InputStream}s.
 *
 * @param <Model> The type of Model that will be loaded.
 */
public abstract class UrlStreamModelLoader<Model> implements ModelLoader<Model, InputStream> {
  public final ModelLoader<ImageUrl, InputStream> streamLoader;
  @Nullable
  public final ModelUrlCache<Model, ImageUrl> modelCache;

  public UrlStreamModelLoader(ModelLoader<ImageUrl, InputStream> streamLoader) {
    this(streamLoader, null);
  }

  public UrlStreamModelLoader(
      ModelLoader<ImageUrl, InputStream> streamLoader,
      @Nullable ModelUrlCache<Model, ImageUrl> modelCache) {
    this.streamLoader = streamLoader;
    this.modelCache = modelCache;
  }

  @Nullable
  @Override
  public LoadData<InputStream> buildLoadData(@NonNull Model model, int width, int height,
      @NonNull LoadOptions options) {
    // A cached url for this model and size skips both getUrl and getHeaders.
    ImageUrl url = null;
    if (modelCache != null) {
      url = modelCache.get(model, width, height);
    }
    if (url == null) {
      String urlString = getUrl(model, width, height, options);
      // A null or empty url makes this method return null instead of building a request.
      if (TextUtils.isEmpty(urlString)) {
        return null;
      }
      url = new ImageUrl(urlString, getHeaders(model, width, height, options));
      // Only freshly built urls are cached, keyed by model, width and height.
      if (modelCache != null) {
        modelCache.put(model, width, height, url);
      }
    }

    List<String> alternateUrls = getAlternateUrls(model, width, height, options);
    LoadData<InputStream> urlLoadData = streamLoader.buildLoadData(url, width, height, options);
    // Alternates are attached only when the stream loader produced data. The sourceKey and fetcher
    // are reused, so alternates add keys but no extra fetch.
    if (urlLoadData == null || alternateUrls.isEmpty()) {
      return urlLoadData;
    } else {
      return new LoadData<>(urlLoadData.sourceKey, wrapUrls(alternateUrls), urlLoadData.fetcher);
    }
  }

  /**
   * Return null or an empty string to make buildLoadData return null.
   */
  public abstract String getUrl(Model model, int width, int height, LoadOptions options);

  /**
   * Returns a list of alternate urls for the model, attached to the load data as alternate keys.
   * By default this list is empty.
   *
   * @param model The model whose urls should be returned.
   * @param width The width in pixels of the view or target the image will be loaded into.
   * @param height The height in pixels of the view or target the image will be loaded into.
   * @param options The options for this load if any
   */
  public List<String> getAlternateUrls(Model model, int width, int height, LoadOptions options) {
    return Collections.emptyList();
  }

  /**
   * Returns a set of headers to be attached to the url built for this model (if any).
   *
   * @param model The model whose headers should be returned
   * @param width The width in pixels of the view or target the image will be loaded into.
   * @param height The height in pixels of the view or target the image will be loaded into.
   * @param options The options for this load if any
   */
  public @Nullable
  RequestHeaders getHeaders(Model model, int width, int height, LoadOptions options) {
    return RequestHeaders.DEFAULT;
  }

  /**
   * Wraps each string with the one-argument ImageUrl constructor and keeps the input order. An
   * empty collection gives an empty list.
   */
  public static List<DigestUpdatable> wrapUrls(Collection<String> stringUrls) {
    List<DigestUpdatable> urls = new ArrayList<>(stringUrls.size());
    for (String url : stringUrls) {
      urls.add(new ImageUrl(url));
    }
    return urls;
  }
}
