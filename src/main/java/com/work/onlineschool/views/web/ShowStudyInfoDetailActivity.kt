/*
 * Shows a study document inside an embedded document reader, falling back to QbSdk's loader when
 * the reader rejects the file type. initViews wires the title bar and records the view on the
 * server when both ids are non-empty. It then adds a full-size reader to the layout and, through
 * Navigator, hands a download action a holder with the file name taken from the url. Other classes
 * reach the private url and openFile through the static companion helpers, and openFile needs the
 * reader created in initViews.
 */
package com.work.onlineschool.views.web

import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.LinearLayout
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsReaderView
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.widget.TitleBar
import kotlin.jvm.internal.Ref
import unnamed.FileReaderResultCallback
import unnamed.Navigator
import unnamed.OpenDocFailureToast
import unnamed.StudyInfoBackClickListener
import unnamed.StudyInfoDownloadAction

/**
 * 配套学习资料详细查看
 */
class ShowStudyInfoDetailActivity : NewBaseViewActivity(),TbsReaderView.ReaderCallback {

    private var url = ""
    private var reader : TbsReaderView? = null

    companion object {
        fun start(context: Context,
                  url : String,
                  classTypeResourceId : String,
                  fileId : String) {
            val intent = Intent(context, ShowStudyInfoDetailActivity::class.java)
            intent.putExtra("url", url)
            intent.putExtra("classTypeResourceId", classTypeResourceId)
            intent.putExtra("fileId", fileId)
            context.startActivity(intent)
        }

        @JvmStatic fun openFileAt(a: ShowStudyInfoDetailActivity, path: String, fileName: String) = a.openFile(path, fileName)
        @JvmStatic fun getUrl(a: ShowStudyInfoDetailActivity) = a.url
    }

    override fun onCallBackAction(code: Int?, obj: Any?, extra: Any?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_doc_detail_layout
    }

    /**
     * Returns the text after the last '/', e.g. a/b/notes.pdf gives notes.pdf; a path with no '/'
     * gives an empty name.
     */
    private fun getFileName(path: String): String {
        return if (path.lastIndexOf("/") > -1) {
            path.substring(path.lastIndexOf("/") + 1)
        } else {
            ""
        }
    }

    /**
     * Returns the text after the last '.', e.g. notes.tar.gz gives gz; an empty name or one with
     * no dot gives an empty extension.
     */
    private fun getExtension(name: String): String {
        if (TextUtils.isEmpty(name)) return ""
        val index = name.lastIndexOf('.')
        return if (index > -1) {
            name.substring(index + 1)
        } else {
            ""
        }
    }

    override fun initViews(bundle: Bundle?) {
        findViewById<TitleBar>(R.id.titleBar).backImg.setOnClickListener(StudyInfoBackClickListener(this))
        findViewById<TitleBar>(R.id.titleBar).title.text = "配套学习资料"

        url = intent.getStringExtra("url")
        val classTypeResourceId = intent.getStringExtra("classTypeResourceId")
        val fileId = intent.getStringExtra("fileId")
        if (classTypeResourceId.isNotEmpty() && fileId.isNotEmpty()){
            val viewModel = ViewModelProviders.of(this@ShowStudyInfoDetailActivity).get(StudyInfoViewModel::class.java)
            viewModel.requestStudyInfo(classTypeResourceId,fileId)
        }

        // The holder is passed to the download action by reference, so a change either side makes
        // to element is seen by the other.
        val showTitle = Ref.ObjectRef<String>()
        showTitle.element = getFileName(url)
        reader = TbsReaderView(this@ShowStudyInfoDetailActivity, this@ShowStudyInfoDetailActivity)
        findViewById<LinearLayout>(R.id.llInfoDetail).addView(reader,ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT))
        Navigator.navigate(this@ShowStudyInfoDetailActivity,StudyInfoDownloadAction(this@ShowStudyInfoDetailActivity, showTitle))
    }

    private fun openFile(path: String,fileName: String) {
        try {
            val bundle = Bundle()
            bundle.putString("filePath", "$path/$fileName")
            bundle.putString("tempPath", path)
            // preOpen checks the extension first; only a supported one is opened in the embedded
            // reader, and others go to QbSdk with style 1 and local true.
            if (reader!!.preOpen(getExtension(fileName), false)) {
                reader!!.openFile(bundle)
            }else {
                val map = HashMap<String,String>()
                map["style"] = "1"
                map["local"] = "true"
                QbSdk.startQbOrMiniQBToLoadUrl(this, "$path/$fileName", map, FileReaderResultCallback(this))
            }
        }catch (e : Exception){
            // Any failure, including a reader that is still null, is logged, and a failure toast
            // is posted on the UI thread.
            e.printStackTrace()
            runOnUiThread(OpenDocFailureToast(this@ShowStudyInfoDetailActivity))
        }
    }

    override fun onDestroy() {
        // The reader is stopped before the base class finishes destruction.
        reader?.onStop()
        super.onDestroy()
    }
}
