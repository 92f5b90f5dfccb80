/*
 * Decides what a play tap does on a lesson detail screen, reading lesson state through
 * MyLessonDetailActivity's static accessors each time it needs a value. The lesson status picks
 * the branch: 0 only shows a toast, 1 shows the progress bar and asks the view model to reload
 * course detail, 3 leads into playback, and any other status or missing lesson does nothing. Under
 * status 3 a video position flag and then pbStatus gate replay, and with pbStatus 1 the lesson's
 * player type picks one of four players, each started with the lesson's ids and saved replay time.
 */
package unnamed;

import android.view.View;
import android.text.TextUtils;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.work.onlineschool.R;
import com.work.onlineschool.bean.UserDetailBean;
import com.work.onlineschool.bean.home.CourseDetailLive;
import com.work.onlineschool.views.course.ClassDetailActivity;
import com.work.onlineschool.views.mycourse.MyCourseLessonListViewModel;
import com.work.onlineschool.views.mycourse.MyLessonDetailActivity;
import com.work.onlineschool.widget.CCPlayerView;
import com.work.onlineschool.widget.PolyvPlayerView;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LessonPlayAction extends Lambda<Unit> implements Function0<Unit> {
	public final MyLessonDetailActivity activity;

	public LessonPlayAction(MyLessonDetailActivity myLessonDetailActivity) {
		super(0);
		this.activity = myLessonDetailActivity;
	}

	@Override
	public Unit invoke() {
		handlePlayAction();
		return Unit.INSTANCE;
	}

	public final void handlePlayAction() {
		// Lesson data is read here only for the null check; later branches call getLessonData
		// again and assume it is still non-null.
		CourseDetailLive lessonData = MyLessonDetailActivity.getLessonData(this.activity);
		Integer status = lessonData != null ? lessonData.getStatus() : null;
		if (status == null) {
			return;
		}
		Toast makeText;
		if (status != 0) {
			if (status == 1) {
				// Status 1: the progress bar is shown even when the view model is null, in which
				// case no reload request is made.
				ProgressBar progressBar = (ProgressBar) this.activity.getCachedView(R.id.progressBar);
				Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
				progressBar.setVisibility(View.VISIBLE);
				MyCourseLessonListViewModel viewModel = MyLessonDetailActivity.getViewModel(this.activity);
				if (viewModel != null) {
					viewModel.loadCourseDetail(MyLessonDetailActivity.getLessonId(this.activity), MyLessonDetailActivity.getCompanyId(this.activity));
				}
			} else if (status == 3) {
				// A video position of -1 reloads the JS SDK parameters for the commodity and shows
				// a try-again-later toast; nothing plays on this tap.
				if (MyLessonDetailActivity.getVideoPosition2(this.activity) == -1) {
					MyLessonDetailActivity.getJsSdkParamViewModel(this.activity).loadJsSdkParam(MyLessonDetailActivity.getCommodityId(this.activity));
					makeText = Toast.makeText(this.activity, "请稍后重试！", Toast.LENGTH_SHORT);
					makeText.show();
					Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
					return;
				} else if (MyLessonDetailActivity.getVideoPosition2(this.activity) == 1) {
					makeText = Toast.makeText(this.activity, MyLessonDetailActivity.getLastPlayToken(this.activity), Toast.LENGTH_SHORT);
					makeText.show();
					Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
					return;
				} else {
					// Any other position goes to replay handling keyed on pbStatus: 1 plays, 2
					// redirects or reports, other values do nothing.
					int pbStatus = MyLessonDetailActivity.getLessonData(this.activity).getPbStatus();
					if (pbStatus != 1) {
						if (pbStatus == 2) {
							// A non-empty afterStudyUrl is parsed as an int and passed to the
							// class detail launcher, so a value that is not a decimal integer
							// throws NumberFormatException. An empty or null value shows a toast
							// that the free replay has ended.
							if (!TextUtils.isEmpty(MyLessonDetailActivity.getLessonData(this.activity).getAfterStudyUrl())) {
								ClassDetailActivity.IntentLauncher intentLauncher = ClassDetailActivity.launcher;
								MyLessonDetailActivity myLessonDetailActivity2 = this.activity;
								String afterStudyUrl = MyLessonDetailActivity.getLessonData(myLessonDetailActivity2).getAfterStudyUrl();
								if (afterStudyUrl != null) {
									intentLauncher.start(myLessonDetailActivity2, Integer.parseInt(afterStudyUrl));
								} else {
									Intrinsics.throwNpe();
									throw null;
								}
							} else {
								makeText = Toast.makeText(this.activity, "回放限免已结束", Toast.LENGTH_SHORT);
								makeText.show();
								Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
							}
						}
					} else {
						int lectureId;
						// pbLectureId is used unless it is 0, when classLessonId takes its place;
						// e.g. pbLectureId 0 and classLessonId 57 give 57, while pbLectureId 12
						// gives 12.
						if (MyLessonDetailActivity.getLessonData(this.activity).getPbLectureId() == 0) {
							lectureId = MyLessonDetailActivity.getLessonData(this.activity).getClassLessonId();
						} else {
							lectureId = MyLessonDetailActivity.getLessonData(this.activity).getPbLectureId();
						}
						// Player type strings are matched exactly; any value other than the four
						// handled here leaves the tap with no effect.
						if (Intrinsics.areEqual(MyLessonDetailActivity.getLessonData(this.activity).getPlayerType(), "ccBack")) {
							// CC replay: every room, record and viewer field comes straight from
							// the lesson data. The user id is String.valueOf of the user's id, so
							// a missing user yields the text "null".
							CcBackPlayer ccBackPlayer = new CcBackPlayer();
							String lessonName = MyLessonDetailActivity.getLessonData(this.activity).getLessonName();
							String ccUserId = MyLessonDetailActivity.getLessonData(this.activity).getCcUserId();
							String roomId = MyLessonDetailActivity.getLessonData(this.activity).getRoomId();
							String liveId = MyLessonDetailActivity.getLessonData(this.activity).getLiveId();
							String recordId = MyLessonDetailActivity.getLessonData(this.activity).getRecordId();
							String viewerName = MyLessonDetailActivity.getLessonData(this.activity).getViewerName();
							String viewerToken = MyLessonDetailActivity.getLessonData(this.activity).getViewerToken();
							String liveMode = MyLessonDetailActivity.getLessonData(this.activity).getLiveMode();
							UserDetailBean user = MyLessonDetailActivity.getUser(this.activity);
							String userId = String.valueOf(user != null ? user.id : null);
							Integer lessonId = MyLessonDetailActivity.getLessonId(this.activity);
							Integer commodityId = MyLessonDetailActivity.getCommodityId(this.activity);
							String pbTime = MyLessonDetailActivity.getLessonData(this.activity).getPbTime();
							// pbTime is parsed as a decimal integer, or 0 when null; false, 1 and
							// ProgressHideAction(this) are handed to play unchanged.
							ccBackPlayer.play(this.activity, ccUserId, roomId, liveId, recordId, viewerName, viewerToken, liveMode, lessonName, userId, lessonId, commodityId, pbTime != null ? Integer.parseInt(pbTime) : 0, false, 1, new ProgressHideAction(this));
						} else if (Intrinsics.areEqual(MyLessonDetailActivity.getLessonData(this.activity).getPlayerType(), "ccVideo")) {
							// CC video needs the user id, video id and API key all non-empty;
							// otherwise the video_load_empty_tip toast is shown and nothing plays.
							if (!TextUtils.isEmpty(MyLessonDetailActivity.getLessonData(this.activity).getPbCcUserId()) && !TextUtils.isEmpty(MyLessonDetailActivity.getLessonData(this.activity).getPbCcId()) && !TextUtils.isEmpty(MyLessonDetailActivity.getLessonData(this.activity).getPbCcApiKey())) {
								ProgressBar progressBar = (ProgressBar) this.activity.getCachedView(R.id.progressBar);
								Intrinsics.checkExpressionValueIsNotNull(progressBar, "progressBar");
								progressBar.setVisibility(View.VISIBLE);
								String pbTime = MyLessonDetailActivity.getLessonData(this.activity).getPbTime();
								// E.g. pbTime "90" gives 90, and setPlayTime below receives 90 *
								// 1000 = 90000; a non-numeric string throws NumberFormatException.
								int parseInt = pbTime != null ? Integer.parseInt(pbTime) : 0;
								CCPlayerView ccPlayer = (CCPlayerView) this.activity.getCachedView(R.id.ccPlayer);
								String pbCcId = MyLessonDetailActivity.getLessonData(this.activity).getPbCcId();
								if (pbCcId == null) {
									pbCcId = "";
								}
								String pbCcUserId = MyLessonDetailActivity.getLessonData(this.activity).getPbCcUserId();
								if (pbCcUserId == null) {
									pbCcUserId = "";
								}
								String pbCcApiKey = MyLessonDetailActivity.getLessonData(this.activity).getPbCcApiKey();
								if (pbCcApiKey == null) {
									pbCcApiKey = "";
								}
								ccPlayer.playVideo(lectureId, pbCcId, pbCcUserId, pbCcApiKey);
								((CCPlayerView) this.activity.getCachedView(R.id.ccPlayer)).setPlayTime(parseInt * 1000);
								// Records the active player on the activity; the ccBack branch
								// does not set it.
								MyLessonDetailActivity.setPlayerType(this.activity, "cc");
							} else {
								String tip = this.activity.getString(R.string.video_load_empty_tip);
								Intrinsics.checkExpressionValueIsNotNull(tip, "getString(R.string.video_load_empty_tip)");
								makeText = Toast.makeText(this.activity, tip, Toast.LENGTH_SHORT);
								makeText.show();
								Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
							}
						} else if (Intrinsics.areEqual(MyLessonDetailActivity.getLessonData(this.activity).getPlayerType(), "jsBack")) {
							// JS replay: a new PageLoader replaces any earlier helper on the
							// activity and is read back before load, which gets the JS
							// credentials, lecture id, commodity id, viewer fields and
							// ProgressBarCallback(this).
							ProgressBar progressBar2 = (ProgressBar) this.activity.getCachedView(R.id.progressBar);
							Intrinsics.checkExpressionValueIsNotNull(progressBar2, "progressBar");
							progressBar2.setVisibility(View.VISIBLE);
							MyLessonDetailActivity.setHelper(this.activity, new PageLoader());
							PageLoader helper = MyLessonDetailActivity.getHelper(this.activity);
							if (helper != null) {
								helper.load(this.activity, MyLessonDetailActivity.getLessonData(this.activity).getJsyUserId(), MyLessonDetailActivity.getLessonData(this.activity).getJsyAppSecret(), MyLessonDetailActivity.getLessonData(this.activity).getJsyChannelId(), MyLessonDetailActivity.getLessonData(this.activity).getJsyVideoId(), MyLessonDetailActivity.getLessonData(this.activity).getJsyAppId(), new ProgressBarCallback(this), lectureId, MyLessonDetailActivity.getCommodityId(this.activity), MyLessonDetailActivity.getLessonData(this.activity).getLessonName(), MyLessonDetailActivity.getLessonData(this.activity).getJsyViewerId(), MyLessonDetailActivity.getLessonData(this.activity).getJsyViewerName());
							} else {
								Intrinsics.throwNpe();
								throw null;
							}
						} else if (Intrinsics.areEqual(MyLessonDetailActivity.getLessonData(this.activity).getPlayerType(), "jsVideo")) {
							// JS video plays only when isReplayOf is true; otherwise a toast
							// reports a parameter error and asks for a retry.
							if (!MyLessonDetailActivity.isReplayOf(this.activity)) {
								makeText = Toast.makeText(this.activity, "获取参数异常，请重试", Toast.LENGTH_SHORT);
								makeText.show();
								Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
							} else {
								ProgressBar progressBar3 = (ProgressBar) this.activity.getCachedView(R.id.progressBar);
								Intrinsics.checkExpressionValueIsNotNull(progressBar3, "progressBar");
								progressBar3.setVisibility(View.VISIBLE);
								PolyvPlayerView polyvPlayerView = (PolyvPlayerView) this.activity.getCachedView(R.id.polyvPlayer);
								String videoId = MyLessonDetailActivity.getLessonData(this.activity).getVideoId();
								if (videoId == null) {
									videoId = "";
								}
								polyvPlayerView.setVideoId(videoId);
								PolyvPlayerView polyvPlayerView2 = (PolyvPlayerView) this.activity.getCachedView(R.id.polyvPlayer);
								String pbTime = MyLessonDetailActivity.getLessonData(this.activity).getPbTime();
								// Unlike the CC video branch, the parsed pbTime goes to
								// setPlayTime unscaled, e.g. "90" gives 90.
								polyvPlayerView2.setPlayTime(pbTime != null ? Integer.parseInt(pbTime) : 0);
								MyLessonDetailActivity.setPlayerType(this.activity, "js");
							}
						}
					}
				}
			}
		} else {
			// Status 0: only a toast saying the live session starts soon.
			makeText = Toast.makeText(this.activity, "直播即将开始", Toast.LENGTH_SHORT);
			makeText.show();
			Intrinsics.checkExpressionValueIsNotNull(makeText, "Toast\n        .makeText(\u2026         show()\n        }");
		}
	}
}
