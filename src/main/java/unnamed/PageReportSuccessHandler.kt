package unnamed

import com.work.onlineschool.bean.SuccessBean
import io.reactivex.functions.Consumer

/**
 * The reply to a page-view report: nothing is shown for it.
 */
object PageReportSuccessHandler : Consumer<SuccessBean> {
    override fun accept(bean: SuccessBean) {
    }
}
