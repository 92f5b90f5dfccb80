/*
 * Listener for a module list that turns reloads and item selections into API calls. Both calls run
 * on an io thread and deliver on the Android main thread to callback objects, and each of these
 * objects receives this listener. The listener also holds a presenter view.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import kotlin.jvm.internal.Intrinsics;

public final class ItemListPresenter implements ModuleCallbacks.ItemListener {
    @NotNull
    public ModuleTypePresenterView presenter;

    @NotNull
    public final ModuleTypePresenterView getPresenter() {
        return this.presenter;
    }

    public final void setPresenter(@NotNull ModuleTypePresenterView moduleTypePresenterView) {
        // Kotlin null check. The setter and the constructor both reject null, so the view can be
        // replaced but not cleared through them.
        Intrinsics.checkParameterIsNotNull(moduleTypePresenterView, "<set-?>");
        this.presenter = moduleTypePresenterView;
    }

    public ItemListPresenter(@NotNull ModuleTypePresenterView moduleTypePresenterView) {
        Intrinsics.checkParameterIsNotNull(moduleTypePresenterView, "mPresenter");
        this.presenter = moduleTypePresenterView;
    }

    @Override
    public void onReload() {
        // ModuleTypesSuccess handles the reply and ModuleTypesError handles any failure.
        OnlineSchoolApi.getInstance().getModuleTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModuleTypesSuccess(this), new ModuleTypesError(this));
    }

    @Override
    public void onItemSelected(int page, @NotNull String itemType, @NotNull String itemCode, @NotNull String institutionClyId, @NotNull String hotFlag, @NotNull String selectFlag, @Nullable String currentLocation) {
        // currentLocation is not checked and may be null. Each of the other text arguments throws
        // if it is null.
        Intrinsics.checkParameterIsNotNull(itemType, "itemType");
        Intrinsics.checkParameterIsNotNull(itemCode, "itemCode");
        Intrinsics.checkParameterIsNotNull(institutionClyId, "institutionClyId");
        Intrinsics.checkParameterIsNotNull(hotFlag, "hotFlag");
        Intrinsics.checkParameterIsNotNull(selectFlag, "selectFlag");
        // The int page is sent to the API as a string.
        OnlineSchoolApi.getInstance().getCourseAndInstitutions(itemType, itemCode, institutionClyId, hotFlag, selectFlag, String.valueOf(page), currentLocation).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemSelectSuccess(this), new ErrorLogConsumer(this));
    }
}
