/*
 * Callback for a Polyv request that returns a String. Success logs the data at debug level and
 * onFailure only delegates to the base class. onError logs a fixed message and, for an HTTP error,
 * the text of the error body.
 */
package unnamed;

import com.easefun.polyv.foundationsdk.net.PolyvResponseBean;
import com.easefun.polyv.foundationsdk.net.PolyvrResponseCallback;
import com.easefun.polyv.thirdpart.blankj.utilcode.util.LogUtils;

import java.io.IOException;

import retrofit2.HttpException;

public class RewardUploadCallback extends PolyvrResponseCallback<String> {

    public final gC presenter;

    public RewardUploadCallback(gC presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onError(Throwable e) {
        super.onError(e);
        LogUtils.e("放弃领奖信息上传失败");
        // Only a retrofit HttpException carries a response to read; any other throwable stops
        // after the fixed message.
        if (e instanceof HttpException) {
            HttpException exception = (HttpException) e;
            imb body = exception.response()
                    .errorBody();
            if (body != null) {
                try {
                    // Reading the body can throw IOException; it is printed rather than rethrown,
                    // so onError still returns normally.
                    LogUtils.e(body.string());
                } catch (IOException e1) {
                    e1.printStackTrace();
                }
            }
        }
    }

    @Override
    public void onFailure(PolyvResponseBean<String> bean) {
        super.onFailure(bean);
    }

    @Override
    public void onSuccess(String data) {
        LogUtils.d("放弃领奖信息上传成功 " + data);
    }
}
