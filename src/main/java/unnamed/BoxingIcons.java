/*
 * Resolves the drawable ids for the image picker's default, checked and unchecked images from the
 * configuration reached through mf.b().a().
 */
package unnamed;

import android.support.annotation.DrawableRes;

import com.bilibili.boxing_impl.R;

public class BoxingIcons {
    @DrawableRes
    public static int getDefaultImage() {
        return mf.b()
                .a()
                .b();
    }

    /**
     * 返回选中背景
     *
     * @return resId
     */
    @DrawableRes
    public static int getCheckedIcon() {
        int checkedId = mf.b()
                .a()
                .e();
        // Any configured id of zero or below falls back to the bundled checked drawable, so
        // callers always get a usable resource.
        return checkedId <= 0 ? R.drawable.ic_boxing_checked : checkedId;
    }

    /**
     * 返回未选中背景
     *
     * @return resId
     */
    @DrawableRes
    public static int getUncheckedIcon() {
        int uncheckedId = mf.b()
                .a()
                .g();
        // Same fallback rule as the checked icon: an id of zero or below yields the bundled
        // unchecked shape.
        return uncheckedId <= 0 ? R.drawable.shape_boxing_unchecked : uncheckedId;
    }
}
