/*
 * Connects the eleven view fields of HomeContentHolder to the views inside a row by id, and nulls
 * them all on unbind. Each lookup goes through ButterKnife's Utils and throws when the id is
 * missing or the view has another type.
 */
package com.work.onlineschool.views.organization.holder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Unbinder;

import com.google.android.flexbox.FlexboxLayout;
import com.work.onlineschool.R;

import butterknife.internal.Utils;

public class HomeContentHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; unbind sets this to null, which marks the binding as released.
   */
  public HomeContentHolder target;

  @UiThread
  public HomeContentHolder_ViewBinding(HomeContentHolder target, View source) {
    this.target = target;

    target.mContentPic = Utils.findRequiredViewAsType(source, R.id.imgContent, "field 'mContentPic'", ImageView.class);
    target.mSiteTxt = Utils.findRequiredViewAsType(source, R.id.txtSite, "field 'mSiteTxt'", TextView.class);
    target.mRatingBar = Utils.findRequiredViewAsType(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTitleTxt = Utils.findRequiredViewAsType(source, R.id.txtTitle, "field 'mTitleTxt'", TextView.class);
    target.mSubscribeContentTxt = Utils.findRequiredViewAsType(source, R.id.txtSubscribeContent, "field 'mSubscribeContentTxt'", TextView.class);
    target.mClassContentTxt = Utils.findRequiredViewAsType(source, R.id.txtClassContent, "field 'mClassContentTxt'", TextView.class);
    target.mDistanceTxt = Utils.findRequiredViewAsType(source, R.id.txt_distance, "field 'mDistanceTxt'", TextView.class);
    // The divider is typed as a plain View, so it uses findRequiredView with no cast.
    target.mDivider = Utils.findRequiredView(source, R.id.divider, "field 'mDivider'");
    target.mFlexBox = Utils.findRequiredViewAsType(source, R.id.flexBox, "field 'mFlexBox'", FlexboxLayout.class);
    target.mChainTxt = Utils.findRequiredViewAsType(source, R.id.txt_chain, "field 'mChainTxt'", ImageView.class);
    target.mTvScore = Utils.findRequiredViewAsType(source, R.id.tvScore, "field 'mTvScore'", TextView.class);
  }

  @Override
  @CallSuper public void unbind() {
    // Copying target to a local before clearing the field lets the method still null the holder's
    // fields; a second call throws instead.
    HomeContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these leaves the holder with no references to the row's views.
    target.mContentPic = null;
    target.mSiteTxt = null;
    target.mRatingBar = null;
    target.mTitleTxt = null;
    target.mSubscribeContentTxt = null;
    target.mClassContentTxt = null;
    target.mDistanceTxt = null;
    target.mDivider = null;
    target.mFlexBox = null;
    target.mChainTxt = null;
    target.mTvScore = null;
  }
}
