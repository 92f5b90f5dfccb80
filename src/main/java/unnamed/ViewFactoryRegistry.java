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

/**
 * Holds one factory per view type that creates the view from a Context.
 */
@PublishedApi
public final class ViewFactoryRegistry {

    /**
     * Not final and public: each constructor call overwrites it, so it points at the most recently
     * constructed instance, which the static initializer creates first.
     */
    public static ViewFactoryRegistry INSTANCE;

    /**
     * All factory fields are public, static and non-final, so any code can reassign them. The
     * annotation promises non-null but is not checked at runtime; the values come only from the
     * constructor.
     */
    @NotNull
    public static Kab<Context, MediaRouteButton> mediaRouteButton;

    @NotNull
    public static Kab<Context, GestureOverlayView> gestureOverlayView;

    @NotNull
    public static Kab<Context, ExtractEditText> extractEditText;

    @NotNull
    public static Kab<Context, TvView> tvView;

    @NotNull
    public static Kab<Context, GLSurfaceView> glSurfaceView;

    @NotNull
    public static Kab<Context, SurfaceView> surfaceView;

    @NotNull
    public static Kab<Context, TextureView> textureView;

    @NotNull
    public static Kab<Context, View> view;

    @NotNull
    public static Kab<Context, ViewStub> viewStub;

    @NotNull
    public static Kab<Context, WebView> webView;

    @NotNull
    public static Kab<Context, AdapterViewFlipper> adapterViewFlipper;

    @NotNull
    public static Kab<Context, AnalogClock> analogClock;

    @NotNull
    public static Kab<Context, AutoCompleteTextView> autoCompleteTextView;

    @NotNull
    public static Kab<Context, Button> button;

    @NotNull
    public static Kab<Context, CalendarView> calendarView;

    @NotNull
    public static Kab<Context, CheckBox> checkBox;

    @NotNull
    public static Kab<Context, CheckedTextView> checkedTextView;

    @NotNull
    public static Kab<Context, Chronometer> chronometer;

    @NotNull
    public static Kab<Context, DatePicker> datePicker;

    @NotNull
    public static Kab<Context, DialerFilter> dialerFilter;

    @NotNull
    public static Kab<Context, DigitalClock> digitalClock;

    @NotNull
    public static Kab<Context, EditText> editText;

    @NotNull
    public static Kab<Context, ExpandableListView> expandableListView;

    @NotNull
    public static Kab<Context, ImageButton> imageButton;

    @NotNull
    public static Kab<Context, ImageView> imageView;

    @NotNull
    public static Kab<Context, ListView> listView;

    @NotNull
    public static Kab<Context, MultiAutoCompleteTextView> multiAutoCompleteTextView;

    @NotNull
    public static Kab<Context, NumberPicker> numberPicker;

    @NotNull
    public static Kab<Context, ProgressBar> progressBar;

    @NotNull
    public static Kab<Context, QuickContactBadge> quickContactBadge;

    @NotNull
    public static Kab<Context, RadioButton> radioButton;

    @NotNull
    public static Kab<Context, RatingBar> ratingBar;

    @NotNull
    public static Kab<Context, SearchView> searchView;

    @NotNull
    public static Kab<Context, SeekBar> seekBar;

    @NotNull
    public static Kab<Context, SlidingDrawer> slidingDrawer;

    @NotNull
    public static Kab<Context, Space> space;

    @NotNull
    public static Kab<Context, Spinner> spinner;

    @NotNull
    public static Kab<Context, StackView> stackView;

    /**
     * Named switchView because switch is a reserved word in Java and cannot be a field name.
     */
    @NotNull
    public static Kab<Context, Switch> switchView;

    @NotNull
    public static Kab<Context, TabHost> tabHost;

    @NotNull
    public static Kab<Context, TabWidget> tabWidget;

    @NotNull
    public static Kab<Context, TextClock> textClock;

    @NotNull
    public static Kab<Context, TextView> textView;

    @NotNull
    public static Kab<Context, TimePicker> timePicker;

    @NotNull
    public static Kab<Context, ToggleButton> toggleButton;

    @NotNull
    public static Kab<Context, TwoLineListItem> twoLineListItem;

    @NotNull
    public static Kab<Context, VideoView> videoView;

    @NotNull
    public static Kab<Context, ViewFlipper> viewFlipper;

    @NotNull
    public static Kab<Context, ZoomButton> zoomButton;

    @NotNull
    public static Kab<Context, ZoomControls> zoomControls;

    /**
     * The getters are instance methods that read static fields, so every instance returns the same
     * factory, including any value reassigned from outside.
     */
    @NotNull
    public final Kab<Context, AdapterViewFlipper> getAdapterViewFlipper() {
        return adapterViewFlipper;
    }

    @NotNull
    public final Kab<Context, AnalogClock> getAnalogClock() {
        return analogClock;
    }


    @NotNull
    public final Kab<Context, AutoCompleteTextView> getAutoCompleteTextView() {
        return autoCompleteTextView;
    }

    @NotNull
    public final Kab<Context, Button> getButton() {
        return button;
    }

    @NotNull
    public final Kab<Context, CalendarView> getCalendarView() {
        return calendarView;
    }

    @NotNull
    public final Kab<Context, CheckedTextView> getCheckedTextView() {
        return checkedTextView;
    }

    @NotNull
    public final Kab<Context, CheckBox> getCheckBox() {
        return checkBox;
    }

    @NotNull
    public final Kab<Context, Chronometer> getChronometer() {
        return chronometer;
    }

