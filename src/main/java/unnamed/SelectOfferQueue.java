/*
 * Channel whose offers never fail for lack of room. An offer first tries the base channel, and
 * when that reports OFFER_FAILED it stores the element through sendBuffered instead. Both buffer
 * flags report true, while both emptiness and fullness checks report false. Offers end only in
 * OFFER_SUCCESS, a Closed token, the select's already-selected marker or an IllegalStateException.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.channels.AbstractChannel;
import kotlinx.coroutines.channels.Closed;
import kotlinx.coroutines.selects.SelectInstance;

public class SelectOfferQueue<E> extends AbstractChannel<E> {
    @Override
    public final boolean isBufferAlwaysEmpty() {
        return true;
    }

    @Override
    public final boolean isBufferAlwaysFull() {
        return true;
    }

    @Override
    public final boolean isEmptyImpl() {
        return false;
    }

    @Override
    public final boolean isFullImpl() {
        return false;
    }

    @Override
    @NotNull
    public Object offerInternal(E element) {
        Object result;
        while (true) {
            result = super.offerInternal(element);
            if (result == ChannelSymbols.OFFER_SUCCESS) {
                return ChannelSymbols.OFFER_SUCCESS;
            }
            if (result != ChannelSymbols.OFFER_FAILED) {
                break;
            }
            // When sendBuffered returns false, the loop retries the base offer; any result other
            // than OFFER_FAILED leaves the loop.
            if (sendBuffered(element)) {
                return ChannelSymbols.OFFER_SUCCESS;
            }
        }
        if (result instanceof Closed) {
            return result;
        }
        throw new IllegalStateException(("Invalid offerInternal result " + result).toString());
    }

    @Override
    @NotNull
    public Object offerSelectInternal(E element, @NotNull SelectInstance<?> select) {
        Intrinsics.checkParameterIsNotNull(select, "select");
        while (true) {
            Object result;
            // With a waiting receiver or a closed state, the base select offer is used. Otherwise
            // the buffered send is attempted as part of the select, and a null result counts as
            // success.
            if (hasReceiveOrClosed()) {
                result = super.offerSelectInternal(element, select);
            } else {
                result = select.performAtomicTrySelect(describeSendBuffered(element));
                if (result == null) {
                    result = ChannelSymbols.OFFER_SUCCESS;
                }
            }
            if (result == SelectSymbols.getAlreadySelected()) {
                return SelectSymbols.getAlreadySelected();
            }
            if (result == ChannelSymbols.OFFER_SUCCESS) {
                return ChannelSymbols.OFFER_SUCCESS;
            }
            // OFFER_FAILED repeats the loop; a Closed result is returned, and anything else
            // throws.
            if (result != ChannelSymbols.OFFER_FAILED) {
                if (result instanceof Closed) {
                    return result;
                }
                throw new IllegalStateException(("Invalid result " + result).toString());
            }
        }
    }
}
