/*
 * RxJava consumer that routes a JsParamsBean result into GetJsSdkParamViewModel. A flag of exactly
 * 1 publishes the bean on getJsParams; a null flag or any other value publishes a fixed message on
 * getErrorMsg.
 */
package unnamed;

import com.work.onlineschool.bean.JsParamsBean;
import com.work.onlineschool.views.mycourse.GetJsSdkParamViewModel;
import io.reactivex.functions.Consumer;

public final class JsParamsConsumer implements Consumer<JsParamsBean> {
    public final GetJsSdkParamViewModel viewModel;

    public JsParamsConsumer(GetJsSdkParamViewModel getJsSdkParamViewModel) {
        this.viewModel = getJsSdkParamViewModel;
    }

    @Override
    public final void accept(JsParamsBean jsParamsBean) {
        // The instanceof test also rejects null, so a null bean updates neither LiveData.
        if (jsParamsBean instanceof JsParamsBean) {
            Integer flag = jsParamsBean.getFlag();
            if (flag == null || flag.intValue() != 1) {
                this.viewModel.getErrorMsg().setValue("\u83b7\u53d6\u53c2\u6570\u5f02\u5e38\uff0c\u8bf7\u91cd\u8bd5");
            } else {
                this.viewModel.getJsParams().setValue(jsParamsBean);
            }
        }
    }
}
