/*
 * Click listener that closes the comment-detail screen by finishing its activity; it holds that
 * activity for as long as the listener lives.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.views.course.CommentDetailActivity;

public final class CommentDetailCloseListener implements View.OnClickListener {
    public final CommentDetailActivity activity;

    public CommentDetailCloseListener(CommentDetailActivity commentDetailActivity) {
        this.activity = commentDetailActivity;
    }

    @Override
    public final void onClick(View view) {
        this.activity.finish();
    }
}
