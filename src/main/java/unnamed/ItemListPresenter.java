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
        // Null is rejected on assignment as well as in the constructor.
        Intrinsics.checkParameterIsNotNull(moduleTypePresenterView, "<set-?>");
        this.presenter = moduleTypePresenterView;
    }

    public ItemListPresenter(@NotNull ModuleTypePresenterView moduleTypePresenterView) {
        Intrinsics.checkParameterIsNotNull(moduleTypePresenterView, "mPresenter");
        this.presenter = moduleTypePresenterView;
    }

    @Override
    public void onReload() {
        // Module types are fetched on the IO scheduler and delivered on the main thread, to
        // ModuleTypesSuccess or ModuleTypesError.
        OnlineSchoolApi.getInstance().getModuleTypes().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ModuleTypesSuccess(this), new ModuleTypesError(this));
    }

    @Override
    public void onItemSelected(int i, @NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @NotNull String str5, @Nullable String str6) {
        Intrinsics.checkParameterIsNotNull(str, "itemType");
        Intrinsics.checkParameterIsNotNull(str2, "itemCode");
        Intrinsics.checkParameterIsNotNull(str3, "institutionClyId");
        Intrinsics.checkParameterIsNotNull(str4, "hotFlag");
        Intrinsics.checkParameterIsNotNull(str5, "selectFlag");
        // The int position i is sent to the API as a string.
        OnlineSchoolApi.getInstance().getCourseAndInstitutions(str, str2, str3, str4, str5, String.valueOf(i), str6).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ItemSelectSuccess(this), new ErrorLogConsumer(this));
    }
}
