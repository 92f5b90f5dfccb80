/*
 * Holds the chat messages of a live session and shows them in a RecyclerView, optionally limited
 * to messages from teachers and publishers. addMessage and addMessages filter by status and append
 * to the full list, and also to a teacher-only list that shares the same message objects.
 * getItemCount and onBindViewHolder both use showOnlyTeacher to pick the list behind each
 * position. Each bind builds the row text by userRole and passes chat text through
 * EmotionUtils.resolveEmotion.
 */
package com.work.onlineschool.views.living.cc.living

import android.support.v4.content.ContextCompat
import android.support.v7.widget.RecyclerView
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.bokecc.sdk.mobile.live.pojo.ChatMessage
import com.work.onlineschool.R

import java.util.regex.Pattern

import unnamed.EmotionUtils

class ChatAdapter : RecyclerView.Adapter<ChatAdapter.ChatHolder>() {

    /**
     * Every accepted message in arrival order; teacherMessages is the subset whose userRole is
     * "publisher" or "teacher".
     */
    private val messages: ArrayList<ChatMessage> = ArrayList()
    private val teacherMessages: ArrayList<ChatMessage> = ArrayList()
    /**
     * Switches both the item count and the bound rows to teacherMessages.
     */
    private var showOnlyTeacher: Boolean = false

    class ChatHolder(view: View) : RecyclerView.ViewHolder(view)

    fun addMessage(msg: ChatMessage) {
        /**
         * Only an empty or "0" status gets through here, and there is no duplicate check, unlike
         * addMessages.
         */
        if (!TextUtils.isEmpty(msg.status) && msg.status != "0") {
            return
        }
        /**
         * Messages are appended, so the newest row is always last.
         */
        messages.add(msg)
        if (msg.userRole == "publisher" || msg.userRole == "teacher") {
            teacherMessages.add(msg)
        }
        notifyDataSetChanged()
    }

    fun isShowOnlyTeacher(): Boolean {
        return showOnlyTeacher
    }

    override fun getItemCount(): Int {
        return if (showOnlyTeacher) teacherMessages.size else messages.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_cc_living_chat_layout, parent, false)
        return ChatHolder(view)
    }

    /** 增加聊天信息 */
    fun addMessages(msgList: ArrayList<ChatMessage>) {
        for (message in msgList) {
            // Drops only status "1", and skips a message for which messages.contains returns true,
            // so the outcome depends on ChatMessage equality.
            if (message.status != "1" && !messages.contains(message)) {
                messages.add(message)
                if (message.userRole == "publisher" || message.userRole == "teacher") {
                    teacherMessages.add(message)
                }
            }
        }
        notifyDataSetChanged()
    }

    fun clear() {
        // Both lists are cleared together, so teacherMessages never keeps a message that messages
        // lacks.
        messages.clear()
        teacherMessages.clear()
        notifyDataSetChanged()
    }

    /**
     * 设置显示所有人还是只显示讲师
     * @param onlyTeacher true 只显示讲师，false显示所有人
     */
    fun setShowOnlyTeacher(onlyTeacher: Boolean) {
        showOnlyTeacher = onlyTeacher
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ChatHolder, i: Int) {
        // Index i fits this list because getItemCount reads the same flag.
        val chatMessage = if (showOnlyTeacher) {
            teacherMessages[i]
        } else {
            messages[i]
        }
        // Visibility is reset on every bind because holders are reused, and a broadcast row hides
        // txtChatContent.
        holder.itemView.findViewById<TextView>(R.id.txtBroadCastContent).visibility = View.GONE
        holder.itemView.findViewById<TextView>(R.id.txtChatContent).visibility = View.VISIBLE
        // 讲师和主播
        if (chatMessage.userRole == "publisher" || chatMessage.userRole == "teacher") {
            holder.itemView.findViewById<TextView>(R.id.txtChatContent).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.new_read_color))
            var s = chatMessage.userName + "："
            // With ten or more emoticon codes, the message starts on its own line after the name.
            if (hasManyEmoticons(chatMessage.message)) {
                s += "\n"
            }
            s += chatMessage.message
            val spannableString = SpannableString(s)
            val textView = holder.itemView.findViewById<TextView>(R.id.txtChatContent)
            EmotionUtils.resolveEmotion(holder.itemView.context, spannableString)
            textView.text = spannableString
        }    else if (chatMessage.userRole == "private") { // 私聊信息
            holder.itemView.findViewById<TextView>(R.id.txtChatContent).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.new_read_color))
            var toWho = chatMessage.userName
            // Colons are removed from userName, and the line starts with userId rather than a
            // name.
            toWho = toWho.replace(":", "")
            val s = chatMessage.userId + " 对 " + toWho + "说：" + chatMessage.message
            val textView = holder.itemView.findViewById<TextView>(R.id.txtChatContent)
            val spannable = SpannableString(s)
            EmotionUtils.resolveEmotion(holder.itemView.context, spannable)
            textView.text = spannable
        }  else if (chatMessage.userRole == "broadcast") { // 系统广播信息
            holder.itemView.findViewById<TextView>(R.id.txtBroadCastContent).text = "系统消息：" + chatMessage.message
            holder.itemView.findViewById<TextView>(R.id.txtBroadCastContent).visibility = View.VISIBLE
            holder.itemView.findViewById<TextView>(R.id.txtChatContent).visibility = View.GONE
        } else { // 学生发言
            // The color is set again on each bind because a reused holder may still have the
            // teacher color.
            holder.itemView.findViewById<TextView>(R.id.txtChatContent).setTextColor(ContextCompat.getColor(holder.itemView.context,R.color.text_color))
            val s = chatMessage.userName + "：" + chatMessage.message
            val spannableString = SpannableString(s)
            val colorSpan = ForegroundColorSpan(ContextCompat.getColor(holder.itemView.context, R.color.color999999))
            // The span covers the name plus the full-width colon, so "Amy" colors indices 0 to 4,
            // which is "Amy：".
            spannableString.setSpan(colorSpan, 0, chatMessage.userName.length + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            val textView = holder.itemView.findViewById<TextView>(R.id.txtChatContent)
            EmotionUtils.resolveEmotion(holder.itemView.context, spannableString)
            textView.text = spannableString
        }
    }

    // 匹配[em2_00]-[em2_29]，检查该字符串是否含有超过9个表情符号
    private fun hasManyEmoticons(s: String): Boolean {
        // Matches [em2_00] through [em2_29], since the first digit is limited to 0-2.
        val pattern = Pattern.compile("\\[em2_[0-2][0-9]\\]")
        val matcher = pattern.matcher(s)
        var count = 0
        while (matcher.find()) {
            // Returns true at the tenth match without scanning further, so nine codes give false
            // and ten give true.
            if (++count == 10) {
                return true
            }
        }
        return false
    }
}
