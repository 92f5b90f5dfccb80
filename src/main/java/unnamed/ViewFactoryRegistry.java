/*
 * Keeps one Context-to-view factory for each of fifty Android view types, in public static fields.
 * Loading the class runs the static initializer, which constructs an instance. The constructor
 * publishes that instance in INSTANCE and fills every field from the static a field of a separate
 * class. The instance getters just read the static fields, so every instance sees the same
 * factories. A caller builds a view by invoking a factory with a Context; for example,
 * getButton().invoke(context) returns a Button.
 */
package unnamed;

import android.app.MediaRouteButton;
import android.content.Context;
import android.gesture.GestureOverlayView;
import android.inputmethodservice.ExtractEditText;
import android.media.tv.TvView;
import android.opengl.GLSurfaceView;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewStub;
import android.webkit.WebView;
import android.widget.AdapterViewFlipper;
import android.widget.AnalogClock;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.CheckBox;
import android.widget.CheckedTextView;
import android.widget.Chronometer;
import android.widget.DatePicker;
import android.widget.DialerFilter;
import android.widget.DigitalClock;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.MultiAutoCompleteTextView;
import android.widget.NumberPicker;
import android.widget.ProgressBar;
import android.widget.QuickContactBadge;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.SearchView;
import android.widget.SeekBar;
import android.widget.SlidingDrawer;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.StackView;
import android.widget.Switch;
import android.widget.TabHost;
import android.widget.TabWidget;
import android.widget.TextClock;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.ToggleButton;
import android.widget.TwoLineListItem;
import android.widget.VideoView;
import android.widget.ViewFlipper;
import android.widget.ZoomButton;
import android.widget.ZoomControls;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Holds one factory per view type that creates the view from a Context.
 */
@PublishedApi
public final class ViewFactoryRegistry {

    /**
     * Assigned inside the constructor rather than at declaration. The static initializer's
     * construction makes it non-null once the class is initialised. Any later construction
     * replaces it with the newer instance.
     */
    public static ViewFactoryRegistry INSTANCE;

    /**
     * No factory field is final or initialised where declared. Despite the NotNull marks, each
     * stays null until the constructor assigns it. Because the fields are public, any code may
     * replace a factory, and the matching getter then returns the replacement.
     */
    @NotNull
    public static Function1<Context, MediaRouteButton> mediaRouteButton;

    @NotNull
    public static Function1<Context, GestureOverlayView> gestureOverlayView;

    @NotNull
    public static Function1<Context, ExtractEditText> extractEditText;

    @NotNull
    public static Function1<Context, TvView> tvView;

    @NotNull
    public static Function1<Context, GLSurfaceView> glSurfaceView;

    @NotNull
    public static Function1<Context, SurfaceView> surfaceView;

    @NotNull
    public static Function1<Context, TextureView> textureView;

    /**
     * Typed for plain View, so invoking it yields a View rather than a subclass. A caller needing
     * a specific widget uses that widget's own factory instead.
     */
    @NotNull
    public static Function1<Context, View> view;

    @NotNull
    public static Function1<Context, ViewStub> viewStub;

    @NotNull
    public static Function1<Context, WebView> webView;

    @NotNull
    public static Function1<Context, AdapterViewFlipper> adapterViewFlipper;

    @NotNull
    public static Function1<Context, AnalogClock> analogClock;

    @NotNull
    public static Function1<Context, AutoCompleteTextView> autoCompleteTextView;

    @NotNull
    public static Function1<Context, Button> button;

    @NotNull
    public static Function1<Context, CalendarView> calendarView;

    @NotNull
    public static Function1<Context, CheckBox> checkBox;

    @NotNull
    public static Function1<Context, CheckedTextView> checkedTextView;

    @NotNull
    public static Function1<Context, Chronometer> chronometer;

    @NotNull
    public static Function1<Context, DatePicker> datePicker;

    @NotNull
    public static Function1<Context, DialerFilter> dialerFilter;

    @NotNull
    public static Function1<Context, DigitalClock> digitalClock;

    @NotNull
    public static Function1<Context, EditText> editText;

    @NotNull
    public static Function1<Context, ExpandableListView> expandableListView;

    @NotNull
    public static Function1<Context, ImageButton> imageButton;

    @NotNull
    public static Function1<Context, ImageView> imageView;

    @NotNull
    public static Function1<Context, ListView> listView;

    @NotNull
    public static Function1<Context, MultiAutoCompleteTextView> multiAutoCompleteTextView;

    @NotNull
    public static Function1<Context, NumberPicker> numberPicker;

    @NotNull
    public static Function1<Context, ProgressBar> progressBar;

    @NotNull
    public static Function1<Context, QuickContactBadge> quickContactBadge;

