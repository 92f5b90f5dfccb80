/*
 * A Runnable bound to one DocWebView. When run, it calls loadDpFramework with the value from
 * DocWebView.f only when the view's j and k flags are both false and that value is non-null.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.logging.ELog;
import com.bokecc.sdk.mobile.live.widget.DocWebView;

/**
 * 重新加载文档 DP 框架的恢复任务
 */
public class DocWebViewRecoverTask implements Runnable {
    public final DocWebView docWebView;

    public DocWebViewRecoverTask(DocWebView docWebView) {
        this.docWebView = docWebView;
    }

    @Override
    public void run() {
        if (!docWebView.j && !docWebView.k && DocWebView.f(docWebView) != null) {
            ELog.d("DocWebView", "start recover dp frame");
            docWebView.loadDpFramework(DocWebView.f(docWebView));
        }
    }
}
