/*
 * Keeps one shared table of functions, each turning a Context into a new instance of an Anko
 * layout wrapper view. Loading the class runs the static block, which calls the constructor. The
 * constructor publishes itself as INSTANCE and fills every static field from the INSTANCE
 * singleton of the matching factory class. Each getter is an instance method that only reads its
 * static field, so every instance returns the same functions. Reading any static field from
 * outside first triggers class initialization, so outside readers find the fields already set.
 */
package unnamed;

import android.content.Context;

import kotlin.PublishedApi;

import org.jetbrains.anko._AbsoluteLayout;
import org.jetbrains.anko._ActionMenuView;
import org.jetbrains.anko._AppWidgetHostView;
import org.jetbrains.anko._FrameLayout;
import org.jetbrains.anko._Gallery;
import org.jetbrains.anko._GridLayout;
import org.jetbrains.anko._GridView;
import org.jetbrains.anko._HorizontalScrollView;
import org.jetbrains.anko._ImageSwitcher;
import org.jetbrains.anko._LinearLayout;
import org.jetbrains.anko._RadioGroup;
import org.jetbrains.anko._RelativeLayout;
import org.jetbrains.anko._ScrollView;
import org.jetbrains.anko._TableLayout;
import org.jetbrains.anko._TableRow;
import org.jetbrains.anko._TextSwitcher;
import org.jetbrains.anko._Toolbar;
import org.jetbrains.anko._ViewAnimator;
import org.jetbrains.anko._ViewSwitcher;
import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

/**
 * Kotlin's PublishedApi annotation lets public inline Kotlin functions refer to this class, so
 * callers can reach these factories through inlined code.
 */
@PublishedApi
public final class AnkoViewFactories {
	/**
	 * None of these public static fields is final and none has an initializer. Only the
	 * constructor assigns them, and a reassignment made elsewhere changes what the matching getter
	 * returns for every caller.
	 */
	@NotNull
	public static Function1<Context, _AppWidgetHostView> appWidgetHostViewFactory;
	@NotNull
	public static Function1<Context, _AbsoluteLayout> absoluteLayoutFactory;
	@NotNull
	public static Function1<Context, _ActionMenuView> actionMenuViewFactory;
	@NotNull
	public static Function1<Context, _FrameLayout> frameLayoutFactory;
	@NotNull
	public static Function1<Context, _Gallery> galleryFactory;
	@NotNull
	public static Function1<Context, _GridLayout> gridLayoutFactory;
	@NotNull
	public static Function1<Context, _GridView> gridViewFactory;
	@NotNull
	public static Function1<Context, _HorizontalScrollView> horizontalScrollViewFactory;
	@NotNull
	public static Function1<Context, _ImageSwitcher> imageSwitcherFactory;
	@NotNull
	public static Function1<Context, _LinearLayout> linearLayoutFactory;
	@NotNull
	public static Function1<Context, _RadioGroup> radioGroupFactory;
	@NotNull
	public static Function1<Context, _RelativeLayout> relativeLayoutFactory;
	@NotNull
	public static Function1<Context, _ScrollView> scrollViewFactory;
	@NotNull
	public static Function1<Context, _TableLayout> tableLayoutFactory;
	@NotNull
	public static Function1<Context, _TableRow> tableRowFactory;
	@NotNull
	public static Function1<Context, _TextSwitcher> textSwitcherFactory;
	@NotNull
	public static Function1<Context, _Toolbar> toolbarFactory;
	@NotNull
	public static Function1<Context, _ViewAnimator> viewAnimatorFactory;
	@NotNull
	public static Function1<Context, _ViewSwitcher> viewSwitcherFactory;
	/**
	 * Holds the most recently constructed instance. The constructor is public, so each further
	 * construction overwrites this and reassigns all nineteen fields to the same singletons as
	 * before.
	 */
	public static AnkoViewFactories INSTANCE;

	/**
	 * Reads the static field, not per-instance state, so the result does not depend on which
	 * instance the getter is called on.
	 */
	@NotNull
	public final Function1<Context, _AbsoluteLayout> getAbsoluteLayoutFactory() {
		return absoluteLayoutFactory;
	}

	@NotNull
	public final Function1<Context, _ActionMenuView> getActionMenuViewFactory() {
		return actionMenuViewFactory;
	}