    @NotNull
    public static Function1<Context, RadioButton> radioButton;

    @NotNull
    public static Function1<Context, RatingBar> ratingBar;

    @NotNull
    public static Function1<Context, SearchView> searchView;

    @NotNull
    public static Function1<Context, SeekBar> seekBar;

    @NotNull
    public static Function1<Context, SlidingDrawer> slidingDrawer;

    @NotNull
    public static Function1<Context, Space> space;

    @NotNull
    public static Function1<Context, Spinner> spinner;

    @NotNull
    public static Function1<Context, StackView> stackView;

    /**
     * Named switchView because switch is a reserved word in Java and cannot be a field name. It
     * holds the factory for Switch.
     */
    @NotNull
    public static Function1<Context, Switch> switchView;

    @NotNull
    public static Function1<Context, TabHost> tabHost;

    @NotNull
    public static Function1<Context, TabWidget> tabWidget;

    @NotNull
    public static Function1<Context, TextClock> textClock;

    @NotNull
    public static Function1<Context, TextView> textView;

    @NotNull
    public static Function1<Context, TimePicker> timePicker;

    @NotNull
    public static Function1<Context, ToggleButton> toggleButton;

    @NotNull
    public static Function1<Context, TwoLineListItem> twoLineListItem;

    @NotNull
    public static Function1<Context, VideoView> videoView;

    @NotNull
    public static Function1<Context, ViewFlipper> viewFlipper;

    @NotNull
    public static Function1<Context, ZoomButton> zoomButton;

    @NotNull
    public static Function1<Context, ZoomControls> zoomControls;

    /**
     * Like every getter here, this is an instance method that reads a static field. The result is
     * the same whichever instance is used, and it reflects the field's current value, including
     * any replacement assigned from outside.
     */
    @NotNull
    public final Function1<Context, AdapterViewFlipper> getAdapterViewFlipper() {
        return adapterViewFlipper;
    }

