package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;

/**
 * Base of the live screen dialogs. A subclass either builds its own content in onCreate (the
 * bottom menu), or names a layout in getLayoutId() that is inflated at construction and bound in
 * initViews(); such a dialog opens with show(anchor) and its enter animation, and dismiss() plays
 * the exit animation before closing and telling the OnDismissListener.
 */
public class BaseDialog extends Dialog {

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
    private View contentView;
    private OnDismissListener onDismissListener;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
        if (getLayoutId() != 0) {
            contentView = LayoutInflater.from(context).inflate(getLayoutId(), null);
            setContentView(contentView);
            initViews();
        }
        super.setOnDismissListener(dialog -> {
            if (onDismissListener != null) {
                onDismissListener.onDismiss();
            }
        });
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    public int getLayoutId() {
        return 0;
    }

    public Animation createEnterAnimation() {
        return null;
    }

    public Animation createExitAnimation() {
        return null;
    }

    public void initViews() {
    }

    public View findView(int id) {
        return contentView.findViewById(id);
    }

    public void show(View anchor) {
        if (isShowing()) {
            return;
        }
        show();
        Animation enter = createEnterAnimation();
        if (enter != null) {
            contentView.startAnimation(enter);
        }
    }

    @Override
    public void dismiss() {
        Animation exit = contentView != null && isShowing() ? createExitAnimation() : null;
        if (exit == null) {
            super.dismiss();
            return;
        }
        exit.setAnimationListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationEnd(Animation animation) {
                BaseDialog.super.dismiss();
            }
        });
        contentView.startAnimation(exit);
    }

    public void setOnDismissListener(OnDismissListener listener) {
        onDismissListener = listener;
    }

    /** Back and a touch outside close the dialog. */
    protected void setupCancelable(Bundle savedInstanceState) {
        setCancelable(true);
        setCanceledOnTouchOutside(true);
    }

    /** Neither back nor a touch outside closes the dialog. */
    protected void setupNotCancelable(Bundle savedInstanceState) {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }
}
