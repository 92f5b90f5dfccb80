/*
 * Starts the organization video in the CC player on tap when the activity reports its video info
 * loaded, then hides the play icon and head overlay. Otherwise it shows a toast that the play
 * address is invalid.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.views.organization.OrganizationVideoInfoActivity;
import com.work.onlineschool.widget.CCPlayerView;
import kotlin.jvm.internal.Intrinsics;

public final class VideoPlayClickListener implements View.OnClickListener {
	public final OrganizationVideoInfoActivity activity;

	public VideoPlayClickListener(OrganizationVideoInfoActivity organizationVideoInfoActivity) {
		this.activity = organizationVideoInfoActivity;
	}

	@Override
	public final void onClick(View v) {
		if (this.activity.getVideoInfoLoaded()) {
			((CCPlayerView) this.activity.findViewById(R.id.mCCPlayer)).playVideo(this.activity.getCcVideoId(), this.activity.getCcUserId(), this.activity.getCcApiKey());
			ImageView imgPlay = (ImageView) this.activity.findViewById(R.id.imgPlay);
			// playVideo has already run by the time a missing imgPlay or imgHeadAlpha view makes
			// throwNpe raise a NullPointerException.
			if (imgPlay != null) {
				imgPlay.setVisibility(View.GONE);
				View imgHeadAlpha = this.activity.findViewById(R.id.imgHeadAlpha);
				if (imgHeadAlpha != null) {
					imgHeadAlpha.setVisibility(View.GONE);
					return;
				} else {
					Intrinsics.throwNpe();
					throw null;
				}
			}
			Intrinsics.throwNpe();
			throw null;
		}
		Toast.makeText(this.activity, "播放地址无效", Toast.LENGTH_SHORT).show();
	}
}
