/*
 * Holds one factory function per view type, each turning a Context into a view of that type, in
 * static fields that the constructor fills. The static block runs the constructor once when the
 * class is initialised, and the constructor also records that object in instance. So any read of a
 * field or getter after class initialisation sees the INSTANCE singletons of the matching factory
 * classes. The getters return the shared static fields, so every object sees the same functions,
 * and a later assignment to a field changes what all callers get.
 */
package unnamed;

import android.content.Context;

import kotlin.PublishedApi;

import org.jetbrains.anko.appcompat.v7._ActionBarContainer;
import org.jetbrains.anko.appcompat.v7._ActionBarOverlayLayout;
import org.jetbrains.anko.appcompat.v7._ActionMenuView;
import org.jetbrains.anko.appcompat.v7._AlertDialogLayout;
import org.jetbrains.anko.appcompat.v7._ButtonBarLayout;
import org.jetbrains.anko.appcompat.v7._LinearLayoutCompat;
import org.jetbrains.anko.appcompat.v7._ListMenuItemView;
import org.jetbrains.anko.appcompat.v7._ScrollingTabContainerView;
import org.jetbrains.anko.appcompat.v7._Toolbar;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

@PublishedApi
public final class AppCompatV7Factories {

  @NotNull public static Function1<Context, _ListMenuItemView> listMenuItemViewFactory = null;
  @NotNull public static Function1<Context, _ActionBarContainer> actionBarContainerFactory = null;
  @NotNull public static Function1<Context, _ActionBarOverlayLayout> actionBarOverlayLayoutFactory = null;
  @NotNull public static Function1<Context, _ActionMenuView> actionMenuViewFactory = null;
  @NotNull public static Function1<Context, _AlertDialogLayout> alertDialogLayoutFactory = null;
  @NotNull public static Function1<Context, _ButtonBarLayout> buttonBarLayoutFactory = null;
  @NotNull public static Function1<Context, _LinearLayoutCompat> linearLayoutCompatFactory = null;
  /**
   * This field yields LayoutParamsListView rather than a type named after spinners; the
   * constructor fills it from LayoutParamsListViewFactory.
   */
  @NotNull public static Function1<Context, LayoutParamsListView> spinnerFactory = null;
  @NotNull public static Function1<Context, _ScrollingTabContainerView> scrollingTabContainerViewFactory = null;
  @NotNull public static Function1<Context, _Toolbar> toolbarFactory = null;
  /**
   * Each run of the constructor sets this to the object it builds, so it is non-null once the
   * class is initialised.
   */
  public static AppCompatV7Factories instance = null;

  static {
    // The new object is not kept here; the constructor stores it in instance and fills the factory
    // fields as a side effect.
    new AppCompatV7Factories();
  }

  /**
   * Each getter reads static state, so it returns the same function whichever instance it is
   * called on.
   */
  @NotNull public final Function1<Context, _ActionBarContainer> getActionBarContainerFactory() {
    return actionBarContainerFactory;
  }

  @NotNull public final Function1<Context, _ActionBarOverlayLayout> getActionBarOverlayLayoutFactory() {
    return this.actionBarOverlayLayoutFactory;
  }

  @NotNull
  public final Function1<Context, _ActionMenuView> getActionMenuViewFactory() {
    return actionMenuViewFactory;
  }

  @NotNull
  public final Function1<Context, _AlertDialogLayout> getAlertDialogLayoutFactory() {
    return this.alertDialogLayoutFactory;
  }

  @NotNull
  public final Function1<Context, _ButtonBarLayout> getButtonBarLayoutFactory() {
    return this.buttonBarLayoutFactory;
  }

  @NotNull
  public final Function1<Context, _LinearLayoutCompat> getLinearLayoutCompatFactory() {
    return this.linearLayoutCompatFactory;
  }

  @NotNull
  public final Function1<Context, _ListMenuItemView> getListMenuItemViewFactory() {
    return this.listMenuItemViewFactory;
  }

  @NotNull
  public final Function1<Context, LayoutParamsListView> getSpinnerFactory() {
    return this.spinnerFactory;
  }

  @NotNull public final Function1<Context, _ScrollingTabContainerView> getScrollingTabContainerViewFactory() {
    return this.scrollingTabContainerViewFactory;
  }

  @NotNull public final Function1<Context, _Toolbar> getToolbarFactory() {
    return this.toolbarFactory;
  }

  /**
   * Every construction overwrites instance and reassigns all ten factory fields to the same
   * singletons, so building another object restores any field that was replaced in the meantime.
   */
  public AppCompatV7Factories() {
    instance = this;
    listMenuItemViewFactory = ListMenuItemViewFactory.INSTANCE;
    actionBarContainerFactory = ActionBarContainerFactory.INSTANCE;
    actionBarOverlayLayoutFactory = ActionBarOverlayLayoutFactory.INSTANCE;
    actionMenuViewFactory = ActionMenuViewFactory.INSTANCE;
    alertDialogLayoutFactory = AlertDialogLayoutFactory.INSTANCE;
    buttonBarLayoutFactory = ButtonBarLayoutFactory.INSTANCE;
    linearLayoutCompatFactory = LinearLayoutCompatFactory.INSTANCE;
    spinnerFactory = LayoutParamsListViewFactory.INSTANCE;
    scrollingTabContainerViewFactory = ScrollingTabContainerViewFactory.INSTANCE;
    toolbarFactory = ToolbarFactory.INSTANCE;
  }
}
