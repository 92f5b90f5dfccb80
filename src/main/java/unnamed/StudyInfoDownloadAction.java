package unnamed;

import android.app.ProgressDialog;
import android.os.Environment;

import com.work.onlineschool.views.web.ShowStudyInfoDetailActivity;

import java.io.File;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StudyInfoDownloadAction extends Lambda implements Function0 {
	public final ShowStudyInfoDetailActivity activity;
	public final BaseAdapter2.ItemHolder holder;

	public StudyInfoDownloadAction(ShowStudyInfoDetailActivity activity, BaseAdapter2.ItemHolder itemHolder) {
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
		BaseAdapter2.ItemHolder storagePath = new BaseAdapter2.ItemHolder();
		File sdcard = Environment.getExternalStorageDirectory();
		Intrinsics.checkExpressionValueIsNotNull(sdcard, "Environment.getExternalStorageDirectory()");
		storagePath.value = sdcard.getPath() + "/" + AppConstants.DOWNLOAD_DIR;
		BaseAdapter2.ItemHolder fileHolder = new BaseAdapter2.ItemHolder();
		fileHolder.value = new File((String)storagePath.value, (String)holder.value);
		if (((File)fileHolder.value).exists()) {
			ShowStudyInfoDetailActivity.openFileAt(activity, (String)storagePath.value, (String)holder.value);
		} else {
			BaseAdapter2.ItemHolder progressDialog = new BaseAdapter2.ItemHolder();
			progressDialog.value = new ProgressDialog(activity);
			((ProgressDialog)progressDialog.value).setMessage("资料加油奔跑中…");
			((ProgressDialog)progressDialog.value).setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
			((ProgressDialog)progressDialog.value).setMax(100);
			((ProgressDialog)progressDialog.value).setCancelable(false);
			((ProgressDialog)progressDialog.value).show();
			FileDownloader.instance
					.download(
					ShowStudyInfoDetailActivity.getUrl(activity), (String)storagePath.value, (String)holder.value,
					new DownloadCallback2(this, progressDialog, storagePath, fileHolder));
		}
	}
}
