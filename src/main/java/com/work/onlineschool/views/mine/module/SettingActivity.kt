/*
 * Runs the settings screen for a logged-in user. initViews gets a SettingViewModel, observes its
 * cache-size and upload-result LiveData, asks for storage write permission and then wires the rows
 * to onClick. The rows open the code-check screen to change the phone or the password, confirm a
 * cache clear, show the logout dialog, or upload logs through the view model behind a progress
 * dialog that cannot be cancelled. The companion gives static access to the view model, the
 * progress dialog and the stored disposable, and onStop disposes that disposable once the activity
 * is finishing.
 */
package com.work.onlineschool.views.mine.module

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.v7.app.AlertDialog
import android.view.View

import com.work.onlineschool.R
import com.work.onlineschool.base.NewBaseViewActivity
import com.work.onlineschool.views.login.CheckMsgCodeActivity
import com.work.onlineschool.views.mine.model.SettingViewModel

import kotlinx.android.synthetic.main.activity_setting.*

import unnamed.BackClickListener
import unnamed.CacheClearClickListener
import unnamed.LoginUtils
import io.reactivex.disposables.Disposable
import unnamed.NoOpDialogClickListener
import unnamed.PermissionRequester
import unnamed.StoragePermissionCallback
import unnamed.ToastAndDismissObserver
import unnamed.UploadSuccessObserver
import android.arch.lifecycle.ViewModelProviders

/**
 * 系统设置
 */
class SettingActivity : NewBaseViewActivity(), View.OnClickListener {

    /**
     * Set in initViews; reading it before then, including through getViewModel, throws.
     */
    private lateinit var mViewModel: SettingViewModel

    /**
     * Written only through setDisposable, and disposed in onStop when the activity is finishing.
     */
    private var disposable: Disposable? = null

    /**
     * Created on the first log upload and reused for later uploads.
     */
    private var progressDialog: ProgressDialog? = null

    override fun getLayoutId(): Int = R.layout.activity_setting

    override fun initViews(savedInstanceState: Bundle?) {
        // Scoped to this activity, so the same view model instance survives configuration changes
        // such as rotation.
        mViewModel = ViewModelProviders.of(this).get(SettingViewModel::class.java)

        // 注册监听
        mViewModel.cacheSize.observe(this, UploadSuccessObserver(this))
        // LiveData passes updates to these lifecycle-bound observers only while the activity is at
        // least started.
        mViewModel.uploadResult.observe(this, ToastAndDismissObserver(this))

        requestStoragePermission()
        addShowLayout()
    }


    /**
     * 设置点击监听
     */
    private fun addShowLayout() {
        title_bar.backImg.setOnClickListener(BackClickListener(this))

        mTvLogout.setOnClickListener(this)
        mTvChangePassword.setOnClickListener(this)
        mTvCache.setOnClickListener(this)
        mLLPhone.setOnClickListener(this)
        mTvLog.setOnClickListener(this)

    }

    /**
     * 请求存储权限
     */
    private fun requestStoragePermission() {
        PermissionRequester(this).request(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            .subscribe(StoragePermissionCallback(this))
    }

    private fun showProgressDialog() {
        // The dialog is built only once, and later calls just show it again; because it cannot be
        // cancelled, it stays on screen until code dismisses it.
        if (progressDialog == null) {
            progressDialog = ProgressDialog(this@SettingActivity).apply {
                setTitle("提示")
                setMessage("正在上传中，请稍候！")
                setCancelable(false)
            }
        }
        progressDialog!!.show()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // 更换手机号
            R.id.mLLPhone -> {
                // The last argument selects the flow in CheckMsgCodeActivity: 0 here for the phone
                // change and 1 below for the password change.
                CheckMsgCodeActivity.start(this, "修改手机号", 0)
            }
            // 清理缓存
            R.id.mTvCache -> {
                AlertDialog.Builder(this)
                    .setTitle("提示")
                    .setMessage("是否清理缓存？")
                    .setPositiveButton("确定", CacheClearClickListener(this))
                    .setNegativeButton("取消", NoOpDialogClickListener.INSTANCE)
                    .show()
            }
            // 修改密码
            R.id.mTvChangePassword -> {
                CheckMsgCodeActivity.start(this, "修改密码", 1)
            }
            // 退出登录
            R.id.mTvLogout -> {
                LoginUtils.showLogoutDialog(this, this)
            }
            // 日志上传
            R.id.mTvLog -> {
                // Stops here when not logged in. Otherwise userDetail must be non-null for the !!
                // below.
                if (!LoginUtils.requireLogin(this)) return

                showProgressDialog()
                val cid = userDetail!!.id
                mViewModel.uploadLogs(cid)
            }
        }
    }


    override fun onResume() {
        super.onResume()
        if (userDetail == null) {
            return
        }
        // Shows the masked phone on each resume, so 13912345678 appears as 139****5678; this
        // expects a mobile of at least 11 characters.
        mTvPhoneNum.text = StringBuilder(userDetail!!.mobile.substring(0, 3)).append("****")
            .append(userDetail!!.mobile.substring(7, 11)).toString()
    }

    override fun onStop() {
        super.onStop()
        // Disposes only when the activity is leaving for good, so a temporary stop keeps the
        // subscription alive.
        if (isFinishing) {
            disposable?.dispose()
        }
    }

    override fun clearUserDetail() {
        super.clearUserDetail()
        // Closes this screen once the user detail is cleared.
        finish()
    }


    companion object Launcher {
        fun start(context: Context) {
            val intent = Intent(context, SettingActivity::class.java)
            context.startActivity(intent)
        }

        @JvmStatic fun getViewModel(a: SettingActivity) = a.mViewModel
        @JvmStatic fun getProgressDialog(a: SettingActivity) = a.progressDialog
        @JvmStatic fun setDisposable(a: SettingActivity, d: Disposable?) { a.disposable = d }
    }

}
