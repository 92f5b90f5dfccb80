/*
 * Zero-argument Kotlin function that fetches a study file whose name is held in the shared ref. It
 * looks for the file under the download directory on external storage. If the file is present, the
 * activity opens it. Otherwise a progress dialog is shown and a download is started, with the
 * dialog and paths passed to the callback.
 */
package unnamed;

import android.app.ProgressDialog;
import android.os.Environment;

import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StudyInfoDownloadAction extends Lambda implements Function0 {
	public final ShowStudyInfoDetailActivity activity;
	public final Ref.ObjectRef holder;

	public StudyInfoDownloadAction(ShowStudyInfoDetailActivity activity, Ref.ObjectRef itemHolder) {
		// Arity 0 matches Function0's no-argument invoke.
		super(0);
		this.activity = activity;
		this.holder = itemHolder;
	}

	@Override
	public Object invoke() {
		invokeDownload();
		return Unit.INSTANCE;
	}

	// Opens the file if it is already stored, otherwise downloads it while showing progress.
	public final void invokeDownload() {
		Ref.ObjectRef storagePath = new Ref.ObjectRef();
		File sdcard = Environment.getExternalStorageDirectory();
		Intrinsics.checkExpressionValueIsNotNull(sdcard, "Environment.getExternalStorageDirectory()");
		// The folder is the external storage root plus a slash and AppConstants.DOWNLOAD_DIR.
		storagePath.element = sdcard.getPath() + "/" + AppConstants.DOWNLOAD_DIR;
		Ref.ObjectRef fileHolder = new Ref.ObjectRef();
		// The ref's element is used as the file name inside that folder.
		fileHolder.element = new File((String)storagePath.element, (String)holder.element);
		// A file already at that path is opened and not downloaded again.
		if (((File)fileHolder.element).exists()) {
			ShowStudyInfoDetailActivity.openFileAt(activity, (String)storagePath.element, (String)holder.element);
		} else {
			Ref.ObjectRef progressDialog = new Ref.ObjectRef();
			// The dialog has a 0–100 bar and cannot be cancelled; it is handed to
			// DownloadCallback2 in its ref.
			progressDialog.element = new ProgressDialog(activity);
			((ProgressDialog)progressDialog.element).setMessage("资料加油奔跑中…");
			((ProgressDialog)progressDialog.element).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			((ProgressDialog)progressDialog.element).setMax(100);
			((ProgressDialog)progressDialog.element).setCancelable(false);
			((ProgressDialog)progressDialog.element).show();
			// The activity's URL is saved to the same folder and name that the existence check
			// used.
			FileDownloader.INSTANCE
					.download(
					ShowStudyInfoDetailActivity.getUrl(activity), (String)storagePath.element, (String)holder.element,
					new DownloadCallback2(this, progressDialog, storagePath, fileHolder));
		}
	}
}
