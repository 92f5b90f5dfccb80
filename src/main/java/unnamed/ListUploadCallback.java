package unnamed;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Result of uploading the question images: the reply's body text on success, the failure otherwise, both
 * handed to the callback on ImageUploader's main-thread handler.
 */
public class ListUploadCallback implements Callback {
    public ImageUploader.UploadCallback callback;

    public ListUploadCallback(ImageUploader.UploadCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        ImageUploader.mainHandler.post(() -> callback.onFailure(e));
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        if (response.isSuccessful()) {
            ImageUploader.mainHandler.post(() -> callback.onSuccess(body));
        } else {
            IOException e = new IOException("HTTP " + response.code());
            ImageUploader.mainHandler.post(() -> callback.onFailure(e));
        }
    }
}
