/*
 * Uploads image files to the picture server as multipart form POSTs to picBaseUrl() plus
 * headPic/savePic through OkHttp. Each call builds its own client and enqueues the request
 * asynchronously; the outcome reaches the caller's UploadCallback through a ListUploadCallback or
 * AvatarUploadCallback wrapper.
 */
package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

public class ImageUploader {

    public interface UploadCallback {
        void onSuccess(String result);

        void onFailure(Exception e);
    }

    /**
     * Created when the class is initialized, so it is tied to the looper of the thread that first
     * touches ImageUploader; that thread needs a looper or construction throws.
     */
    public static Handler mainHandler = new Handler();

    /** The picture server, ending in "/"; the system property onlineschool.picBaseUrl changes it. */
    public static String picBaseUrl() {
        return System.getProperty("onlineschool.picBaseUrl", "https://api.example/");
    }

    public static void uploadImages(List<String> filePaths, final UploadCallback callback) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        // Every path becomes an imgData part labelled image/png, whatever the file's real format;
        // an empty list leaves no parts and OkHttp's build then throws IllegalStateException.
        for (String filePath : filePaths) {
            File file = new File(filePath);
            builder.addFormDataPart("imgData", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }

        MultipartBody body = builder.build();
        Request request = new Request.Builder()
                .url(picBaseUrl() + "headPic/savePic")
                .post(body)
                .build();

        client.newCall(request).enqueue(new ListUploadCallback(callback));
    }

    public static void uploadAvatar(String filePath, final UploadCallback callback) {
        OkHttpClient client = new OkHttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(filePath);
        builder.addFormDataPart("imgData", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        // The extra isHead=1 field is what sets this request apart from uploadImages against the
        // same endpoint.
        builder.addFormDataPart("isHead", "1");
        MultipartBody body = builder.build();
        Request request = new Request.Builder()
                .url(picBaseUrl() + "headPic/savePic")
                .post(body)
                .build();
        client.newCall(request).enqueue(new AvatarUploadCallback(callback));
    }

}
