/*
 * Receives a loaded bitmap from the image loader's BitmapCallback and shows it in the fragment's
 * mIvHeadIcon CircleImageView, wrapped as a BitmapDrawable.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import com.work.onlineschool.R;
import com.work.onlineschool.views.mine.module.MineFragment;

import de.hdodenhof.circleimageview.CircleImageView;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * 头像加载成功后的回调
 */
public final class HeadIconBitmapCallback implements GlideImageLoader.BitmapCallback {

    public final MineFragment fragment;

    public HeadIconBitmapCallback(MineFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 加载成功
     *
     * @param bitmap 位图
     */
    @Override
    public void onBitmapLoaded(@NotNull Bitmap bitmap) {
        Intrinsics.checkParameterIsNotNull(bitmap, "bitmap");
        // The cached-view lookup is null-checked. When the view cannot be found, the bitmap is
        // dropped rather than causing a crash.
        CircleImageView mIvHeadIcon = (CircleImageView) fragment.getCachedView(R.id.mIvHeadIcon);
        if (mIvHeadIcon != null) {
            mIvHeadIcon.setImageDrawable(new BitmapDrawable(bitmap));
        }
    }
}
