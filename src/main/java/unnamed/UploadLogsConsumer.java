package unnamed;

import com.work.onlineschool.views.mine.model.SettingViewModel;

/**
 * The log upload's answer: a success goes to cacheSize (watched for "上传成功"), a failure puts the
 * network-error text in uploadResult.
 */
public final class UploadLogsConsumer implements ImageUploader.UploadCallback {
    public final SettingViewModel viewModel;

    public UploadLogsConsumer(SettingViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(String result) {
        viewModel.getCacheSize().postValue(result);
    }

    @Override
    public void onFailure(Exception e) {
        viewModel.getUploadResult().postValue(viewModel.getErrorMessage());
    }
}
