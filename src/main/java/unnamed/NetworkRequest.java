/*
 * Base class for an asynchronous HTTP request. Each public verb method stores the method, callback
 * and payload in fields, then executeRequest stores url, params and tag and hands this object to a
 * FileDownloadTask on the AsyncTask thread pool. That task reaches the private steps through the
 * static helpers at the end. doRequest sends the stored request with HttpClient and unwraps
 * response headers, while subclasses supply parse, handleResult and getHeaders. All request data
 * lives in instance fields, so a new call reassigns the same fields as the previous one.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Map;

public abstract class NetworkRequest<T> {

  public final String logTag = NetworkRequest.class.getName();

  /**
   * Whether the request has been cancelled.
   */
  public boolean cancelled = false;

  /**
   * Receives onCancel from cancel and onError(-1, message) from handleError; every verb method
   * except downloadFile sets it.
   */
  public ResponseCallback callback;

  /**
   * Read only by doRequest for ASYNCDOWNLOADFILE; downloadFile sets it.
   */
  public DownloadCallback downloadCallback;

  /**
   * Starts as GET; each verb method overwrites it before executeRequest, and doRequest switches on
   * it.
   */
  public HttpClient.HttpMethod method = HttpClient.HttpMethod.GET;

  /**
   * Set only when the client returns a ResponseWithHeaders; a plain response leaves the previous
   * value in place.
   */
  public Map<String, List<String>> responseHeaders;

  public HttpClient client = new HttpClient();

  public String url = "";

  public Map<String, Object> params;

  public String filePath = "";

  /**
   * Both timeouts start at 0 and are passed only to client.download.
   */
  public long connectTimeout = 0;
  public long readTimeout = 0;

  /**
   * Held weakly so this request does not keep a Context alive; the no-argument constructor wraps
   * null.
   */
  public WeakReference<Context> contextRef;

  /**
   * The get and post overloads without a tag pass this field back into executeRequest, so they
   * reuse the previous request's tag, or null.
   */
  public String requestTag = null;
  public Map<String, File> files;
  public Map<String, byte[]> byteFiles;

  public boolean shouldRetry = true;
  public boolean shouldCache = true;

  public NetworkRequest() {
    contextRef = new WeakReference<>(null);
  }

  public final void post(String url, Map<String, Object> params, ResponseCallback cb, String requestTag) {
    method = HttpClient.HttpMethod.POST;
    callback = cb;
    executeRequest(url, params, requestTag);
  }

  public final void postFileBytes(String url, Map<String, Object> params, Map<String, byte[]> byteFiles, ResponseCallback cb, String requestTag ) {
    method = HttpClient.HttpMethod.POSTFILEBYTE;
    callback = cb;
    this.byteFiles = byteFiles;
    executeRequest(url, params, requestTag);
  }

  public final void postFile(String url, Map<String, Object> params, Map<String, File> files, ResponseCallback cb, String requestTag) {
    method = HttpClient.HttpMethod.POSTFILE;
    callback = cb;
    this.files = files;
    executeRequest(url, params, requestTag);
  }

  /**
   * Passes null params and hands the DownloadCallback to doRequest through downloadCallback
   * instead of callback.
   */
  public final void downloadFile(String url, String filePath, String requestTag, DownloadCallback callback) {
    method = HttpClient.HttpMethod.ASYNCDOWNLOADFILE;
    this.filePath = filePath;
    this.downloadCallback = callback;
    executeRequest(url, null, requestTag);
  }

  public final void delete(String url, Map<String, Object> params, ResponseCallback cb, String requestTag) {
    method = HttpClient.HttpMethod.DELETE;
    callback = cb;
    executeRequest(url, params, requestTag);
  }


  public final void put(String url, Map<String, Object> params, ResponseCallback cb, String requestTag) {
    method = HttpClient.HttpMethod.PUT;
    callback = cb;
    executeRequest(url, params, requestTag);
  }

  public final void get(String url, Map<String, Object> params, ResponseCallback cb, String requestTag) {
    method = HttpClient.HttpMethod.GET;
    callback = cb;
    executeRequest(url, params, requestTag);
  }

  public final void get(String url, Map<String, Object> params, ResponseCallback cb) {
    method = HttpClient.HttpMethod.GET;
    callback = cb;
    executeRequest(url, params, requestTag);
  }

  public final void post(String url, Map<String, Object> params, ResponseCallback cb) {
    method = HttpClient.HttpMethod.POST;
    callback = cb;
    executeRequest(url, params, requestTag);
  }

  /**
   * Each call creates a new FileDownloadTask and runs it on the shared pool, so every verb method
   * returns before the request is sent.
   */
  private void executeRequest(String url, Map<String, Object> params, String requestTag) {
    this.url = url;
    this.params = params;
    this.requestTag = requestTag;
    FileDownloadTask task = new FileDownloadTask(this);
    task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
  }

  /**
   * Marks the request cancelled, asks the client to stop, then calls onCancel on the calling
   * thread; with no callback only the first two steps run.
   */
  public final void cancel() {
    cancelled = true;
    client.cancel();
    if (callback != null) {
      callback.onCancel();
    }
  }

  public NetworkRequest(Context context) {
    contextRef = new WeakReference<>(context);
  }

  /**
   * Returns null both when no context was given and when the referenced Context has been
   * collected.
   */
  public Context getContext() {
    if (contextRef != null && contextRef.get() != null) {
      return contextRef.get();
    }
    return null;
  }

  /**
   * Runs the request on the calling thread; client exceptions propagate, and result stays null for
   * a method with no case.
   */
  private Object doRequest() throws Exception {
    Object result = null;
    switch (method) {
      case GET:
        result = client.get(url, params, getHeaders());
        break;
      case POST:
      case HEAD:
      case DELETE:
        result = client.post(url, params, getHeaders());
        break;
      case PUT:
        result = client.post(url, params, getHeaders());
        break;
      case POSTFILE:
        result = client.postFiles(url, params, files, getHeaders());
        break;
      case POSTFILEBYTE:
        result = client.postFileBytes(url, params, byteFiles, getHeaders());
        break;
      case ASYNCDOWNLOADFILE:
        result = client.download(url, filePath, connectTimeout, readTimeout, downloadCallback, getHeaders());
        break;
    }
    // Unwrap responses that carry headers and keep the headers.
    if (result instanceof ResponseWithHeaders) {
      ResponseWithHeaders response = (ResponseWithHeaders) result;
      responseHeaders = response.getHeaders();
      result = response.getBody();
    }
    return result;
  }

  public final void head(String url, Map<String, Object> params, ResponseCallback cb, String requestTag) {
    method = HttpClient.HttpMethod.HEAD;
    callback = cb;
    executeRequest(url, params, requestTag);
  }

  /**
   * Parses the raw response.
   *
   * @param rawResponse Raw response string
   * @return Parsed data
   */
  public abstract T parse(String rawResponse) throws Exception;

  /**
   * Maps the exception to a message and passes it to callback.onError with code -1;
   * HttpStatusException2 codes outside 1 to 6 leave errinfo empty but still report it.
   */
  private void handleError(Exception e) {
    String errinfo = "";
    if (e instanceof HttpStatusException2) {
      HttpStatusException2 httpException = (HttpStatusException2) e;
      switch (httpException.getCode()) {
        case 1:
          errinfo = ErrorMessages.appError;
          break;
        case 2:
          // Code 2 returns at once, with no log line and no callback.
          return;
        case 3:
          errinfo = ErrorMessages.userError;
          break;
        case 4:
          // A message of "x" gives notFound followed by "(x)".
          errinfo = ErrorMessages.notFound + "(" + e.getMessage() + ")";
          break;
        case 5:
          // A null or empty message gives serverError alone; otherwise the message follows on a
          // new line in parentheses.
          if (!TextUtils.isEmpty(e.getMessage())) {
            errinfo = ErrorMessages.serverError + "\n(" + e.getMessage() + ")";
          } else {
            errinfo = ErrorMessages.serverError;
          }
          break;
        case 6:
          errinfo = ErrorMessages.dataError;
          break;
      }
    } else if (e instanceof NetworkException) {
      NetworkException networkException = (NetworkException) e;
      // Codes 1 and 3 get their own messages; every other NetworkException code gets requestError.
      if (networkException.getCode() == 1) {
        errinfo = ErrorMessages.networkError;
      } else if (networkException.getCode() == 3) {
        errinfo = ErrorMessages.illegalResponse;
      } else {
        errinfo = ErrorMessages.requestError;
      }
    } else if (e instanceof WrappedException) {
      errinfo = ErrorMessages.jsonError;
    } else {
      // Only unrecognised exceptions include their raw message and print a stack trace.
      errinfo = ErrorMessages.generalError + e.getMessage();
      e.printStackTrace();
    }
    LogUtil.log(logTag, "url=" + url + ",error=" + errinfo);
    if (callback != null) {
      callback.onError(-1, errinfo);
    }
  }

    public abstract void handleResult(T rawResult) throws Exception;

  public abstract Map<String, Object> getHeaders();

  /**
   * Downloads on the calling thread with the current timeouts and headers, returning true when the
   * client does not throw and rethrowing its exceptions unchanged.
   */
  public final boolean download(String url, String filepath, DownloadCallback callback)
      throws HttpStatusException2, NetworkException {
    try {
      client.download(url, filepath, connectTimeout, readTimeout, callback, getHeaders());
    } catch (Exception e) {
      throw e;
    }
    return true;
  }

  /**
   * These static accessors expose private methods and fields to code outside the class, such as
   * the task started by executeRequest.
   */
  public static void dispatchError(NetworkRequest request, Exception e) {
    request.handleError(e);
  }

  public static Object runRequest(NetworkRequest request) throws Exception {
    return request.doRequest();
  }

  public static HttpClient.HttpMethod getMethod(NetworkRequest request) {
    return request.method;
  }

  public static boolean isCancelled(NetworkRequest request) {
    return request.cancelled;
  }

}
