/*
 * Sends three account requests through the OnlineSchoolApi singleton: binding, removing
 * collections and loading the user's collection list. Each does its network work on the RxJava io
 * scheduler and delivers the result on the Android main thread. Every outcome goes to the single
 * PhoneCodePresenter given at construction. The lambdas use that presenter without a null check,
 * so it must be non-null before any request is made.
 */
package unnamed;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class AccountPresenter implements LoginContract.Presenter {

    public PhoneCodePresenter callback;

    public AccountPresenter(PhoneCodePresenter phoneCodePresenter) {
        callback=phoneCodePresenter;
    }

    @Override
    public void bindUc(String m, String r) {
        // Arguments go to the API as (r, m), the reverse of this method's parameter order.
        OnlineSchoolApi.getInstance().bindUc(r,m).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
            // A null body and a flag other than 1 both count as failure. Only an error signalled
            // by the stream reaches showError, which gets the fixed "network error, please check
            // the network" text.
            if(success!=null){
                if(success.flag==1){
                    callback.onSuccess();
                }else {
                    callback.onFailure();
                }
            }else {
               callback.onFailure();
            }
        },throwable -> {
            callback.showError("网络异常，请检查网络");
        });
    }

    @Override
    public void request(String m, int r) {

    }

    @Override
    public void removeCollections(String m, String r) {
        OnlineSchoolApi.getInstance().removeCollections(m,r).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(success -> {
            if(success!=null){
                if(success.flag==1){
                    callback.onSuccess();
                }else {
                    callback.onFailure();
                }
            }else {
                callback.onFailure();
            }
        },throwable -> {
            callback.showError("网络异常，请检查网络");
        });
    }

    @Override
    public void request(String m) {

    }

    @Override
    public void loadMyCollect(String m, String r, int n) {
        // Here flag is a String compared with "1", unlike the integer flag above. Any other flag
        // calls onCollectFailed with an empty message. A null bean is reported the same way as a
        // stream error, with a short network-error text.
        OnlineSchoolApi.getInstance().getMyCollect(m,r,n).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(myCollectBean -> {
            if(myCollectBean!=null){
                if(myCollectBean.flag.equals("1")){
                    callback.onCollectLoaded(myCollectBean);
                }else {
                    callback.onCollectFailed("");
                }
            }else {
                callback.showError("网络异常");
            }
        },throwable -> {
            callback.showError("网络异常");
        });
    }
}
