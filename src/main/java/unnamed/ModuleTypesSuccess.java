package unnamed;

import com.work.onlineschool.bean.organization.ModuleTypeBean;
import io.reactivex.functions.Consumer;

/**
 * The category page's filter lists go on to the page.
 */
public final class ModuleTypesSuccess implements Consumer<ModuleTypeBean> {
    public final ItemListPresenter presenter;

    public ModuleTypesSuccess(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(ModuleTypeBean bean) {
        this.presenter.getPresenter().onModuleTypeChosen(bean);
    }
}
