/*
 * Shows a description in a child TextView that collapses to maxLines lines, with a tappable option
 * label beside it that switches between collapsed and fully expanded text. Text arrives through
 * setDesc or updateDesc, which set needsLayoutCheck and request a layout. onLayout then measures
 * the laid-out lines once and posts one of three tasks onto the option label to run after that
 * pass. Taps notify expandListener, swap the label between expandLabel and "收起", and then flip
 * isExpanded. Setting needShowExpand to false turns the layout check off.
 */
package com.work.onlineschool.widget

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.work.onlineschool.R
import kotlin.jvm.internal.Ref
import unnamed.DescriptionVisibilityTask
import unnamed.HideOptionTextTask
import unnamed.RelayoutOptionTextTask

class CollapsibleRightTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Set whenever new text is applied and cleared once onLayout has run its check, so the line
     * measurement happens once per text change rather than on every layout pass.
     */
    var needsLayoutCheck: Boolean = false
    var isExpanded: Boolean = false
    /**
     * Default collapsed line count. The constructor replaces it with the styled attribute value,
     * or with 5 when the attribute is absent.
     */
    var maxLines = 5
    lateinit var expandLabel: String
    var expandListener: ExpandListener? = null
    var needShowExpand: Boolean = true

    init {
        // inflate attaches the layout to this view and returns it, so the padding is applied to
        // this container.
        LinearLayout.inflate(context, R.layout.layout_collapsible_right_textview, this).setPadding(0, -1, 0, 0)
        needsLayoutCheck = true
        expandLabel = "全文"
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.CollapsibleTextView)
        // Styleable index 1: collapsed line count, index 2: expand label text
        maxLines = typedArray.getInteger(1, 5)


        typedArray.getString(2).also {
            if (!TextUtils.isEmpty(it)) {
                expandLabel = it!!
                // Calling findViewById with the same id on the found view returns that view
                // itself, so this sets the label's own text.
                findViewById<View>(R.id.desc_op_txt).findViewById<TextView>(R.id.desc_op_txt).text = it
            }
        }

        findViewById<View>(R.id.desc_op_txt).findViewById<TextView>(R.id.desc_op_txt).setOnClickListener(this)

        findViewById<TextView>(R.id.desc_tv).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = this@CollapsibleRightTextView.maxLines
        }
        typedArray.recycle()
    }

    /**
     * Unlike onClick, this sets the expanded state directly from the argument and does not call
     * expandListener.
     */
    fun updateDesc(charSequence: String, expand: Boolean) {
        if (expand) {
            findViewById<TextView>(R.id.desc_tv).maxLines = Int.MAX_VALUE
            isExpanded = true
            findViewById<TextView>(R.id.desc_op_txt).text = "收起"
        } else {
            findViewById<TextView>(R.id.desc_tv).maxLines = maxLines
            isExpanded = false
            findViewById<TextView>(R.id.desc_op_txt).text = expandLabel
        }
        findViewById<TextView>(R.id.desc_tv).text = charSequence
        needsLayoutCheck = true
        requestLayout()

    }

    override fun onClick(v: View) {
        if (isExpanded) {
            expandListener?.hide()
        } else {
            expandListener?.show()
        }
        // Both lines read isExpanded before the flip below. When expanded, the text goes back to
        // maxLines and the label to expandLabel; when collapsed, lines become unlimited and the
        // label becomes "收起".
        findViewById<TextView>(R.id.desc_tv).maxLines = if (isExpanded) maxLines else Int.MAX_VALUE
        findViewById<View>(R.id.desc_op_txt).findViewById<TextView>(R.id.desc_op_txt).text = if (isExpanded) expandLabel else "收起"
        isExpanded = isExpanded xor true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // With the option disabled, no measurement or task posting happens at all.
        if(!needShowExpand)return
        findViewById<TextView>(R.id.desc_tv).apply {
            val descLayout = layout
            val desc = descLayout.text.toString()
            if (!needsLayoutCheck) return
            val lineCount = descLayout.lineCount
            // Example: with maxLines 5, text laid out on 3 lines takes this branch, while exactly
            // 5 or more lines fall through to the check below.
            if (lineCount < this@CollapsibleRightTextView.maxLines) {
                this@CollapsibleRightTextView.findViewById<TextView>(R.id.desc_op_txt).post(HideOptionTextTask(this@CollapsibleRightTextView))
                return
            }
            // Text of the last line shown while collapsed
            val ellipsizeStart = descLayout.getLineStart(this@CollapsibleRightTextView.maxLines - 1)
            val ellipsizeEnd = descLayout.getLineEnd(this@CollapsibleRightTextView.maxLines - 1)
            val ellipsizeText = desc.substring(ellipsizeStart, ellipsizeEnd)
            val ellipistaleShowHolder = Ref.IntRef()
            // Records the label's visibility at measurement time in an IntRef, which is handed to
            // the posted task.
            ellipistaleShowHolder.element = this@CollapsibleRightTextView.findViewById<View>(R.id.desc_op_txt).findViewById<TextView>(R.id.desc_op_txt).visibility
            // Compares desc_tv's current text with the text of line maxLines-1 of its layout to
            // choose which task to post. post defers the task until after this layout pass.
            if (this@CollapsibleRightTextView.findViewById<TextView>(R.id.desc_tv).text.contains(ellipsizeText)) {
                this@CollapsibleRightTextView.findViewById<TextView>(R.id.desc_op_txt).post(DescriptionVisibilityTask(this@CollapsibleRightTextView, ellipistaleShowHolder))
            } else {
                this@CollapsibleRightTextView.findViewById<TextView>(R.id.desc_op_txt).post(RelayoutOptionTextTask(this@CollapsibleRightTextView))
                // Only this branch asks for another layout. needsLayoutCheck is already false by
                // then, so the next pass skips the check unless new text arrives.
                this@CollapsibleRightTextView.requestLayout()
            }
            needsLayoutCheck = false
        }
    }

    /**
     * Keeps the current expanded state and label as they are, unlike updateDesc.
     */
    fun setDesc(charSequence: String) {
        findViewById<TextView>(R.id.desc_tv).text = charSequence
        needsLayoutCheck = true
        requestLayout()
    }

    fun setDescOpTxtVisibility(isShow: Boolean) {
        findViewById<TextView>(R.id.desc_op_txt).visibility = if (isShow) View.VISIBLE else View.GONE
    }

    fun setExpandleListener(listener: ExpandListener) {
        this.expandListener = listener
    }

    fun setNeedShowExapandle(isNeed: Boolean) {
        needShowExpand = isNeed
        // When the option is off, the text is shown at full length whatever isExpanded holds.
        findViewById<TextView>(R.id.desc_tv).maxLines = if (isNeed && !isExpanded) maxLines else Int.MAX_VALUE
    }

    fun highlightRange(start: Int, end: Int, color: String) {
        // The text is rebuilt from its plain string, so any earlier highlight is dropped and only
        // this range stays coloured. Color.parseColor throws IllegalArgumentException on an
        // unknown colour string, and setSpan throws on a range outside the text.
        val spannableString = SpannableString(findViewById<TextView>(R.id.desc_tv).text.toString())
        spannableString.setSpan(ForegroundColorSpan(Color.parseColor(color)), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        findViewById<TextView>(R.id.desc_tv).setText(spannableString)
    }

    /**
     * Called only from onClick: show when expanding and hide when collapsing, in both cases before
     * the TextView changes.
     */
    interface ExpandListener {
        fun show()
        fun hide()
    }

}
