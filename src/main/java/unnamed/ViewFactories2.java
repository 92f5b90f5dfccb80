/*
 * Registry of Kotlin functions, one per widget type, each turning a Context into a new view of
 * that type. They are exposed both as public static fields and as instance getters. The field
 * initialisers set every field to null first, in textual order. The static block then creates the
 * single object, whose constructor stores itself in INSTANCE and fills each field from a matching
 * factory class. Any outside access to a static field triggers class initialisation first, so
 * readers see the filled values. Because the fields are public and not final, any later assignment
 * replaces a factory for every caller.
 */
package unnamed;

import android.content.Context;
import android.support.v7.view.menu.ActionMenuItemView;
import android.support.v7.view.menu.ExpandedMenuView;
import android.support.v7.widget.ActionBarContextView;
import android.support.v7.widget.ActivityChooserView;
import android.support.v7.widget.ContentFrameLayout;
import android.support.v7.widget.DialogTitle;
import android.support.v7.widget.FitWindowsFrameLayout;
import android.support.v7.widget.FitWindowsLinearLayout;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.ViewStubCompat;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

@PublishedApi
public final class ViewFactories2 {
   /**
    * Every factory field starts as null here and is overwritten by the constructor that the static
    * block runs.
    */
   @NotNull
   public static Function1<Context, ActionMenuItemView> actionMenuItemView = null;
   @NotNull
   public static Function1<Context, ExpandedMenuView> expandedMenuView = null;
   @NotNull
   public static Function1<Context, ActionBarContextView> actionBarContextView = null;
   @NotNull
   public static Function1<Context, ActivityChooserView> activityChooserView = null;
   @NotNull
   public static Function1<Context, AutoCompleteTextView> autoCompleteTextView = null;
   @NotNull
   public static Function1<Context, Button> button = null;
   @NotNull
   public static Function1<Context, CheckBox> checkBox = null;
   @NotNull
   public static Function1<Context, CheckedTextView> checkedTextView = null;
   @NotNull
   public static Function1<Context, EditText> editText = null;
   @NotNull
   public static Function1<Context, ImageButton> imageButton = null;
   @NotNull
   public static Function1<Context, ImageView> imageView = null;
   @NotNull
   public static Function1<Context, MultiAutoCompleteTextView> multiAutoCompleteTextView = null;
   @NotNull
   public static Function1<Context, RadioButton> radioButton = null;
   @NotNull
   public static Function1<Context, RatingBar> ratingBar = null;
   @NotNull
   public static Function1<Context, SeekBar> seekBar = null;
   @NotNull
   public static Function1<Context, Spinner> spinner = null;
   @NotNull
   public static Function1<Context, TextView> textView = null;
   @NotNull
   public static Function1<Context, ContentFrameLayout> contentFrameLayout = null;
   @NotNull
   public static Function1<Context, DialogTitle> dialogTitle = null;
   @NotNull
   public static Function1<Context, FitWindowsFrameLayout> fitWindowsFrameLayout = null;
   @NotNull
   public static Function1<Context, FitWindowsLinearLayout> fitWindowsLinearLayout = null;
   @NotNull
   public static Function1<Context, SearchView> searchView = null;
   @NotNull
   public static Function1<Context, SwitchCompat> switchCompat = null;
   @NotNull
   public static Function1<Context, ViewStubCompat> viewStubCompat = null;
   /**
    * Points to the object the static block creates. Another new ViewFactories2() would replace it
    * and run all the field assignments again.
    */
   public static ViewFactories2 INSTANCE = null;

   @NotNull
   public final Function1<Context, ActionMenuItemView> getActionMenuItemView() {
      // Each getter returns the current static field rather than a copy held by the instance, so
      // it reflects any later reassignment of that field.
      return actionMenuItemView;
   }

   @NotNull
   public final Function1<Context, ExpandedMenuView> getExpandedMenuView() {
      return expandedMenuView;
   }

   @NotNull
   public final Function1<Context, ActionBarContextView> getActionBarContextView() {
      return actionBarContextView;
   }

   @NotNull
   public final Function1<Context, ActivityChooserView> getActivityChooserView() {
      return activityChooserView;
   }

   @NotNull
   public final Function1<Context, AutoCompleteTextView> getAutoCompleteTextView() {
      return autoCompleteTextView;
   }

   @NotNull
   public final Function1<Context, Button> getButton() {
      return button;
   }

   @NotNull
   public final Function1<Context, CheckBox> getCheckBox() {
      return checkBox;
   }

