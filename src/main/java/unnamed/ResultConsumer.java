/*
 * RxJava consumer that passes the data field of each query result to the presenter's static result
 * handler.
 */
package unnamed;

import io.reactivex.functions.Consumer;

public class ResultConsumer implements Consumer<QueryResult> {
    public final Presenter owner;

    public ResultConsumer(Presenter owner) {
        this.owner = owner;
    }

    @Override
    public void accept(QueryResult queryResultBean) throws Exception {
        Presenter.handleResult(owner,queryResultBean.data);
    }
}