    @NotNull
    public final Kab<Context, DatePicker> getDatePicker() {
        return datePicker;
    }

    @NotNull
    public final Kab<Context, DialerFilter> getDialerFilter() {
        return dialerFilter;
    }

    @NotNull
    public final Kab<Context, DigitalClock> getDigitalClock() {
        return digitalClock;
    }

    @NotNull
    public final Kab<Context, EditText> getEditText() {
        return editText;
    }

    @NotNull
    public final Kab<Context, ExpandableListView> getExpandableListView() {
        return expandableListView;
    }

    @NotNull
    public final Kab<Context, ExtractEditText> getExtractEditText() {
        return extractEditText;
    }

    @NotNull
    public final Kab<Context, GestureOverlayView> getGestureOverlayView() {
        return gestureOverlayView;
    }

    @NotNull
    public final Kab<Context, GLSurfaceView> getGlSurfaceView() {
        return glSurfaceView;
    }

    @NotNull
    public final Kab<Context, ImageButton> getImageButton() {
        return imageButton;
    }

    @NotNull
    public final Kab<Context, ImageView> getImageView() {
        return imageView;
    }

    @NotNull
    public final Kab<Context, ListView> getListView() {
        return listView;
    }

    @NotNull
    public final Kab<Context, MediaRouteButton> getMediaRouteButton() {
        return mediaRouteButton;
    }

    @NotNull
    public final Kab<Context, MultiAutoCompleteTextView> getMultiAutoCompleteTextView() {
        return multiAutoCompleteTextView;
    }

    @NotNull
    public final Kab<Context, NumberPicker> getNumberPicker() {
        return numberPicker;
    }

    @NotNull
    public final Kab<Context, ProgressBar> getProgressBar() {
        return progressBar;
    }

    @NotNull
    public final Kab<Context, QuickContactBadge> getQuickContactBadge() {
        return quickContactBadge;
    }

    @NotNull
    public final Kab<Context, RadioButton> getRadioButton() {
        return radioButton;
    }

    @NotNull
    public final Kab<Context, RatingBar> getRatingBar() {
        return ratingBar;
    }

    @NotNull
    public final Kab<Context, SearchView> getSearchView() {
        return searchView;
    }

    @NotNull
    public final Kab<Context, SeekBar> getSeekBar() {
        return seekBar;
    }

    @NotNull
    public final Kab<Context, SlidingDrawer> getSlidingDrawer() {
        return slidingDrawer;
    }

    @NotNull
    public final Kab<Context, Space> getSpace() {
        return space;
    }

    @NotNull
    public final Kab<Context, Spinner> getSpinner() {
        return spinner;
    }

    @NotNull
    public final Kab<Context, StackView> getStackView() {
        return stackView;
    }

    @NotNull
    public final Kab<Context, SurfaceView> getSurfaceView() {
        return surfaceView;
    }

    /**
     * Returns the field switchView for the Switch type; the getter name follows the field, not the
     * view class.
     */
    @NotNull
    public final Kab<Context, Switch> getSwitchView() {
        return switchView;
    }

    @NotNull
    public final Kab<Context, TabHost> getTabHost() {
        return tabHost;
    }

    @NotNull
    public final Kab<Context, TabWidget> getTabWidget() {
        return tabWidget;
    }

    @NotNull
    public final Kab<Context, TextureView> getTextureView() {
        return textureView;
    }

    @NotNull
    public final Kab<Context, TextClock> getTextClock() {
        return textClock;
    }

    @NotNull
    public final Kab<Context, TextView> getTextView() {
        return textView;
    }

    @NotNull
    public final Kab<Context, TimePicker> getTimePicker() {
        return timePicker;
    }

    @NotNull
    public final Kab<Context, ToggleButton> getToggleButton() {
        return toggleButton;
    }

    @NotNull
    public final Kab<Context, TvView> getTvView() {
        return tvView;
    }

    @NotNull
    public final Kab<Context, TwoLineListItem> getTwoLineListItem() {
        return twoLineListItem;
    }

    @NotNull
    public final Kab<Context, VideoView> getVideoView() {
        return videoView;
    }

    @NotNull
    public final Kab<Context, View> getView() {
        return view;
    }

    @NotNull
    public final Kab<Context, ViewFlipper> getViewFlipper() {
        return viewFlipper;
    }

    @NotNull
    public final Kab<Context, ViewStub> getViewStub() {
        return viewStub;
    }

    @NotNull
    public final Kab<Context, WebView> getWebView() {
        return webView;
    }

    @NotNull
    public final Kab<Context, ZoomButton> getZoomButton() {
        return zoomButton;
    }

    @NotNull
    public final Kab<Context, ZoomControls> getZoomControls() {
        return zoomControls;
    }

    static  {
        // Runs once when the class is initialized. The new object is not kept here because the
        // constructor stores itself in INSTANCE and fills every static field.
        new ViewFactoryRegistry();
    }

    /**
     * Writes only static state. Calling it again reassigns INSTANCE and all fifty factories from
     * the current a fields of their classes. With one list per type, keeping the field
     * declarations, the getters and these assignments in step is the only thing that ties a view
     * type to its factory.
     */
    public ViewFactoryRegistry() {
        // INSTANCE is set before the factories, so during the assignments below it is already
        // non-null while some factory fields may still be unset.
        INSTANCE = this;
        // Each factory is read from the a field of its own class, which initializes that class if
        // needed. A null there would break the non-null promise of both the field and its getter.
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
        stackView = Oob.a;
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
        zoomControls = fpb.a;
    }
}
