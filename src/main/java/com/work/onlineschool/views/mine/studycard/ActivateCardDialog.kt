/*
 * A dialog fragment that takes a study card number and password and asks its own
 * StudyCardViewModel to bind the card to userId. The host supplies userId, url and the success
 * callback through bindUserId, bindUrl and setActivateListener. Once the view exists,
 * onActivityCreated wires the click and checkbox handlers and observes successData and errorMsg.
 * The handler classes it builds receive this dialog and read its private fields through the
 * companion accessors.
 */
package com.work.onlineschool.views.mine.studycard

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v4.app.DialogFragment
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.bean.SuccessBean

import unnamed.ScreenUtils

/**
 * Package:     com.work.onlineschool.views.mine.studycard
 * ClassName:   ActivateCardDialog
 */
class ActivateCardDialog : DialogFragment() {
    /**
     * Invoked after a successful activation, just before the dialog closes. It is not kept when
     * the dialog is recreated (the activity binds it again), and the success observer skips it
     * when it is unset.
     */
    private var listener: (() -> Unit)? = null
    /**
     * Scoped to this dialog by ViewModelProviders.of(this), so it is a separate instance from the
     * StudyCardViewModel the hosting activity holds; it stays null until onActivityCreated.
     */
    private var viewModel: StudyCardViewModel? = null
    /**
     * Stays "0" when bindUserId is never called and nothing was saved.
     */
    private var userId: String = "0"
    private var url: String = ""

    /**
     * Uses view!!, so it must run only after onCreateView has returned a view, which
     * onActivityCreated guarantees.
     */
    private fun initListeners() {
        view!!.findViewById<TextView>(R.id.txtHelp).setOnClickListener(HelpClickListener())
        view!!.findViewById<Button>(R.id.btnActivateOk).setOnClickListener(unnamed.ActivateCardClickListener(this))
        view!!.findViewById<Button>(R.id.btnCancel).setOnClickListener(CancelClickListener())
        view!!.findViewById<TextView>(R.id.txtShowAgreement).setOnClickListener(unnamed.CourseAgreementClickListener(this))
        view!!.findViewById<CheckBox>(R.id.ckAgreement).setOnCheckedChangeListener(unnamed.ActivateButtonToggleListener(this))
    }

    fun bindUserId(userId: String) {
        this.userId = userId
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initListeners()
        viewModel = ViewModelProviders.of(this).get(StudyCardViewModel::class.java)
        // Observed with this fragment as owner, so updates arrive only while it is at least
        // started and stop when it is destroyed.
        viewModel?.successData!!.observe(this, unnamed.ActivateSuccessObserver<SuccessBean>(this))
        viewModel?.errorMsg!!.observe(this, unnamed.ActivateCardObserver<String>(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the saved id wins. On first creation savedInstanceState is null and the
        // value from bindUserId, or "0", is kept.
        userId = savedInstanceState?.getString(KEY_USER_ID) ?: userId
        setStyle(DialogFragment.STYLE_NO_TITLE,
                R.style.style_dialog)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Only userId is saved, under the same key onCreate reads.
        outState.putString(KEY_USER_ID, userId)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Inflated with no parent, so the root's layout params are ignored and onStart sizes the
        // window instead.
        return inflater.inflate(R.layout.dialog_activate_study_card, null, false)!!
    }

    override fun onStart() {
        super.onStart()
        // Back dismisses the dialog, but a touch outside it does not.
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(true)
        val window = dialog.window
        window.setGravity(Gravity.CENTER)
        window.setWindowAnimations(R.style.dialogScaleAnim)
        window.decorView.setPadding(0, 0, 0, 0)
        val params = window.attributes
        // The width is the screen width less ScreenUtils.dp2px(activity, 30f); if that returns 90
        // on a 1080px-wide screen, the dialog is 990px wide. The height is the fixed
        // dp2px(activity, 210f) value.
        params.width = ScreenUtils.getScreenWidth(activity) - ScreenUtils.dp2px(activity, 30f)
        params.height = ScreenUtils.dp2px(activity, 210f)
        window.attributes = params
    }

    fun bindUrl(url: String) {
        this.url = url
    }

    fun setActivateListener(listener: () -> Unit) {
        this.listener = listener
    }

    /**
     * Returns null once the view is gone, for example after onDestroyView.
     */
    fun findCachedView(id: Int): View? = view?.findViewById(id)

    companion object {
        private const val KEY_USER_ID = "userId"
        @JvmStatic fun getViewModel(d: ActivateCardDialog) = d.viewModel
        @JvmStatic fun getUserId(d: ActivateCardDialog) = d.userId
        @JvmStatic fun getListener(d: ActivateCardDialog) = d.listener
        @JvmStatic fun getUrl(d: ActivateCardDialog) = d.url
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    inner class ActivateButtonToggleListener : CompoundButton.OnCheckedChangeListener {
        override fun onCheckedChanged(p0: CompoundButton?, isChecked: Boolean) {
            // The activate button is enabled exactly while the agreement box is checked.
            if (isChecked)
                view!!.findViewById<Button>(R.id.btnActivateOk).isEnabled = true
            else
                view!!.findViewById<Button>(R.id.btnActivateOk).isEnabled = false
        }
    }

    inner class CancelClickListener : View.OnClickListener {
        override fun onClick(p0: View?) {
            dismiss()
        }
    }

    inner class HelpClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            Router.showWeb(this@ActivateCardDialog.activity!!, "http://api.school.example/mdm/index.html#/studentDesc/answer/12/18")
        }
    }

    inner class CourseAgreementClickListener : View.OnClickListener {
        override fun onClick(view: View?) {
            Router.showWeb(this@ActivateCardDialog.activity!!, url)
        }
    }

    inner class ActivateCardClickListener : View.OnClickListener {
        override fun onClick(v: View?) {
            // The card number is checked before the password, so with both empty only the
            // card-number toast appears and nothing is sent.
            val cardNumber = view!!.findViewById<EditText>(R.id.cardNumber).text!!.toString()
            val cardPwd = view!!.findViewById<EditText>(R.id.cardPwd).text!!.toString()
            if (TextUtils.isEmpty(cardNumber)) {
                Toast.makeText(activity, "卡号不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            if (TextUtils.isEmpty(cardPwd)) {
                Toast.makeText(activity, "密码不能为空", Toast.LENGTH_SHORT).show()
                return
            }
            // Reached only when both fields are non-empty; whitespace-only input still passes
            // TextUtils.isEmpty.
            viewModel!!.bindStudyCard(userId, cardNumber, cardPwd)
        }
    }

    inner class ActivateCardObserver : Observer<String?> {
        override fun onChanged(p0: String?) {
            // p0!! throws if a null message is posted.
            Toast.makeText(activity, p0!!, Toast.LENGTH_SHORT).show()
        }

    }

    inner class ActivateSuccessObserver : Observer<SuccessBean?> {
        override fun onChanged(data: SuccessBean?) {
            // The callback runs before dismiss, while the dialog is still attached to the
            // activity.
            listener?.invoke()
            dismiss()
        }

    }
}
