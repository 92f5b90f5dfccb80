/*
 * List node that sends to a channel, always offering ChannelSymbols.OFFER_RESULT; subclasses must
 * implement handleClosed.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractReceiveChannel<E> extends ListNode implements ChannelSend<E> {
   @Override
   @NotNull
   public Object getOfferResult() {
      return ChannelSymbols.OFFER_RESULT;
   }

   public abstract void handleClosed(@NotNull ClosedSignal<?> closed);
}
