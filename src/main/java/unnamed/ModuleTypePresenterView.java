/*
 * Presenter between a module-type view and an ItemListPresenter it creates for itself in the
 * constructor. Requests from the view side, refresh and item choice, go on to that item-list
 * presenter. Results and messages go back to the view inherited from BasePresenter: data, errors,
 * text messages and the chosen module type. The Kotlin checks throw on a null argument before
 * anything is forwarded.
 */
package unnamed;

import com.work.onlineschool.bean.organization.ModuleTypeBean;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ModuleTypePresenterView extends BasePresenter<ModuleCallbacks.ModuleListener> implements ModuleCallbacks.ModuleEvents {
   @NotNull
   public ItemListPresenter presenter;

   public final void setPresenter(@NotNull ItemListPresenter presenter) {
      // Lets callers swap in another ItemListPresenter; a null one throws here.
      Intrinsics.checkParameterIsNotNull(presenter, "<set-?>");
      this.presenter = presenter;
   }

   @Override
   public void onRefresh() {
      this.presenter.onReload();
   }

   @Override
   public void onMessage(@NotNull String msg) {
      Intrinsics.checkParameterIsNotNull(msg, "msg");
      this.view.onMessage(msg);
   }

   public void showError(String msg) {
      this.view.onFailure(msg);
   }

   public void showData(Object data) {
      this.view.onSuccess(data);
   }

   @NotNull
   public final ItemListPresenter getPresenter() {
      return this.presenter;
   }

   @Override
   public void onItemChosen(int index, @NotNull String itemType, @NotNull String itemCode, @NotNull String institutionClyId, @NotNull String hotFlag, @NotNull String selectFlag, @Nullable String productName) {
      Intrinsics.checkParameterIsNotNull(itemType, "itemType");
      Intrinsics.checkParameterIsNotNull(itemCode, "itemCode");
      Intrinsics.checkParameterIsNotNull(institutionClyId, "institutionClyId");
      Intrinsics.checkParameterIsNotNull(hotFlag, "hotFlag");
      Intrinsics.checkParameterIsNotNull(selectFlag, "selectFlag");
      // productName is nullable and passed on unchecked; the other strings are checked above.
      this.presenter.onItemSelected(index, itemType, itemCode, institutionClyId, hotFlag, selectFlag, productName);
   }

   @Override
   public void onModuleTypeChosen(@NotNull ModuleTypeBean bean) {
      Intrinsics.checkParameterIsNotNull(bean, "bean");
      this.view.onModuleType(bean);
   }

   public ModuleTypePresenterView() {
      this.presenter = new ItemListPresenter(this);
   }
}
