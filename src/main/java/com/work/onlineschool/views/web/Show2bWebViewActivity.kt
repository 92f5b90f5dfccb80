/*
 * Opens a web page chosen by an integer type and loads it with a form-encoded POST built from a
 * string map passed in the launching intent. start packs the title, type and map into the intent;
 * onCreate inflates the layout, and then readIntent reads the extras back, picks the address, sets
 * up the title bar and configures the web view, which posts the body. Page script can close the
 * screen through the bridge registered as android, optionally setting RESULT_OK. onStop tears the
 * web view down once the activity is finishing.
 */
package com.work.onlineschool.views.web

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import com.tencent.smtt.sdk.WebView
import com.work.onlineschool.R
import com.work.onlineschool.widget.TitleBar
import unnamed.ShowWebCloseListener
import unnamed.WebLinkClient
import java.net.URLEncoder

/**
 * 按类型加载网页，并以 POST 提交参数
 */
class Show2bWebViewActivity : AppCompatActivity(){

    /**
     * Shown title; an empty value hides the title bar in setupTitleBar.
     */
    private var title = ""
    private var pageType = 0
    private var params = HashMap<String,String>()
    private var url = ""

    /**
     * Resolved on first use, so it must not be touched before setContentView in onCreate.
     */
    private val webview by lazy { findViewById<WebView>(R.id.webview) }

    companion object {
        fun start(
            context : Context,
            title : String,
            type : Int,
            map : HashMap<String,String>
        ){
            val intent = Intent(context,Show2bWebViewActivity::class.java)
            intent.putExtra("title",title)
            intent.putExtra("params",map)
            intent.putExtra("type",type)
            context.startActivity(intent)
        }
    }

    private fun readIntent(){
        title = intent.getStringExtra("title") ?: ""
        pageType = intent.getIntExtra("type",0)
        params = (intent.getSerializableExtra("params") as HashMap<String,String>?) ?: HashMap()
        // Types 1, 2 and 3 choose the page; any other type, including the default 0 when the extra
        // is absent, leaves url unchanged.
        when(pageType){
            1 -> url = "https://www.lessons.example/front/toErrorPage"
            2 -> url = "https://www.lessons.example/front/toDoHomework"
            3 -> url = "https://www.lessons.example/front/toReport"
        }
        setupTitleBar()
        initWebView()
    }

    private fun initWebView(){
        webview.clearCache(true)
        val settings = webview.settings
        settings.setSupportZoom(false)
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.loadsImagesAutomatically = true
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.defaultTextEncodingName = "utf-8"
        settings.builtInZoomControls = false
        webview.addJavascriptInterface(JavascriptBridge(),"android")
        webview.webViewClient = WebLinkClient()
        // Builds a form-urlencoded body: each key and value is URL-encoded and pairs are joined
        // with '&', so {a=1, b=x y} gives a=1&b=x+y in the map's iteration order; an empty map
        // gives an empty body.
        val builder = StringBuffer()
        var index = 0
        for ((key,value) in params){
            builder.append(URLEncoder.encode(key,"UTF-8") + "=" + URLEncoder.encode(value,"UTF-8"))
            if(params.size == 1){
                break
            }
            if(index != params.size - 1){
                builder.append("&")
            }
            index++
        }
        webview.postUrl(url,builder.toString().toByteArray(Charsets.UTF_8))
    }

    private fun setupTitleBar(){
        findViewById<TitleBar>(R.id.title_bar).apply {
            this.visibility = if(this@Show2bWebViewActivity.title.isNotEmpty()) View.VISIBLE else View.GONE
            this.backImg.setOnClickListener(ShowWebCloseListener(this@Show2bWebViewActivity))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_html)
        readIntent()
    }

    override fun onStop() {
        super.onStop()
        // Teardown runs only when the activity is really finishing, and the view is detached from
        // its parent before it is destroyed.
        if (isFinishing){
            try {
                if(webview == null){
                    return
                }
                val parent = webview.parent
                (parent as ViewGroup).removeView(webview)
                webview.stopLoading()
                webview.settings.javaScriptEnabled = false
                webview.clearHistory()
                webview.clearView()
                webview.removeAllViews()
                webview.destroy()
            } catch (e : Exception){
                e.printStackTrace()
            }
        }
    }

    inner class JavascriptBridge {

        @JavascriptInterface
        fun goBackApp(value: String) {
            // Any value other than success finishes without setting a result.
            if (value == "success"){
                setResult(Activity.RESULT_OK)
            }
            finish()
        }
    }
}
