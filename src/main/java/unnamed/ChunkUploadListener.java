package unnamed;

/**
 * Passes the outcome of a ChunkedUpload to the caller's callback; the upload's requests go
 * through the api's client.
 */
public class ChunkUploadListener {
    public OnlineSchoolApi api;
    public ImageUploader.UploadCallback callback;

    public ChunkUploadListener(OnlineSchoolApi api, ImageUploader.UploadCallback callback) {
        this.api = api;
        this.callback = callback;
    }

    public void onSuccess(String result) {
        callback.onSuccess(result);
    }

    public void onFailure(Exception e) {
        callback.onFailure(e);
    }
}
