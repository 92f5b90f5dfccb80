/*
 * Handles a tap on a comment's like control. For a comment with isThump 0 and a logged-in user, it
 * shows the activity's progress dialog and sends a like request on an IO thread. The result comes
 * back on the main thread to two consumers, each built with this listener. For any other isThump
 * value it only dismisses the dialog.
 */
package unnamed;

import android.view.View;

import com.work.onlineschool.bean.organization.ClassDetailBean;
import com.work.onlineschool.views.organization.OrganizationClassDetailActivity;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class CommentThumbClickListener implements View.OnClickListener {

    public final ClassDetailBean.CourseDetailVoBean.CourseCommentListBean comment;
    public final OrganizationClassDetailActivity activity;
    /**
     * These holders are kept for the consumers to reach; onClick itself never reads them.
     */
    public final Holders.ObjectHolder failureRef;
    public final Holders.ObjectHolder successRef;

    @Override
    public final void onClick(View it) {
      if (this.comment.isThump == 0) {
        OrganizationClassDetailActivity activity = this.activity;
        // When requireLogin returns false, no request is sent and the dialog is not shown.
        if (LoginUtils.requireLogin(activity)) {
          OrganizationClassDetailActivity.getProgressDialog(this.activity).show();
          // The request carries the comment id and the activity's user id, and both consumers get
          // this listener so they can reach comment, activity and holders.
          OnlineSchoolApi.getInstance().likeComment(this.comment.commentId, OrganizationClassDetailActivity.getUserDetail(this.activity).id)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe(new CommentThumbSuccessConsumer(this), new CommentThumbErrorConsumer(this));
        }
      } else {
        // For a comment already marked as liked, no request is made and only the dialog is
        // dismissed.
        OrganizationClassDetailActivity.getProgressDialog(this.activity).dismiss();
      }

    }

    public CommentThumbClickListener(OrganizationClassDetailActivity activity, ClassDetailBean.CourseDetailVoBean.CourseCommentListBean comment, Holders.ObjectHolder successRef, Holders.ObjectHolder failureRef) {
      this.activity = activity;
      this.comment = comment;
      this.successRef = successRef;
      this.failureRef = failureRef;
    }
  }
