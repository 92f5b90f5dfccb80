/*
 * Drives the forgotten-password screen, where phone, SMS code and new password fields feed a
 * ForgetPwdViewModel. The view model is attached to this activity as its ForgetPwdContract.View
 * and calls back to toggle buttons, update the code label, report counting state and show errors.
 * Input watchers, the password filter and click listeners are separate classes built with this
 * activity. They reach its state, including the saved phone, code and password strings, through
 * the companion accessors. A submit ends in submitReset, which checks the password, shows the
 * progress dialog and asks the view model to reset. Results come back through the LiveData
 * observers or showError.
 */
package com.work.onlineschool.views.login

import android.app.ProgressDialog
import android.arch.lifecycle.ViewModelProviders
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.support.v7.app.AlertDialog
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.bean.PhoneCodeBean
import com.work.onlineschool.views.login.viewmodel.ForgetPwdViewModel
import com.work.onlineschool.widget.TitleBar

import unnamed.AuthCodeClickListener
import unnamed.AuthCodeWatcher
import unnamed.ForgetPasswordBackClickListener
import unnamed.ForgetPasswordClickListener
import unnamed.ForgetPasswordResultObserver
import unnamed.ForgetPwdContract
import unnamed.PasswordChecker
import unnamed.PasswordEditWatcher
import unnamed.PasswordInputFilter
import unnamed.PasswordTextWatcher
import unnamed.ResetResultObserver

class ForgetPasswordActivity: NewBaseViewActivity(), ForgetPwdContract.View {

    /**
     * This builder is created in addShowLayout and handed out through getDialogBuilder; it is
     * never shown here.
     */
    lateinit var mDialog: AlertDialog.Builder
    /**
     * This flag is true between onCountingStart and onCountingStop, as the view model reports
     * them, and is read through isCounting.
     */
    private var counting: Boolean = false
    lateinit var mProgressDialog: ProgressDialog
    /**
     * These three strings start empty and change only through the companion setters.
     */
    private var savedPhone = ""
    private var savedCode = ""
    private var savedPassword = ""


