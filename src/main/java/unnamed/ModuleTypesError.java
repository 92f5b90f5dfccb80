package unnamed;

import io.reactivex.functions.Consumer;

/**
 * The filter lists could not be fetched: the page ends its refresh.
 */
public final class ModuleTypesError implements Consumer<Throwable> {
    public final ItemListPresenter presenter;

    public ModuleTypesError(ItemListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void accept(Throwable t) {
        this.presenter.getPresenter().showError("");
    }
}
