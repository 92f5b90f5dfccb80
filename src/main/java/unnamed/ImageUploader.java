package unnamed;

import android.os.Handler;

import java.io.File;
import java.util.List;

public class ImageUploader {

    public interface UploadCallback {
        void onSuccess(String result);

        void onFailure(Exception e);
    }

    public static Handler mainHandler = new Handler();

    public static void uploadImages(List<String> filePaths, final UploadCallback callback) {
        HttpClient client = new HttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String filePath : filePaths) {
            File file = new File(filePath);
            builder.addFormDataPart("imgData", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        }

        MultipartBody body = builder.build();
        Request request = new Request.Builder()
                .url("https://api.example/headPic/savePic")
                .post(body)
                .build();

        client.newCall(request).enqueue(new ListUploadCallback(callback));
    }

    public static void uploadAvatar(String filePath, final UploadCallback callback) {
        HttpClient client = new HttpClient();
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        File file = new File(filePath);
        builder.addFormDataPart("imgData", file.getName(), RequestBody.create(MediaType.parse("image/png"), file));
        builder.addFormDataPart("isHead", "1");
        MultipartBody body = builder.build();
        Request request = new Request.Builder()
                .url("https://api.example/headPic/savePic")
                .post(body)
                .build();
        client.newCall(request).enqueue(new AvatarUploadCallback(callback));
    }

}
