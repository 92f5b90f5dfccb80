/*
 * Sends two kinds of search request through OnlineSchoolApi, running each on the io scheduler.
 * Results and errors are handed to consumer objects on the Android main thread. Those consumers
 * are given this presenter and can reach its view through the static getView and setView
 * accessors.
 */
package unnamed;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public final class SearchPresenter extends BasePresenter<SearchView2> {

    public SearchPresenter(@NotNull SearchView2 view) {
        this.view = view;
    }

    public static final SearchView2 getView(SearchPresenter presenter) {
        return presenter.view;
    }

    public final void search(@Nullable String first, @Nullable String second, @NotNull String searchContent) {
        // first and second are joined as "first,second". A null in either becomes the text "null",
        // so (null, "x") gives "null,x". Arrays.copyOf with length 2 only copies the two-element
        // array.
        OnlineSchoolApi.getInstance().searchMap(String.format("%s,%s", Arrays.copyOf(new Object[]{first, second}, 2)), searchContent).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchResultConsumer(this), new NetworkErrorConsumer3(this));
    }

    public static final void setView(SearchPresenter presenter, SearchView2 view) {
        presenter.view = view;
    }

    public final void searchByType(@Nullable String first, @Nullable String second, @NotNull String searchContent, @NotNull String dataTypeId, @NotNull String dataType, int page, @NotNull String cateId) {
        // page is sent as its decimal string, so page 3 goes as "3"; the first,second pair is
        // built as in search.
        OnlineSchoolApi.getInstance().searchMapAll(dataTypeId, dataType, String.format("%s,%s", Arrays.copyOf(new Object[]{first, second}, 2)), String.valueOf(page), searchContent, cateId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new SearchByTypeResultConsumer(this), new SearchByTypeErrorConsumer(this));
    }
}
