/*
 * Shows a description collapsed to three lines, with an image beside it that expands or collapses
 * the text when its row is tapped. setDesc stores the text, sets needsLayoutCheck and requests a
 * layout. The next onLayout measures the laid-out lines once and posts one of three tasks onto the
 * image to run after that pass. The click handler swaps maxLines and the image based on
 * isExpanded, then flips it. No styled attributes are read and no listener is notified.
 */
package com.work.onlineschool.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.work.onlineschool.R
import kotlin.jvm.internal.Ref
import unnamed.HideDescImageTask
import unnamed.RelayoutOptionImageTask
import unnamed.ShowOptionImageTask

class CollapsibleTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs), View.OnClickListener {

    /**
     * Cleared after the first check in onLayout and set again only by setDesc, so measurement runs
     * once per text change.
     */
    var needsLayoutCheck: Boolean = false
    var isExpanded: Boolean = false
    var maxLines = 3

    init {
        LinearLayout.inflate(context, R.layout.layout_collapsible_textview, this).setPadding(0, -1, 0, 0)
        needsLayoutCheck = true
        // The whole option row is the click target, not only the image.
        findViewById<LinearLayout>(R.id.llShowOption).setOnClickListener(this)
        findViewById<TextView>(R.id.desc_tv).apply {
            ellipsize = TextUtils.TruncateAt.END
            maxLines = this@CollapsibleTextView.maxLines
        }

    }

    override fun onClick(view: View) {
        // Reads isExpanded before the flip below. Expanded text returns to maxLines with the
        // jigou_jianjie_more drawable, and collapsed text becomes unlimited with the
        // jigou_jianjie_shouqi drawable.
        findViewById<TextView>(R.id.desc_tv).maxLines = if (isExpanded) maxLines else Int.MAX_VALUE
        findViewById<ImageView>(R.id.desc_op_img).setImageDrawable(if (isExpanded) resources.getDrawable(R.drawable.jigou_jianjie_more) else resources.getDrawable(R.drawable.jigou_jianjie_shouqi))
        isExpanded = isExpanded xor true
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        findViewById<TextView>(R.id.desc_tv).apply {
            val descLayout = layout
            val desc = descLayout.text.toString()
            if (!needsLayoutCheck) return
            val lineCount = descLayout.lineCount
            // With maxLines 3, a two-line text takes this branch, while three or more lines go on
            // to the check below.
            if (lineCount < this@CollapsibleTextView.maxLines) {
                this@CollapsibleTextView.findViewById<ImageView>(R.id.desc_op_img).post(HideDescImageTask(this@CollapsibleTextView))
                return
            }
            // Text of the last line shown while collapsed
            val ellipsizeStart = descLayout.getLineStart(this@CollapsibleTextView.maxLines - 1)
            val ellipsizeEnd = descLayout.getLineEnd(this@CollapsibleTextView.maxLines - 1)
            val ellipsizeText = desc.substring(ellipsizeStart, ellipsizeEnd)
            val ellipistaleShowHolder = Ref.IntRef()
            // Records the image's visibility at measurement time in an IntRef, so the posted task
            // receives it.
            ellipistaleShowHolder.element = this@CollapsibleTextView.findViewById<ImageView>(R.id.desc_op_img).visibility
            // Matches desc_tv's text against line maxLines-1 of its layout to pick which task to
            // post. Unlike CollapsibleRightTextView, neither branch requests another layout.
            if (this@CollapsibleTextView.findViewById<TextView>(R.id.desc_tv).text.contains(ellipsizeText)) {
                this@CollapsibleTextView.findViewById<ImageView>(R.id.desc_op_img).post(ShowOptionImageTask(this@CollapsibleTextView, ellipistaleShowHolder))
            } else {
                this@CollapsibleTextView.findViewById<ImageView>(R.id.desc_op_img).post(RelayoutOptionImageTask(this@CollapsibleTextView))
            }
            needsLayoutCheck = false
        }
    }

    /**
     * Leaves isExpanded and the image as they are; only the line check is redone.
     */
    fun setDesc(charSequence: String) {
        findViewById<TextView>(R.id.desc_tv).text = charSequence
        needsLayoutCheck = true
        requestLayout()
    }

}
