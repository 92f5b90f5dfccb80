/*
 * Callback for the home page's HzSDKBannerView. The (view, int, String) method accepts every event
 * by returning true. The other method hides the cached banner when disappear is true and shows it
 * otherwise. The HomeFragment is held only to look up that banner through getCachedView.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;

import com.pelnovik.hezisdk.views.HzSDKBannerView;
import com.work.onlineschool.R;
import com.work.onlineschool.views.home.HomeFragment;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class HomeBannerListener implements sR {
    @Override
    public boolean a(@NotNull View view, int i, @NotNull String s) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Intrinsics.checkParameterIsNotNull(s, "s");
        return true;
    }
    
    @Override
    public void a(@NotNull View view, boolean disappear) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        if(disappear) {
            FrameLayout banner = (HzSDKBannerView)this.fragment.getCachedView(R.id.showHzBanner2);
            // getCachedView can return null; in that case neither branch touches visibility.
            if(banner != null) {
                banner.setVisibility(View.GONE);
            }
        } else {
            FrameLayout banner = (HzSDKBannerView)this.fragment.getCachedView(R.id.showHzBanner2);
            if(banner != null) {
                banner.setVisibility(View.VISIBLE);
            }
        }

    }

    public final HomeFragment fragment;
    
    public HomeBannerListener(HomeFragment fragment) {
        this.fragment = fragment;
    }
}