	@NotNull
	public final Function1<Context, _AppWidgetHostView> getAppWidgetHostViewFactory() {
		return appWidgetHostViewFactory;
	}

	@NotNull
	public final Function1<Context, _FrameLayout> getFrameLayoutFactory() {
		return frameLayoutFactory;
	}

	@NotNull
	public final Function1<Context, _Gallery> getGalleryFactory() {
		return galleryFactory;
	}

	@NotNull
	public final Function1<Context, _GridLayout> getGridLayoutFactory() {
		return gridLayoutFactory;
	}

	@NotNull
	public final Function1<Context, _GridView> getGridViewFactory() {
		return gridViewFactory;
	}

	@NotNull
	public final Function1<Context, _HorizontalScrollView> getHorizontalScrollViewFactory() {
		return horizontalScrollViewFactory;
	}

	@NotNull
	public final Function1<Context, _ImageSwitcher> getImageSwitcherFactory() {
		return imageSwitcherFactory;
	}

	@NotNull
	public final Function1<Context, _LinearLayout> getLinearLayoutFactory() {
		return linearLayoutFactory;
	}

	@NotNull
	public final Function1<Context, _RadioGroup> getRadioGroupFactory() {
		return radioGroupFactory;
	}

	@NotNull
	public final Function1<Context, _RelativeLayout> getRelativeLayoutFactory() {
		return relativeLayoutFactory;
	}

	@NotNull
	public final Function1<Context, _ScrollView> getScrollViewFactory() {
		return scrollViewFactory;
	}

	@NotNull
	public final Function1<Context, _TableLayout> getTableLayoutFactory() {
		return tableLayoutFactory;
	}

	@NotNull
	public final Function1<Context, _TableRow> getTableRowFactory() {
		return tableRowFactory;
	}

	@NotNull
	public final Function1<Context, _TextSwitcher> getTextSwitcherFactory() {
		return textSwitcherFactory;
	}

	@NotNull
	public final Function1<Context, _Toolbar> getToolbarFactory() {
		return toolbarFactory;
	}

	@NotNull
	public final Function1<Context, _ViewAnimator> getViewAnimatorFactory() {
		return viewAnimatorFactory;
	}

	@NotNull
	public final Function1<Context, _ViewSwitcher> getViewSwitcherFactory() {
		return viewSwitcherFactory;
	}

	/**
	 * None of these assignments reads another field, so their order among themselves does not
	 * matter. Running the constructor twice leaves each field holding the identical singleton
	 * object.
	 */
	public AnkoViewFactories() {
		// INSTANCE is assigned before any factory field, so until the constructor returns it
		// points at an object whose fields are only partly filled.
		INSTANCE = this;
		appWidgetHostViewFactory = AppWidgetHostViewFactory.INSTANCE;
		absoluteLayoutFactory = AbsoluteLayoutFactory.INSTANCE;
		actionMenuViewFactory = ActionMenuViewFactory.INSTANCE;
		// The frame layout entry comes from AnkoFrameLayoutFactory. Every other field takes its
		// value from a class named after the field.
		frameLayoutFactory = AnkoFrameLayoutFactory.INSTANCE;
		galleryFactory = GalleryFactory.INSTANCE;
		gridLayoutFactory = GridLayoutFactory.INSTANCE;
		gridViewFactory = GridViewFactory.INSTANCE;
		horizontalScrollViewFactory = HorizontalScrollViewFactory.INSTANCE;
		imageSwitcherFactory = ImageSwitcherFactory.INSTANCE;
		linearLayoutFactory = LinearLayoutFactory.INSTANCE;
		radioGroupFactory = RadioGroupFactory.INSTANCE;
		relativeLayoutFactory = RelativeLayoutFactory.INSTANCE;
		scrollViewFactory = ScrollViewFactory.INSTANCE;
		tableLayoutFactory = TableLayoutFactory.INSTANCE;
		tableRowFactory = TableRowFactory.INSTANCE;
		textSwitcherFactory = TextSwitcherFactory.INSTANCE;
		toolbarFactory = ToolbarFactory.INSTANCE;
		viewAnimatorFactory = ViewAnimatorFactory.INSTANCE;
		viewSwitcherFactory = ViewSwitcherFactory.INSTANCE;
	}

	static {
		// Runs once, when the class is initialized. The object created here is kept only through
		// the INSTANCE assignment inside the constructor.
		new AnkoViewFactories();
	}
}
