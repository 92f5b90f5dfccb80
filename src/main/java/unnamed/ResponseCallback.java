package unnamed;

/**
 * Result of uploading the avatar: the reply is a JSON array of the uploaded pictures' addresses, as
 * AskQuestionCallback reads it; the first goes to the presenter as the uploaded head; a failure or a
 * reply without one shows a message.
 */
public class ResponseCallback implements ImageUploader.UploadCallback {
    public final AreaPresenterImpl presenter;

    public ResponseCallback(AreaPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        String[] urls = null;
        try {
            urls = JsonUtil.fromJson(result, String[].class);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (urls == null || urls.length == 0 || urls[0].isEmpty()) {
            AreaPresenterImpl.getView(presenter).showMessage("头像上传失败");
        } else {
            AreaPresenterImpl.getView(presenter).onHeadUploaded(urls[0]);
        }
    }

    @Override
    public void onFailure(Exception e) {
        AreaPresenterImpl.getView(presenter).showMessage("网络异常，请检查网络");
    }
}
