package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class OrganizationVideoPresenter extends BasePresenter {
    /**
     * Public and mutable, so each callback below checks it for null; results arrive later, on the
     * main thread.
     */
    public OrganizationVideoContract.View view;
    public OrganizationVideoPresenter(OrganizationVideoContract.View view){
        this.view = view;
    }

    public void loadVideo(int instituteId){
        OnlineSchoolApi.getInstance().getVideoMsg(instituteId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(videoMsgBean -> {
                    if (videoMsgBean!=null &&view!=null){
                        // flag 1 means success; any other value shows the server's msg.
                        if (videoMsgBean.flag == 1){
                            view.onVideoLoaded(videoMsgBean.insVideoVo);
                        }else {
                            view.showMessage(videoMsgBean.msg);
                        }
                    }
                },(e)->{
                    // Any request error prints its stack trace, then shows a generic network error
                    // message.
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.showMessage("网络异常，请检查网络");
                });
    }

    /**
     * content is not sent in the request; it is only passed back to onSubmitSuccess.
     */
    public void submitComment(int baseId, String targetId, String commentId, String commentName, String content) {
        OnlineSchoolApi.getInstance().reserveCourse(0, "" + baseId, commentName, commentId, "" + targetId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(baseBean -> {
                    if (view!=null && baseBean!=null){
                        if (baseBean.flag == 1){
                            view.onSubmitSuccess(content);
                        }else {
                            view.onSubmitFailed(baseBean.msg);
                        }
                    }
                },(e)->{
                    e.printStackTrace();
                    if (view == null) {
                        return;
                    }
                    view.showMessage("网络异常，请检查网络");
                });
    }


}
