/*
 * Displays the page at the "url" argument in a WebView with JavaScript enabled and a cache-first
 * mode. onViewCreated configures the WebView and loads the page. onDestroyView stops, clears and
 * destroys the WebView and detaches it from its parent before the base teardown runs.
 */
package com.work.onlineschool.views.course

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.v4.app.Fragment
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.work.onlineschool.R
import kotlinx.android.synthetic.main.fragment_introduce.*
import unnamed.PageLoadWebViewClient

class IntroduceFragment : Fragment() {

    private var offsetX: Float = 0.0f
    private var offsetY: Float = 0.0f

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_introduce, container, false)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before super.onDestroyView(), while the WebView can still be looked up. The null
        // check and the catch let super.onDestroyView() run even when a teardown call throws.
        try {
            if (webview != null) {
                webview.stopLoading()                //停止加载
                webview.removeAllViewsInLayout()     //移除WebView所有的view
                val settings = webview.settings
                if (settings != null) {
                    settings.javaScriptEnabled = false
                }
                // Dropping the client means PageLoadWebViewClient gets no callbacks while the view
                // is torn down.
                webview.webViewClient = null
                webview.clearHistory()
                webview.clearView()
                webview.removeAllViews()
                webview.destroy()
                // The cast fails when the WebView has no parent, and that exception lands in the
                // catch.
                val parent = webview.parent as ViewGroup
                parent.removeView(webview)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val url = arguments?.getString("url") ?: ""
        loadUrl2(url)

    }

    @SuppressLint("SetJavaScriptEnabled")
    private fun loadUrl2(url: String) {
        val ws = webview.settings
        ws!!.javaScriptEnabled = true// 网页支持JS
        ws.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK// 优先使用缓存
        // clearCache(true) also deletes disk files, so this load starts with an empty cache and
        // cache-first mode applies only to what is cached afterwards.
        webview.clearCache(true)//清除缓存
        // The client is set before loadUrl so that it sees this first load.
        webview.webViewClient = PageLoadWebViewClient()
        webview.loadUrl(url)
        Log.e("robin", "------url-----" + url)
    }
}
