/*
 * Reveals the float view by making it visible and then growing its X scale, Y scale and alpha
 * together from 0 to 1 over 800 milliseconds.
 */
package unnamed;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;

import com.pelnovik.hezisdk.views.HzSDKFloatViewLayout;

public class ViewShowAnimator implements Runnable {

    public final HzSDKFloatViewLayout view;

    public ViewShowAnimator(HzSDKFloatViewLayout view) {
        this.view = view;
    }

    @Override
    public void run() {
        // Visibility is set first so the view is drawn while the animators run; since scale and
        // alpha start at 0, the view does not flash at full size before the animation.
        view.setVisibility(View.VISIBLE);
        AnimatorSet enterSet = new AnimatorSet();
        enterSet.playTogether(ObjectAnimator.ofFloat(view, "ScaleX",0F,1F)
                ,ObjectAnimator.ofFloat(view,"ScaleY",0F,1F)
                ,ObjectAnimator.ofFloat(view,"alpha",0F,1F));
        enterSet.setDuration(2 * 400).start();
    }
}
