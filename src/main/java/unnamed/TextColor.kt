package unnamed

import android.widget.TextView

/**
 * A TextView's text colour as a property (set takes a colour int).
 */
var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)
