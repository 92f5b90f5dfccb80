package unnamed;

import com.work.onlineschool.bean.SuccessBean;

public final class EmptySuccessConsumer<T> implements ThrowingConsumer<SuccessBean> {
    public static final EmptySuccessConsumer INSTANCE;

    @Override
    public final void accept(SuccessBean it) {
    }

    static {
        EmptySuccessConsumer instance = new EmptySuccessConsumer();
        INSTANCE = instance;
    }
}
