/*
 * EventBus subscriber metadata built from a fixed array of method descriptions. Each call to
 * getSubscriberMethods turns every SubscriberMethodInfo into a SubscriberMethod through the base
 * class, keeping the array order. The base class is given a null parent info, and
 * shouldCheckSuperclass is passed through unchanged.
 */
package unnamed;

import org.greenrobot.eventbus.meta.AbstractSubscriberInfo;
import org.greenrobot.eventbus.SubscriberMethod;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

public class IndexedSubscriberInfo extends AbstractSubscriberInfo {
   public final SubscriberMethodInfo[] subscriberInfos;

   public IndexedSubscriberInfo(Class<?> subscriberClass, boolean shouldCheckSuperclass, SubscriberMethodInfo[] subscriberInfos) {
      super(subscriberClass, null, shouldCheckSuperclass);
      this.subscriberInfos = subscriberInfos;
   }

   @Override
   public SubscriberMethod[] getSubscriberMethods() {
      SubscriberMethod[] methods;
      // The array is rebuilt on every call under this object's lock, so concurrent callers build
      // one after another; an empty info array yields an empty result.
      synchronized (this) {
         int subscriberMethodCount = this.subscriberInfos.length;
         methods = new SubscriberMethod[subscriberMethodCount];
         for (int i = 0; i < subscriberMethodCount; ++i) {
            SubscriberMethodInfo info = this.subscriberInfos[i];
            SubscriberMethod method = createSubscriberMethod(info.methodName, info.eventType, info.threadMode, info.priority, info.sticky);
            methods[i] = method;
         }
      }

      return methods;
   }
}
