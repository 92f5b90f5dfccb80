package unnamed;

import java.util.concurrent.Future;

/**
 * 异步操作产生一个最终的值
 */
public abstract interface TypedFuture<R> extends Future<R>, Target2<R>
{

}
