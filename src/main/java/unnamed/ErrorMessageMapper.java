/*
 * Holds settings for turning exceptions into shown messages: resources, title, icon, target class,
 * an EventBus and an enabled flag. mapError records exception classes against message resource ids
 * in an ExceptionMessageMapper, and getMessageRes looks a thrown exception up there. When there is
 * no match it uses defaultMessageRes. Since mapError returns this, registrations can be chained.
 */
package unnamed;

import android.content.res.Resources;
import android.util.Log;
import org.greenrobot.eventbus.EventBus;

public class ErrorMessageMapper {

    public final Resources resources;
    public final ExceptionMessageMapper messageMap;
    public String title;
    public int iconRes;
    public EventBus handler;
    public Class<?> targetClass;
    /**
     * Starts out true, and only disable changes it.
     */
    public boolean enabled = true;
    public final int messageRes;
    public final int defaultMessageRes;

    public ErrorMessageMapper(Resources resources, int messageRes, int defaultMessageRes) {
        this.resources = resources;
        this.messageRes = messageRes;
        this.defaultMessageRes = defaultMessageRes;
        this.messageMap = new ExceptionMessageMapper();
    }

    /**
     * Allows chaining, such as mapError(A.class, r1).mapError(B.class, r2).
     */
    public ErrorMessageMapper mapError(Class<? extends Throwable> exception, int resId) {
        this.messageMap.register(exception, resId);
        return this;
    }

    public EventBus getHandler() {
        // A null handler means the default EventBus is used on every call.
        return this.handler == null ? EventBus.getDefault() : this.handler;
    }

    /**
     * The id comes from the registered mappings when ExceptionMessageMapper finds one. Otherwise
     * the miss is logged at debug level and defaultMessageRes is returned, so the result is never
     * empty.
     */
    public int getMessageRes(Throwable exception) {
        Integer msgId = this.messageMap.findMessageResId(exception);
        if (msgId != null) {
            return msgId;
        } else {
            Log.d(EventBus.TAG, "No specific message ressource ID found for " + exception);
            return this.defaultMessageRes;
        }
    }

    public void setIconRes(int iconRes) {
        this.iconRes = iconRes;
    }

    public void setTargetClass(Class<?> targetClass) {
        this.targetClass = targetClass;
    }

    public void disable() {
        this.enabled = false;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHandler(EventBus handler) {
        this.handler = handler;
    }

}