    @NotNull
    public final Function1<Context, AnalogClock> getAnalogClock() {
        return analogClock;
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
    public final Function1<Context, CalendarView> getCalendarView() {
        return calendarView;
    }

    @NotNull
    public final Function1<Context, CheckedTextView> getCheckedTextView() {
        return checkedTextView;
    }

    @NotNull
    public final Function1<Context, CheckBox> getCheckBox() {
        return checkBox;
    }

    @NotNull
    public final Function1<Context, Chronometer> getChronometer() {
        return chronometer;
    }

    @NotNull
    public final Function1<Context, DatePicker> getDatePicker() {
        return datePicker;
    }

    @NotNull
    public final Function1<Context, DialerFilter> getDialerFilter() {
        return dialerFilter;
    }

    @NotNull
    public final Function1<Context, DigitalClock> getDigitalClock() {
        return digitalClock;
    }

    @NotNull
    public final Function1<Context, EditText> getEditText() {
        return editText;
    }

    @NotNull
    public final Function1<Context, ExpandableListView> getExpandableListView() {
        return expandableListView;
    }

    @NotNull
    public final Function1<Context, ExtractEditText> getExtractEditText() {
        return extractEditText;
    }

    @NotNull
    public final Function1<Context, GestureOverlayView> getGestureOverlayView() {
        return gestureOverlayView;
    }

    @NotNull
    public final Function1<Context, GLSurfaceView> getGlSurfaceView() {
        return glSurfaceView;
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
    public final Function1<Context, ListView> getListView() {
        return listView;
    }

    @NotNull
    public final Function1<Context, MediaRouteButton> getMediaRouteButton() {
        return mediaRouteButton;
    }

    @NotNull
    public final Function1<Context, MultiAutoCompleteTextView> getMultiAutoCompleteTextView() {
        return multiAutoCompleteTextView;
    }

    @NotNull
    public final Function1<Context, NumberPicker> getNumberPicker() {
        return numberPicker;
    }

    @NotNull
    public final Function1<Context, ProgressBar> getProgressBar() {
        return progressBar;
    }

    @NotNull
    public final Function1<Context, QuickContactBadge> getQuickContactBadge() {
        return quickContactBadge;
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
    public final Function1<Context, SearchView> getSearchView() {
        return searchView;
    }

    @NotNull
    public final Function1<Context, SeekBar> getSeekBar() {
        return seekBar;
    }

    @NotNull
    public final Function1<Context, SlidingDrawer> getSlidingDrawer() {
        return slidingDrawer;
    }

    @NotNull
    public final Function1<Context, Space> getSpace() {
        return space;
    }

    @NotNull
    public final Function1<Context, Spinner> getSpinner() {
        return spinner;
    }

    @NotNull
    public final Function1<Context, StackView> getStackView() {
        return stackView;
    }

    @NotNull
    public final Function1<Context, SurfaceView> getSurfaceView() {
        return surfaceView;
    }

    /**
     * The getter follows the field name, so the Switch factory is reached through getSwitchView,
     * not a getter named after the widget.
     */
    @NotNull
    public final Function1<Context, Switch> getSwitchView() {
        return switchView;
    }

    @NotNull
    public final Function1<Context, TabHost> getTabHost() {
        return tabHost;
    }

    @NotNull
    public final Function1<Context, TabWidget> getTabWidget() {
        return tabWidget;
    }

    @NotNull
    public final Function1<Context, TextureView> getTextureView() {
        return textureView;
    }

    @NotNull
    public final Function1<Context, TextClock> getTextClock() {
        return textClock;
    }

    @NotNull
    public final Function1<Context, TextView> getTextView() {
        return textView;
    }

    @NotNull
    public final Function1<Context, TimePicker> getTimePicker() {
        return timePicker;
    }

    @NotNull
    public final Function1<Context, ToggleButton> getToggleButton() {
        return toggleButton;
    }

    @NotNull
    public final Function1<Context, TvView> getTvView() {
        return tvView;
    }

    @NotNull
    public final Function1<Context, TwoLineListItem> getTwoLineListItem() {
        return twoLineListItem;
    }

    @NotNull
    public final Function1<Context, VideoView> getVideoView() {
        return videoView;
    }

    /**
     * Returns the generic View factory. Its type promises only a View, so callers get no subclass
     * API without a cast.
     */
    @NotNull
    public final Function1<Context, View> getView() {
        return view;
    }

    @NotNull
    public final Function1<Context, ViewFlipper> getViewFlipper() {
        return viewFlipper;
    }

    @NotNull
    public final Function1<Context, ViewStub> getViewStub() {
        return viewStub;
    }

    @NotNull
    public final Function1<Context, WebView> getWebView() {
        return webView;
    }

    @NotNull
    public final Function1<Context, ZoomButton> getZoomButton() {
        return zoomButton;
    }

    @NotNull
    public final Function1<Context, ZoomControls> getZoomControls() {
        // Each of the fifty fields has exactly one getter like this. Getter order differs from
        // field order, so finding a getter means searching by name, not by position.
        return zoomControls;
    }

    static  {
        // The created object is not kept in a local. It stays reachable only because the
        // constructor stores it in INSTANCE.
        new ViewFactoryRegistry();
    }

    /**
     * The constructor sets INSTANCE before assigning any factory, so code reading INSTANCE during
     * construction would see a partly filled set. Each later construction overwrites INSTANCE and
     * reassigns all fifty fields from the same sources.
     */
    public ViewFactoryRegistry() {
        INSTANCE = this;
        // Each factory is read from the static a field of its own class. The declared field types
        // require each one to map a Context to the matching view type.
        mediaRouteButton = Cob.a;
        gestureOverlayView = xob.a;
        extractEditText = wob.a;
        tvView = Yob.a;
        glSurfaceView = yob.a;
        surfaceView = Pob.a;
        textureView = Tob.a;
        view = apb.a;
        viewStub = cpb.a;
        webView = dpb.a;
        adapterViewFlipper = job.a;
        analogClock = kob.a;
        autoCompleteTextView = lob.a;
        button = mob.a;
        calendarView = nob.a;
        checkBox = pob.a;
        checkedTextView = oob.a;
        chronometer = qob.a;
        datePicker = rob.a;
        dialerFilter = sob.a;
        digitalClock = tob.a;
        editText = uob.a;
        expandableListView = vob.a;
        imageButton = zob.a;
        imageView = Aob.a;
        listView = Bob.a;
        multiAutoCompleteTextView = Dob.a;
        numberPicker = Eob.a;
        progressBar = Fob.a;
        quickContactBadge = Gob.a;
        radioButton = Hob.a;
        ratingBar = Iob.a;
        searchView = Job.a;
        seekBar = Kob.a;
        slidingDrawer = Lob.a;
        space = Mob.a;
        spinner = Nob.a;
        // Read the same way as every other factory. Only the source class differs in naming, not
        // in how the value is used.
        stackView = StackViewFactory.a;
        switchView = Qob.a;
        tabHost = Rob.a;
        tabWidget = Sob.a;
        textClock = Uob.a;
        textView = Vob.a;
        timePicker = Wob.a;
        toggleButton = Xob.a;
        twoLineListItem = Zob.a;
        videoView = _ob.a;
        viewFlipper = bpb.a;
        zoomButton = epb.a;
        // Last of the fifty assignments, one per field. A new view type needs its field, its
        // getter and a line here, or its getter returns null.
        zoomControls = fpb.a;
    }
}
