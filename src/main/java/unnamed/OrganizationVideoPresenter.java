/*
 * Presenter that issues two API calls through the API singleton, running each request on the IO
 * scheduler and delivering results to the view on the Android main thread. Every callback first
 * checks the public view field, so setting it to null makes later results do nothing beyond
 * printing errors.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrganizationVideoPresenter extends BasePresenter {
    public OrganizationVideoContract.OrganizationVideoView view;
    public OrganizationVideoPresenter(OrganizationVideoContract.OrganizationVideoView view){
        this.view = view;
    }

    public void loadVideo(int instituteId){
        OnlineSchoolApi.getInstance().getVideoMsg(instituteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoMsgBean -> {
                    if (videoMsgBean!=null &&view!=null){
                        // Flag 1 means success and shows insVideoVo; any other flag shows the
                        // bean's msg through showFailure.
                        if (videoMsgBean.flag == 1){
                            view.showVideoInfo(videoMsgBean.insVideoVo);
                        }else {
                            view.showFailure(videoMsgBean.msg);
                        }
                    }
                },(e)->{
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.showLoadError("网络异常，请检查网络");
                });
    }

    /**
     * content is not sent in the request; it is shown once the booking succeeds.
     */
    public void submitComment(int baseId, String targetId, String commentId, String commentName, String content) {
        // The ids are sent as strings and commentName is passed before commentId, so the argument
        // order differs from this method's parameters; the first argument is fixed at 0.
        OnlineSchoolApi.getInstance().reserveCourse(0, "" + baseId, commentName, commentId, "" + targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (view!=null && baseBean!=null){
                        if (baseBean.flag == 1){
                            view.showError(content);
                        }else {
                            view.showFailure(baseBean.msg);
                        }
                    }
                },(e)->{
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    // Errors here show a fixed network message through showError, unlike
                    // loadVideo, which uses showLoadError.
                    view.showError("网络异常，请检查网络");
                });
    }


}
