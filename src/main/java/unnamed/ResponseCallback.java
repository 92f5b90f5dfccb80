package unnamed;

import org.json.JSONObject;

/**
 * Result of uploading the avatar: the address in the reply's "url" goes to the presenter as the
 * uploaded head; a failure or a reply without one shows a message.
 */
public class ResponseCallback implements ImageUploader.UploadCallback {
    public final AreaPresenterImpl presenter;

    public ResponseCallback(AreaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        String url = "";
        try {
            url = new JSONObject(result).optString("url", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (url.isEmpty()) {
            AreaPresenterImpl.getView(presenter).showMessage("头像上传失败");
        } else {
            AreaPresenterImpl.getView(presenter).onHeadUploaded(url);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AreaPresenterImpl.getView(presenter).showMessage("网络异常，请检查网络");
    }
}
