package unnamed;

import java.io.File;
import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Result of OnlineSchoolApi.postMultipart: a 2xx reply hands its body text to the callback,
 * anything else (or a failed call) an exception naming the URL and file.
 */
public class UploadResponseCallback implements Callback {
    public OnlineSchoolApi api;
    public String url;
    public File file;
    public ImageUploader.UploadCallback callback;

    public UploadResponseCallback(OnlineSchoolApi api, String url, File file, ImageUploader.UploadCallback callback) {
        this.api = api;
        this.url = url;
        this.file = file;
        this.callback = callback;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        callback.onFailure(e);
    }

    @Override
    public void onResponse(Call call, Response response) throws IOException {
        String body = response.body() != null ? response.body().string() : "";
        if (response.isSuccessful()) {
            callback.onSuccess(body);
        } else {
            callback.onFailure(new IOException("upload of " + file.getName() + " to " + url + ": HTTP " + response.code()));
        }
    }
}
