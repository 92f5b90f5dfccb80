/*
 * An AppBarLayout behavior that stops any fling still running in the base behavior whenever the
 * CoordinatorLayout offers it a touch-down, then intercepts as usual. It reaches the scroller by
 * reflection through a private field named mScroller. If the lookup fails, nothing is aborted.
 */
package com.work.onlineschool.views.organization

import android.content.Context
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.OverScroller
import java.lang.reflect.Field

class FixAppBarLayoutBehavior : AppBarLayout.Behavior {

    constructor() : super()
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: AppBarLayout, ev: MotionEvent): Boolean {
        // Only ACTION_DOWN triggers the abort, so move and up events in the same gesture pass
        // through untouched.
        if (ev.action == MotionEvent.ACTION_DOWN) {
            val obj = getSuperField(this, "mScroller")
            if (obj is OverScroller) {
                obj.abortAnimation()
            }
        }
        return super.onInterceptTouchEvent(parent, child, ev)
    }

    private fun getSuperField(instance: Any, fieldName: String): Any? {
        var field: Field
        try {
            val superClass = instance.javaClass.superclass//获取到父类
            // Looks two levels up from this class, on the parent of AppBarLayout.Behavior;
            // getDeclaredField searches that one class only, not its ancestors.
            field = superClass.superclass.getDeclaredField(fieldName)//获取到android 的 super
            field.isAccessible = true
            return field.get(instance)
        } catch (e: Exception) {
            e.printStackTrace()
            return null
        }

    }

}
