/*
 * Holds shared Kotlin factory functions that build support-library views from a Context: a tab
 * strip, a title strip, a content-loading progress bar, a space and a swipe refresh layout. The
 * static initializer creates an instance whose constructor stores itself in INSTANCE and fills the
 * static fields from xwb, ywb, wwb, zwb and Awb. The instance getters read those same static
 * fields.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerTabStrip;
import android.support.v4.view.PagerTitleStrip;
import android.support.v4.widget.ContentLoadingProgressBar;
import android.support.v4.widget.Space;
import android.support.v4.widget.SwipeRefreshLayout;

import kotlin.PublishedApi;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function1;

@PublishedApi
public final class ViewFactories {
    public static ViewFactories INSTANCE;
    @NotNull
    public static Function1<Context, PagerTabStrip> tabStripFactory;
    @NotNull
    public static Function1<Context, PagerTitleStrip> titleStripFactory;
    @NotNull
    public static Function1<Context, ContentLoadingProgressBar> progressBarFactory;
    @NotNull
    public static Function1<Context, Space> spaceFactory;
    @NotNull
    public static Function1<Context, SwipeRefreshLayout> refreshLayoutFactory;

    static {
        // The new object is not kept here; what counts is the work done by the constructor's
        // assignments.
        new ViewFactories();
    }

    @NotNull
    public final Function1<Context, ContentLoadingProgressBar> getProgressBarFactory() {
        return progressBarFactory;
    }

    @NotNull
    public final Function1<Context, PagerTabStrip> getTabStripFactory() {
        return tabStripFactory;
    }

    @NotNull
    public final Function1<Context, PagerTitleStrip> getTitleStripFactory() {
        return titleStripFactory;
    }

    @NotNull
    public final Function1<Context, Space> getSpaceFactory() {
        return spaceFactory;
    }

    @NotNull
    public final Function1<Context, SwipeRefreshLayout> getRefreshLayoutFactory() {
        return refreshLayoutFactory;
    }

    /**
     * Each construction overwrites INSTANCE and all five factory fields, so any later instance
     * replaces the values set by the static initializer.
     */
    public ViewFactories() {
        INSTANCE = this;
        tabStripFactory = xwb.a;
        titleStripFactory = ywb.a;
        progressBarFactory = wwb.a;
        spaceFactory = zwb.a;
        refreshLayoutFactory = Awb.a;
    }
}
