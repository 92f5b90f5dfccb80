/*
 * Pooled message that carries a data object to a Subscription, with a next link for chaining.
 * obtain reuses the most recently recycled instance when the shared pool has one, and allocates
 * otherwise. recycle clears an instance and returns it to the pool.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class Message2 {
    /**
     * Every access synchronizes on this list; recycle caps it at 10000 entries.
     */
    public static final List<Message2> POOL = new ArrayList();
    //下一对象
    public Message2 next;
    //参数
    public Object data;
    //订阅
    public Subscription target;

    public Message2(Object data, Subscription target) {
        this.data = data;
        this.target = target;
    }

    //获取事件对象
    public static Message2 obtain(Subscription target, Object data) {
        synchronized (POOL) {
            int size = POOL.size();//取出事件列表个数
            if (size > 0) {
                // Taking from the end keeps removal cheap for an ArrayList.
                Message2 event = POOL.remove(size - 1);

                event.data = data;
                event.target = target;
                event.next = null;
                return event;
            }
        }
        return new Message2(data, target);
    }

    //将事件回收 放入事件列表
    public static void recycle(Message2 event) {
        // Fields are cleared before pooling so a pooled message keeps no data or subscription
        // alive; callers must not use the event after recycling it.
        event.data = null;
        event.target = null;
        event.next = null;
        synchronized (POOL) {
            // Once the pool holds 10000 messages, further recycled ones are simply dropped.
            if (POOL.size() < 10000) {
                POOL.add(event);
            }
        }
    }

}
