/*
 * Handles taps on a photo view through its attacher. A double tap steps the zoom through the
 * medium, maximum and minimum levels around the tap point. A confirmed single tap is reported to
 * the photo-tap listener as a relative position, or as an outside tap, and to the view-tap
 * listener.
 */
package unnamed;

import android.graphics.RectF;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * 图片显示器的双击与单击手势探测器
 */
public class PhotoViewGestureListener implements GestureDetector.OnDoubleTapListener {
	/** 图片显示器 */
	public PhotoViewAttacher attacher;

	/**
	 * 构造函数
	 *
	 * @param attacher 图片显示器
	 */
	public PhotoViewGestureListener(PhotoViewAttacher attacher) {
		setAttacher(attacher);
	}

	/**
	 * 设置图片显示器
	 *
	 * @param attacher 图片显示器
	 */
	public void setAttacher(PhotoViewAttacher attacher) {
		this.attacher = attacher;
	}

    @Override
    public boolean onDoubleTap(MotionEvent event) {
        // With no attacher, the tap is not consumed.
        if (attacher == null) {
            return false;
        }

        try {
            final float scale = attacher.getScale();
            final float x = event.getX();
            final float y = event.getY();

            // With min 1, medium 1.75 and max 3: scale 1 goes to 1.75, 1.75 goes to 3, and 3 goes
            // back to 1, each animated around the tap point.
            if (scale < attacher.getMediumScale()) {
                attacher.setScale(attacher.getMediumScale(), x, y, true);
            } else if (scale >= attacher.getMediumScale() && scale < attacher.getMaximumScale()) {
                attacher.setScale(attacher.getMaximumScale(), x, y, true);
            } else {
                attacher.setScale(attacher.getMinimumScale(), x, y, true);
            }
        } catch (ArrayIndexOutOfBoundsException e) {
            // 可能偶尔发生
        }

        // Reports the double tap as consumed, even if the index exception was caught.
        return true;
    }

    @Override
    public boolean onSingleTapConfirmed(MotionEvent event) {
        if (attacher == null) {
            return false;
        }

        ImageView imageView = attacher.getImageView();
        if (null != attacher.getPhotoTapListener()) {
            final RectF displayRect = attacher.getDisplayRect();
            if (null != displayRect) {
                final float x = event.getX(), y = event.getY();
                if (displayRect.contains(x, y)) {
                    // Example: rect left 100, width 400, tap x 300 gives (300 − 100) / 400 = 0.5,
                    // the horizontal middle.
                    float xPercentage = (x - displayRect.left) / displayRect.width();
                    float yPercentage = (y - displayRect.top) / displayRect.height();
                    attacher.getPhotoTapListener().onPhotoTap(imageView, xPercentage, yPercentage);
                    // A hit inside the image returns here, so the view-tap listener is skipped.
                    return true;
                } else {
					// A tap outside the image goes on to the view-tap listener below.
					attacher.getPhotoTapListener().onOutsidePhotoTap();
				}
			}
		}

		if (attacher.getViewTapListener() != null) {
			attacher.getViewTapListener().onViewTap(imageView, event.getX(), event.getY());
		}

		// The single tap is left unconsumed after the view listener.
		return false;
	}

	@Override
	public boolean onDoubleTapEvent(MotionEvent e) {
		// Double-tap sub-events are not handled here.
		return false;
	}
}
