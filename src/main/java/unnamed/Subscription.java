/*
 * Pairs a subscriber object with one SubscriberMethod and an active flag that starts true. The
 * flag is volatile, so a change made on one thread is seen on others without locking. Two
 * subscriptions are equal only for the same subscriber instance, compared by reference, with equal
 * methods.
 */
package unnamed;

import com.bokecc.sdk.mobile.live.eventbus.SubscriberMethod;

public final class Subscription
{
  public final Object subscriber;
  public final SubscriberMethod subscriberMethod;
  public volatile boolean active;
  
  public Subscription(Object paramObject, SubscriberMethod paramSubscriberMethod)
  {
    this.subscriber = paramObject;
    this.subscriberMethod = paramSubscriberMethod;
    this.active = true;
  }
  
  @Override
  public boolean equals(Object paramObject)
  {
    if ((paramObject instanceof Subscription))
    {
      Subscription localSubscription = (Subscription)paramObject;
      if ((this.subscriber == localSubscription.subscriber) && (this.subscriberMethod.equals(localSubscription.subscriberMethod))) {
        return true;
      }
    }
    return false;
  }
  
  @Override
  public int hashCode()
  {
    return this.subscriber.hashCode() + this.subscriberMethod.f.hashCode();
  }
}
