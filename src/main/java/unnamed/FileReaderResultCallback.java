package unnamed;

import android.widget.Toast;

import com.tencent.smtt.sdk.ValueCallback;
import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

/**
 * Result of handing a document to the file reader; a failure is told to the user.
 */
public final class FileReaderResultCallback implements ValueCallback<String> {
    public final ShowStudyInfoDetailActivity activity;

    public FileReaderResultCallback(ShowStudyInfoDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceiveValue(String result) {
        if ("fileReaderClosed".equals(result)) {
            return;
        }
        if (result != null && result.startsWith("-")) {
            Toast.makeText(activity, "打开文档失败，请重试", Toast.LENGTH_SHORT).show();
        }
    }
}
