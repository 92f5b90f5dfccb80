/*
 * Connects StraightStudentFragment to its layout. The constructor looks up each view id under the
 * source view and assigns it to the matching fragment field. unbind clears those fields and this
 * binding's target reference. Build the binding on the UI thread after the layout is inflated, and
 * call unbind only once per binding.
 */
package com.work.onlineschool.views.mine.module;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.work.onlineschool.R;
import com.xxxrecylcerview.XXXRecyclerView;

import de.hdodenhof.circleimageview.CircleImageView;

import butterknife.internal.Utils;

public class StraightStudentFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind and null afterwards; unbind checks for null to detect a second call.
     */
    public StraightStudentFragment target;

    @UiThread
    public StraightStudentFragment_ViewBinding(StraightStudentFragment target, View source) {
        this.target = target;

        // Each lookup fails with an exception naming the field if the id is absent or the view has
        // another type, so a layout change breaks here rather than later in the fragment.
        target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", XXXRecyclerView.class);
        target.mTwoAvatar = Utils.findRequiredViewAsType(source, R.id.two_avatar, "field 'mTwoAvatar'", CircleImageView.class);
        target.mTwoImg = Utils.findRequiredViewAsType(source, R.id.two_img, "field 'mTwoImg'", ImageView.class);
        target.mTwoName = Utils.findRequiredViewAsType(source, R.id.two_name, "field 'mTwoName'", TextView.class);
        target.mTwoIntegral = Utils.findRequiredViewAsType(source, R.id.two_integral, "field 'mTwoIntegral'", TextView.class);
        target.mOneAvatar = Utils.findRequiredViewAsType(source, R.id.one_avatar, "field 'mOneAvatar'", CircleImageView.class);
        target.mOneImg = Utils.findRequiredViewAsType(source, R.id.one_img, "field 'mOneImg'", ImageView.class);
        target.mOneName = Utils.findRequiredViewAsType(source, R.id.one_name, "field 'mOneName'", TextView.class);
        target.mOneIntegral = Utils.findRequiredViewAsType(source, R.id.one_integral, "field 'mOneIntegral'", TextView.class);
        target.mThreeAvatar = Utils.findRequiredViewAsType(source, R.id.three_avatar, "field 'mThreeAvatar'", CircleImageView.class);
        target.mThreeImg = Utils.findRequiredViewAsType(source, R.id.three_img, "field 'mThreeImg'", ImageView.class);
        target.mThreeName = Utils.findRequiredViewAsType(source, R.id.three_name, "field 'mThreeName'", TextView.class);
        target.mThreeIntegral = Utils.findRequiredViewAsType(source, R.id.three_integral, "field 'mThreeIntegral'", TextView.class);
        target.mRankingMeTxt = Utils.findRequiredViewAsType(source, R.id.ranking_txt, "field 'mRankingMeTxt'", TextView.class);
        target.mHeadMeClImg = Utils.findRequiredViewAsType(source, R.id.item_head, "field 'mHeadMeClImg'", CircleImageView.class);
        target.mNameMeTxt = Utils.findRequiredViewAsType(source, R.id.item_name, "field 'mNameMeTxt'", TextView.class);
        target.mIntegralMeTxt = Utils.findRequiredViewAsType(source, R.id.item_integral, "field 'mIntegralMeTxt'", TextView.class);
        target.mWitePage = Utils.findRequiredViewAsType(source, R.id.white_page, "field 'mWitePage'", RelativeLayout.class);
    }

    /**
     * CallSuper requires any override to call this method, so the fields still get cleared.
     */
    @CallSuper
    @Override
    public void unbind() {
        StraightStudentFragment target = this.target;
        // A second call throws instead of clearing again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this point, fragment code that touches these fields sees null, including callbacks
        // that arrive late.
        target.mRecyclerView = null;
        target.mTwoAvatar = null;
        target.mTwoImg = null;
        target.mTwoName = null;
        target.mTwoIntegral = null;
        target.mOneAvatar = null;
        target.mOneImg = null;
        target.mOneName = null;
        target.mOneIntegral = null;
        target.mThreeAvatar = null;
        target.mThreeImg = null;
        target.mThreeName = null;
        target.mThreeIntegral = null;
        target.mRankingMeTxt = null;
        target.mHeadMeClImg = null;
        target.mNameMeTxt = null;
        target.mIntegralMeTxt = null;
        target.mWitePage = null;
    }
}
