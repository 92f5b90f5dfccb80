/*
 * Turns an unbind reply into LiveData updates on the view model: flag 1 sets "success" on the
 * result, and any other flag sets the reply's msg on errorMessage4.
 */
package unnamed;

import com.work.onlineschool.bean.SuccessBean;
import com.work.onlineschool.views.mine.model.UnBindViewModel;
import io.reactivex.functions.Consumer;

public final class UnbindResultConsumer implements Consumer<SuccessBean> {

    public UnbindResultConsumer(UnBindViewModel model) {
        this.model = model;
    }

    @Override
    public final void accept(SuccessBean it) {
        if (it.flag == 1) {
            // LiveData setValue must run on the main thread, so this consumer has to receive items
            // there.
            this.model.getUnbindResult().setValue("success");
        } else {
            this.model.getErrorMessage4().setValue(it.msg);
        }

    }

    public final UnBindViewModel model;
}
