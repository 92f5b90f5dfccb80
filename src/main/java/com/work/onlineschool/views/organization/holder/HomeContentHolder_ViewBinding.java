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

import unnamed.ButterKnifeUtils;

public class HomeContentHolder_ViewBinding implements Unbinder {
  public HomeContentHolder target;

  @UiThread
  public HomeContentHolder_ViewBinding(HomeContentHolder target, View source) {
    this.target = target;

    target.mContentPic = ButterKnifeUtils.findViewAs(source, R.id.imgContent, "field 'mContentPic'", ImageView.class);
    target.mSiteTxt = ButterKnifeUtils.findViewAs(source, R.id.txtSite, "field 'mSiteTxt'", TextView.class);
    target.mRatingBar = ButterKnifeUtils.findViewAs(source, R.id.ratingBar, "field 'mRatingBar'", RatingBar.class);
    target.mTitleTxt = ButterKnifeUtils.findViewAs(source, R.id.txtTitle, "field 'mTitleTxt'", TextView.class);
    target.mSubscribeContentTxt = ButterKnifeUtils.findViewAs(source, R.id.txtSubscribeContent, "field 'mSubscribeContentTxt'", TextView.class);
    target.mClassContentTxt = ButterKnifeUtils.findViewAs(source, R.id.txtClassContent, "field 'mClassContentTxt'", TextView.class);
    target.mDistanceTxt = ButterKnifeUtils.findViewAs(source, R.id.txt_distance, "field 'mDistanceTxt'", TextView.class);
    // The divider is taken as a plain View, so any view type under that id works.
    target.mDivider = ButterKnifeUtils.findView(source, R.id.divider, "field 'mDivider'");
    target.mFlexBox = ButterKnifeUtils.findViewAs(source, R.id.flexBox, "field 'mFlexBox'", FlexboxLayout.class);
    target.mChainTxt = ButterKnifeUtils.findViewAs(source, R.id.txt_chain, "field 'mChainTxt'", ImageView.class);
    target.mTvScore = ButterKnifeUtils.findViewAs(source, R.id.tvScore, "field 'mTvScore'", TextView.class);
  }

  /**
   * Nulls all eleven fields so the holder stops referencing the views. Calling this a second time
   * throws IllegalStateException because target is already null.
   */
  @Override
  @CallSuper public void unbind() {
    HomeContentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
