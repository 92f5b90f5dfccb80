/*
 * Static table of ViewPager page-transformer classes from the banner library, one public field per
 * animation style, so callers can pick a style by field name. Each field holds a Class object, not
 * a transformer instance. The fields are non-final statics, so reassigning one changes it for
 * every later reader in the process. Several styles come in matched pairs with their opposites,
 * listed next to each other.
 */
package unnamed;

import android.support.v4.view.ViewPager;

import com.youth.banner.transformer.AccordionTransformer;
import com.youth.banner.transformer.BackgroundToForegroundTransformer;
import com.youth.banner.transformer.CubeInTransformer;
import com.youth.banner.transformer.CubeOutTransformer;
import com.youth.banner.transformer.DefaultTransformer;
import com.youth.banner.transformer.DepthPageTransformer;
import com.youth.banner.transformer.FlipHorizontalTransformer;
import com.youth.banner.transformer.FlipVerticalTransformer;
import com.youth.banner.transformer.ForegroundToBackgroundTransformer;
import com.youth.banner.transformer.RotateDownTransformer;
import com.youth.banner.transformer.RotateUpTransformer;
import com.youth.banner.transformer.ScaleInOutTransformer;
import com.youth.banner.transformer.StackTransformer;
import com.youth.banner.transformer.TabletTransformer;
import com.youth.banner.transformer.ZoomInTransformer;
import com.youth.banner.transformer.ZoomOutSlideTransformer;
import com.youth.banner.transformer.ZoomOutTranformer;

public class PageTransformerTypes {
    /**
     * The wildcard bound means any field can go to code expecting a transformer class, and
     * assigning a class that does not implement PageTransformer fails to compile rather than at
     * run time.
     */
    public static Class<? extends ViewPager.PageTransformer> defaultTransformer = DefaultTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> accordionTransformer = AccordionTransformer.class;
    /**
     * Background-to-foreground and foreground-to-background, like cube in and out, flip horizontal
     * and vertical, and rotate down and up, are paired directions of one effect.
     */
    public static Class<? extends ViewPager.PageTransformer> backgroundToForegroundTransformer = BackgroundToForegroundTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> foregroundToBackgroundTransformer = ForegroundToBackgroundTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> cubeInTransformer = CubeInTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> cubeOutTransformer = CubeOutTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> depthPageTransformer = DepthPageTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> flipHorizontalTransformer = FlipHorizontalTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> flipVerticalTransformer = FlipVerticalTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> rotateDownTransformer = RotateDownTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> rotateUpTransformer = RotateUpTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> scaleInOutTransformer = ScaleInOutTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> stackTransformer = StackTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> tabletTransformer = TabletTransformer.class;
    public static Class<? extends ViewPager.PageTransformer> zoomInTransformer = ZoomInTransformer.class;
    /**
     * Refers to the library class ZoomOutTranformer, whose spelling differs from this field's
     * name; search for that spelling when tracing it.
     */
    public static Class<? extends ViewPager.PageTransformer> zoomOutTransformer = ZoomOutTranformer.class;
    public static Class<? extends ViewPager.PageTransformer> zoomOutSlideTransformer = ZoomOutSlideTransformer.class;
}
