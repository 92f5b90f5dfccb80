/*
 * Serves as the FileDownloader callback. The three Ref holders are shared with the code that
 * starts the download and are read only when a callback fires, so they must hold the dialog, the
 * folder path and the file before progress arrives. Callbacks may come from a download thread, so
 * all dialog and toast work is posted with runOnUiThread.
 */
package unnamed;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

import java.io.File;
import kotlin.jvm.internal.Ref;

/**
 * Follows a study document's download on the activity's main thread: moves the progress dialog,
 * opens the file once it is complete, and on failure closes the dialog and tells the user.
 */
public final class DownloadCallback2 implements FileDownloader.DownloadCallback {
    public final StudyInfoDownloadAction action;
    public final Ref.ObjectRef progressDialog;
    public final Ref.ObjectRef storagePath;
    public final Ref.ObjectRef fileHolder;

    public DownloadCallback2(StudyInfoDownloadAction action, Ref.ObjectRef progressDialog, Ref.ObjectRef storagePath, Ref.ObjectRef fileHolder) {
        this.action = action;
        this.progressDialog = progressDialog;
        this.storagePath = storagePath;
        this.fileHolder = fileHolder;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onProgress(final int progress) {
        final ShowStudyInfoDetailActivity activity = action.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ProgressDialog dialog = (ProgressDialog) progressDialog.element;
                dialog.setProgress(progress);
                // A progress of 100 or more counts as done. The dialog closes and the file named
                // by fileHolder is opened from the storagePath folder.
                if (progress >= 100) {
                    dialog.dismiss();
                    ShowStudyInfoDetailActivity.openFileAt(activity, (String) storagePath.element, ((File) fileHolder.element).getName());
                }
            }
        });
    }

    @Override
    public void onFailure() {
        final ShowStudyInfoDetailActivity activity = action.activity;
        activity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ((ProgressDialog) progressDialog.element).dismiss();
                Toast.makeText(activity, "资料下载失败，请重试", Toast.LENGTH_SHORT).show();
            }
        });
    }
}