   @NotNull
   public final Function1<Context, CheckedTextView> getCheckedTextView() {
      return checkedTextView;
   }

   @NotNull
   public final Function1<Context, EditText> getEditText() {
      return editText;
   }

   @NotNull
   public final Function1<Context, ImageButton> getImageButton() {
      return imageButton;
   }

   @NotNull
   public final Function1<Context, ImageView> getImageView() {
      return imageView;
   }

   @NotNull
   public final Function1<Context, MultiAutoCompleteTextView> getMultiAutoCompleteTextView() {
      return multiAutoCompleteTextView;
   }

   @NotNull
   public final Function1<Context, RadioButton> getRadioButton() {
      return radioButton;
   }

   @NotNull
   public final Function1<Context, RatingBar> getRatingBar() {
      return ratingBar;
   }

   @NotNull
   public final Function1<Context, SeekBar> getSeekBar() {
      return seekBar;
   }

   @NotNull
   public final Function1<Context, Spinner> getSpinner() {
      // Returns whatever the constructor stored from SpinnerFactory2.INSTANCE, unless the field
      // was reassigned later.
      return spinner;
   }

   @NotNull
   public final Function1<Context, TextView> getTextView() {
      return textView;
   }

   @NotNull
   public final Function1<Context, ContentFrameLayout> getContentFrameLayout() {
      return contentFrameLayout;
   }

   @NotNull
   public final Function1<Context, DialogTitle> getDialogTitle() {
      return dialogTitle;
   }

   @NotNull
   public final Function1<Context, FitWindowsFrameLayout> getFitWindowsFrameLayout() {
      return fitWindowsFrameLayout;
   }

   @NotNull
   public final Function1<Context, FitWindowsLinearLayout> getFitWindowsLinearLayout() {
      return fitWindowsLinearLayout;
   }

   @NotNull
   public final Function1<Context, SearchView> getSearchView() {
      return searchView;
   }

   @NotNull
   public final Function1<Context, SwitchCompat> getSwitchCompat() {
      return switchCompat;
   }

   @NotNull
   public final Function1<Context, ViewStubCompat> getViewStubCompat() {
      return viewStubCompat;
   }

   public ViewFactories2() {
      // INSTANCE is assigned before any factory field, so it is already non-null while the other
      // fields are still being filled.
      INSTANCE = this;
      // Most factories come from a field named INSTANCE. Six come from a field named instance:
      // autoCompleteTextView, button, imageButton, seekBar, fitWindowsFrameLayout and
      // fitWindowsLinearLayout. Each name must match the field of that factory class.
      actionMenuItemView = ActionMenuItemViewFactory.INSTANCE;
      expandedMenuView = ExpandedMenuViewFactory.INSTANCE;
      actionBarContextView = ActionBarContextViewFactory.INSTANCE;
      activityChooserView = ActivityChooserViewFactory.INSTANCE;
      autoCompleteTextView = AutoCompleteTextViewFactory2.instance;
      button = ButtonFactory.instance;
      checkBox = CheckBoxFactory.INSTANCE;
      checkedTextView = CheckedTextViewFactory.INSTANCE;
      editText = EditTextFactory.INSTANCE;
      imageButton = ImageButtonFactory.instance;
      imageView = ImageViewFactory2.INSTANCE;
      multiAutoCompleteTextView = MultiAutoCompleteTextViewFactory2.INSTANCE;
      radioButton = RadioButtonFactory.INSTANCE;
      ratingBar = RatingBarFactory2.INSTANCE;
      seekBar = SeekBarCreator.instance;
      // The spinner entry is taken from SpinnerFactory2, not from SpinnerFactory in this package.
      spinner = SpinnerFactory2.INSTANCE;
      textView = TextViewFactory.INSTANCE;
      contentFrameLayout = ContentFrameLayoutFactory.INSTANCE;
      dialogTitle = DialogTitleCreator.INSTANCE;
      // fitWindowsFrameLayout is filled from FitWindowsLayoutFactory.instance.
      fitWindowsFrameLayout = FitWindowsLayoutFactory.instance;
      fitWindowsLinearLayout = FitWindowsLinearLayoutFactory.instance;
      searchView = SearchViewFactory.INSTANCE;
      switchCompat = SwitchCompatFactory.INSTANCE;
      viewStubCompat = ViewStubFactory.INSTANCE;
   }

   static {
      // Runs once, when the JVM initialises the class. The created object is kept only through
      // INSTANCE, which the constructor assigns.
      new ViewFactories2();
   }
}
