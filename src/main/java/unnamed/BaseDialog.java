package unnamed;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.widget.PopupWindow;

/**
 * A popup over the live screen, filled from getLayoutId() by initViews(). show(anchor) opens it
 * with the enter animation; dismiss() plays the exit animation, then closes it and tells the
 * OnDismissListener.
 */
public abstract class BaseDialog {

    public interface OnDismissListener {
        void onDismiss();
    }

    public static class SimpleAnimationListener implements Animation.AnimationListener {
        @Override
        public void onAnimationStart(Animation animation) {
        }

        @Override
        public void onAnimationEnd(Animation animation) {
        }

        @Override
        public void onAnimationRepeat(Animation animation) {
        }
    }

    protected final Context context;
    private final View contentView;
    private final PopupWindow popupWindow;
    private boolean showing;
    private OnDismissListener onDismissListener;

    public BaseDialog(Context context) {
        this.context = context;
        contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
        popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        initViews();
    }

    public abstract int getLayoutId();

    public abstract Animation createEnterAnimation();

    public abstract Animation createExitAnimation();

    public abstract void initViews();

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public void show(View anchor) {
        if (showing) {
            return;
        }
        popupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        showing = true;
        contentView.startAnimation(createEnterAnimation());
    }

    public boolean isShowing() {
        return showing;
    }

    public void dismiss() {
        if (!showing) {
            return;
        }
        Animation exit = createExitAnimation();
        exit.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                popupWindow.dismiss();
                showing = false;
                if (onDismissListener != null) {
                    onDismissListener.onDismiss();
                }
            }
        });
        contentView.startAnimation(exit);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }
}
