/*
 * Loads footer data for a category page. onSelect sends the request on an IO thread and handles
 * the reply on the main thread. It then reports to the FooterView one of three outcomes: loaded
 * data, a failure message, or a request error.
 */
package unnamed;

import android.annotation.SuppressLint;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class FooterLoader implements OrganizationContracts.OnSelectListener {

    public FooterView view;

    public FooterLoader(FooterView view) {
        this.view = view;
    }

    @SuppressLint("CheckResult")
    @Override
    public void onSelect(int categoryId, int zOneBased, int itemCountPerPage, String keyword) {
        // All four arguments go to getFooter unchanged; the returned Disposable is not kept, hence
        // the CheckResult suppression.
        OnlineSchoolApi.getInstance().getFooter(categoryId, zOneBased, itemCountPerPage, keyword)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(fs -> {

                    // A null reply is treated as a network failure and reported with a fixed
                    // message.
                    if (fs == null) {
                        view.onLoadFailed("网络异常，请检查网络");
                        return;
                    }


                    // Any nonzero flag counts as success; flag 0 forwards the server's msg to
                    // onLoadFailed.
                    if (fs.flag != 0) {
                        view.onFooterLoaded(fs);
                    } else {
                        view.onLoadFailed(fs.msg);
                    }

                }, fs -> {
                    // An error on the stream reaches onRequestError with an empty message and has
                    // its stack trace printed.
                    view.onRequestError("");
                    fs.printStackTrace();
                });
    }
}
