package unnamed;

import io.reactivex.functions.Consumer;

/**
 * Passes an incoming error on to the provider's current error handler, if there is one.
 */
public final class ThrowableConsumer<T> implements Consumer<Throwable> {
    
    public final ErrorHandlerProvider provider;

    public ThrowableConsumer(ErrorHandlerProvider provider) {
        this.provider = provider;
    }

    @Override
    public final void accept(Throwable throwable) {
        // The throwable is not passed on; onPayDismissed() takes no arguments, and with no handler nothing
        // happens.
        PayView errorHandler = this.provider.getErrorHandler();
        if (errorHandler != null) {
            errorHandler.onPayDismissed();
        }
    }
}
