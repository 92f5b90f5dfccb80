/*
 * Lets the user set a new password for a phone number after an SMS code step. `start` packs the
 * phone, an origin code and the SMS code into the intent, and `initViews` reads them back into
 * holder objects. Those holders go to the next-step click listener and the password-result
 * observer. `initViews` also builds the progress dialog, gets `SettingPwdViewModel` and observes
 * its result and message LiveData. The companion's accessors expose the private dialog and view
 * model to those helper classes, so they must only be called after `initViews` has run.
 */
package com.work.onlineschool.views.login

import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.login.viewmodel.SettingPwdViewModel
import com.work.onlineschool.widget.TitleBar
import unnamed.FinishClickListener2
import unnamed.Holders
import unnamed.MessageObserver
import unnamed.NextStepClickListener
import unnamed.PasswordChangedObserver
import unnamed.SettingPwdInputFilter
import unnamed.SettingPwdTextWatcher
import android.arch.lifecycle.ViewModelProviders

class SettingPwdActivity: NewBaseViewActivity() {
    private lateinit var mViewModel: SettingPwdViewModel

    companion object Launcher {
        /**
         * The extra keys here must match the ones read in `initViews`; a missing "from" is read
         * back as 0 there.
         */
        fun start(context: Context, phone: String, from: Int, msgCode: String) {
            val intent = Intent(context, SettingPwdActivity::class.java)
            intent.putExtra("msgCode", msgCode)
            intent.putExtra("from", from)
            intent.putExtra("phone", phone)
            context.startActivity(intent)
        }

        /**
         * Both accessors read `lateinit` fields, so calling them before `initViews` throws
         * `UninitializedPropertyAccessException`.
         */
        @JvmStatic fun getProgressDialog(a: SettingPwdActivity) = a.mProgressDialog
        @JvmStatic fun getViewModel(a: SettingPwdActivity) = a.mViewModel
    }

    val from = 0

    private lateinit var mProgressDialog: ProgressDialog
    /**
     * Only creates the dialog and sets its message; showing it is left to whoever fetches it
     * through `getProgressDialog`.
     */
    private fun initProgressDialog() {
         mProgressDialog = ProgressDialog(this)
         mProgressDialog.setMessage("网络请求中....")
    }

    /**
     * The dialog is dismissed before `super.onDestroy()` so it is not left attached to a destroyed
     * window; this relies on `initViews` having initialised it.
     */
    override fun onDestroy() {
        mProgressDialog.dismiss()
        super.onDestroy()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_setting_pwd
    }

    override fun initViews(savedInstanceState: Bundle?) {
        val titleBar : TitleBar = findViewById(R.id.title_bar);
        titleBar.getBackImg().setOnClickListener(
                FinishClickListener2(this)
        )
        // Must come before any listener below can reach the dialog through `getProgressDialog`.
        initProgressDialog()


        // `getStringExtra` yields null when the extra is absent, so the holders may carry null
        // values.
        val phoneHolder = Holders.ObjectHolder<String>()
        phoneHolder.value = intent.getStringExtra("phone")
        val msgCodeHolder = Holders.ObjectHolder<String>()
        msgCodeHolder.value = intent.getStringExtra("msgCode")
        val mFrom = Holders.IntHolder()
        mFrom.value = intent.getIntExtra("from", 0)

        // `ViewModelProviders` hands back the same instance for this activity across configuration
        // changes, so in-flight results survive rotation.
        mViewModel = ViewModelProviders.of(this).get(SettingPwdViewModel::class.java)
        // Lifecycle-bound observation delivers values only while the activity is at least started
        // and stops when it is destroyed.
        mViewModel.resultData.observe(this,PasswordChangedObserver(this,mFrom))
        mViewModel.messageData.observe(this,MessageObserver(this))
        val btnNextStep = findViewById<Button>(R.id.btnNextStep)
        setThrottleClickListener(btnNextStep, NextStepClickListener(this,phoneHolder,msgCodeHolder))
        var pwdFilter = SettingPwdInputFilter(this)
        // Assigning `filters` replaces every filter already on the field, including any declared
        // in the layout.
        findViewById<EditText>(R.id.edtNewPwd).filters = arrayOf(pwdFilter)
        findViewById<EditText>(R.id.edtNewPwd).addTextChangedListener(SettingPwdTextWatcher(this))
    }



}