    /*--- *-*-*-*-*-* 用于提供外部启动接口  *-*-*-*-*-*---*/
    companion object Launcher{
        fun start(context: Context){
            val intent = Intent(context, ForgetPasswordActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic fun getViewModel(a: ForgetPasswordActivity) = a.mViewModel
        @JvmStatic fun getProgressDialog(a: ForgetPasswordActivity) = a.mProgressDialog
        @JvmStatic fun getDialogBuilder(a: ForgetPasswordActivity) = a.mDialog
        @JvmStatic fun isCounting(a: ForgetPasswordActivity) = a.counting
        @JvmStatic fun getSavedPhone(a: ForgetPasswordActivity) = a.savedPhone
        @JvmStatic fun setSavedPhone(a: ForgetPasswordActivity, phone: String) { a.savedPhone = phone }
        @JvmStatic fun getSavedCode(a: ForgetPasswordActivity) = a.savedCode
        @JvmStatic fun setSavedCode(a: ForgetPasswordActivity, code: String) { a.savedCode = code }
        @JvmStatic fun getSavedPassword(a: ForgetPasswordActivity) = a.savedPassword
        @JvmStatic fun setSavedPassword(a: ForgetPasswordActivity, password: String) { a.savedPassword = password }
        /**
         * JvmName gives this accessor a fixed JVM name containing a dollar sign, through which
         * Java callers reach the private submitReset.
         */
        @JvmStatic @JvmName("access\$submitResetOf") fun submitResetOf(a: ForgetPasswordActivity) = a.submitReset()
    }

    /**
     * This is re-declared public so that classes outside the hierarchy can use the base view
     * lookup, and its behaviour is unchanged.
     */
    public override fun getCachedView(id: Int): View? = super.getCachedView(id)

    lateinit var mViewModel: ForgetPwdViewModel


    private fun addShowLayout() {
    mDialog = AlertDialog.Builder(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_forget_password
    }

    private fun initListeners(){
    val tittleBar = findViewById<TitleBar>(R.id.title_bar)
    tittleBar.backImg.setOnClickListener(ForgetPasswordBackClickListener(this))
    val completeButton = findViewById<Button>(R.id.mCompleteBtn)
    completeButton.setOnClickListener(ForgetPasswordClickListener(this))
    val authCodeText = findViewById<TextView>(R.id.mAuthCodeTxt)
    authCodeText.onThrottleClicks(AuthCodeClickListener(this))
    val filter = PasswordInputFilter(this)
    val passwordEditText = findViewById<EditText>(R.id.mPasswordEdit)
    // Assigning the array replaces any filters set in the layout, leaving PasswordInputFilter as
    // the only one on the field.
    passwordEditText.filters = arrayOf(filter)
    passwordEditText.addTextChangedListener(PasswordEditWatcher(this))

    val phoneEditText = findViewById<EditText>(R.id.mPhoneEdit)
    phoneEditText.addTextChangedListener(PasswordTextWatcher(this))

    val codeEditText = findViewById<EditText>(R.id.mAuthCodeEdit)
    codeEditText.addTextChangedListener(AuthCodeWatcher(this))
    }

     //初始化菊花
    private fun initProgressDialog() {
    mProgressDialog = ProgressDialog(this)
    mProgressDialog.setMessage("网络请求中....")
    }

    private fun initViewModel() {
    // The view model gets this activity as its contract view. The two observers receive message
    // and result updates only while this activity is at least started.
    mViewModel = ViewModelProviders.of(this).get(ForgetPwdViewModel::class.java)
    mViewModel.attachView(this)
    mViewModel.messageData.observe(this, ForgetPasswordResultObserver(this))
    mViewModel.resultData.observe(this, ResetResultObserver(this))
    }

    //提交修改请求
    private fun submitReset(){
    val password = findViewById<EditText>(R.id.mPasswordEdit).text.toString()
    // Nothing happens if PasswordChecker rejects the password. Otherwise the progress dialog stays
    // up until something dismisses it, such as showError.
    if (PasswordChecker.check(this, password)){
        mProgressDialog.show()
        val phone = findViewById<EditText>(R.id.mPhoneEdit).text.toString()
        val link = findViewById<EditText>(R.id.mAuthCodeEdit).text.toString()
        val code = findViewById<EditText>(R.id.mAuthCodeEdit).text.toString()
        mViewModel.resetPassword(phone, link, password, code)
    }
    }

    override fun initViews(savedInstanceState: Bundle?) {
    // All the lateinit fields are set in this method, so any accessor or listener that reads one
    // before it finishes would throw.
    initViewModel()
    initProgressDialog()
    initListeners()
    addShowLayout()
    }

    override fun onCountingStart() {
    counting = true
    }

    override fun onCountingStop() {
    counting = false
    }

    override fun onStop() {
    super.onStop()
    if (isFinishing) {
        // Only a finishing activity cancels the view model's countdown, so a backgrounded screen
        // keeps counting.
        mViewModel.cancelCountdown() //Activity销毁时停止计时
    }
    }

    override fun onDestroy() {
    // Dismissing here keeps a still-showing progress dialog from outliving the activity window.
    mProgressDialog.dismiss()
    super.onDestroy()
    }

    /**
     * Hides the spinner before showing the toast, so a failed request does not leave the dialog
     * up.
     */
    override fun showError(error: String) {
    mProgressDialog.dismiss()
    Toast.makeText(this, error, Toast.LENGTH_SHORT).show()
    }

    override fun setSubmitEnabled(isEnabled: Boolean) {
    val mCompleteBtn = findViewById<Button>(R.id.mCompleteBtn)
    // Setting both flags together makes the button look disabled and also ignore taps.
    mCompleteBtn.isClickable = isEnabled
    mCompleteBtn.isEnabled = isEnabled
    }


    /**
     * Reports the result of sending the code by hiding the spinner and toasting the server message
     * from bean.msg.
     */
    override fun showMsgCodeResult(bean: PhoneCodeBean) {
    mProgressDialog.dismiss()
    Toast.makeText(this, bean.msg, Toast.LENGTH_SHORT).show()
    }//发送验证码请求的结果

    /**
     * Sets the label and its tap state in one call, whereas setCodeEnabled changes only the tap
     * state and leaves the text as it is.
     */
    override fun setCodeText(content: String, enabled: Boolean) {
    val getCodeTxt = findViewById<TextView>(R.id.mAuthCodeTxt)
    getCodeTxt.text = content
    getCodeTxt.isEnabled = enabled
    getCodeTxt.isClickable = enabled
    }

    override fun setCodeEnabled(isEnabled: Boolean) {
    val getCodeTxt = findViewById<TextView>(R.id.mAuthCodeTxt)
    getCodeTxt.isClickable = isEnabled
    getCodeTxt.isEnabled = isEnabled
    }

}
