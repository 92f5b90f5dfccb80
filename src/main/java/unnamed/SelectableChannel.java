/*
 * When no receiver is waiting, an element is put in the buffer instead of holding up the sender.
 * Both offer paths loop while the base class reports OFFER_FAILED and end on success, a closed
 * marker or, for select, an already-selected result. The buffer-state queries return fixed
 * answers, so the buffer is never reported as full.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Channel whose sends never fail: an element that finds no receiver is buffered.
 */
public class SelectableChannel<E> extends ChannelBase<E> {
    @Override
    @NotNull
    public Object offerSelect(E element, @NotNull SelectHandle<?> select) {
        Intrinsics.checkParameterIsNotNull(select, "select");
        Object result;
        do {
            // With a receiver or close pending, the base class does the hand-off; otherwise the
            // buffered send is offered to the select, and a null from trySelect counts as success.
            if (hasReceiveOrClosed()) {
                result = super.offerSelect(element, select);
            } else {
                result = select.trySelect(describeSendBuffered(element));
                if (result == null) result = ChannelSymbols.OFFER_SUCCESS;
            }
            if (result == SelectSymbols.alreadySelected()) return SelectSymbols.alreadySelected();
            if (result == ChannelSymbols.OFFER_SUCCESS) return ChannelSymbols.OFFER_SUCCESS;
        } while (result == ChannelSymbols.OFFER_FAILED);
        // A closed channel returns its marker to the caller; any other result is unexpected and
        // throws.
        if (result instanceof ClosedMarker) return result;
        throw new IllegalStateException("Invalid result " + result);
    }

    @Override
    @NotNull
    public Object offerInternal(E element) {
        Object result;
        while (true) {
            result = super.offerInternal(element);
            if (result == ChannelSymbols.OFFER_SUCCESS) return ChannelSymbols.OFFER_SUCCESS;
            if (result != ChannelSymbols.OFFER_FAILED) break;
            // When direct delivery fails, buffering is tried; if that also fails, the loop asks
            // the base class again.
            if (sendBuffered(element)) return ChannelSymbols.OFFER_SUCCESS;
        }
        if (result instanceof ClosedMarker) return result;
        throw new IllegalStateException("Invalid offerInternal result " + result);
    }

    @Override
    public final boolean isBufferAlwaysFull() { return false; }

    @Override
    public final boolean isBufferFull() { return false; }

    @Override
    public final boolean isBufferAlwaysEmpty() { return true; }

    @Override
    public final boolean isBufferEmpty() { return true; }
}
