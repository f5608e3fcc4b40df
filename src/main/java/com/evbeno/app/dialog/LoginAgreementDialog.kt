/*
 * Shows the login agreement prompt as a BaseDialogFragment with close, user protocol, privacy
 * protocol and agree actions. The caller registers callbacks through chainable setters, usually
 * inside the block given to show(fragmentManager, func), which runs that block before showing
 * under TAG. onViewCreated binds each view id to its stored callback, and setupLayoutParams
 * centres the window at a fixed share of the screen width.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.evbeno.app.R

/**
 * 登录协议弹窗
 */
class LoginAgreementDialog : BaseDialogFragment() {

    private var mUserProtocolFunc : (()->Unit)? = null
    private var mPrivacyProtocolFunc : (()->Unit)? = null
    private var mAgreeFunc : (()->Unit)? = null

    override fun getResourcesId(): Int {
        return R.layout.dialog_login_agreement
    }

    override fun setupLayoutParams() {
        // Uses !! on the dialog and its window, so this must run only after the dialog has been
        // created.
        val window: Window = dialog!!.window!!
        window.setGravity(Gravity.CENTER)
        val params: WindowManager.LayoutParams = window.attributes
        // For example, a 1080 px wide screen gives 928 px; the height follows the content.
        params.width = (resources.displayMetrics.widthPixels * 0.86f).toInt()
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        window.attributes = params
        // Touches outside the window do not close it, so the user must use the close or agree
        // controls or the back key.
        dialog!!.setCanceledOnTouchOutside(false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isCancelable = true

        // Close only dismisses; no callback runs.
        view.findViewById<View>(R.id.login_agreement_close).setOnClickListener {
            dismiss()
        }

        view.findViewById<View>(R.id.login_agreement_user).setOnClickListener {
            mUserProtocolFunc?.invoke()
        }
        view.findViewById<View>(R.id.login_agreement_privacy).setOnClickListener {
            mPrivacyProtocolFunc?.invoke()
        }

        // Dismiss is requested first and mAgreeFunc runs afterwards, so the callback can start
        // follow-up work without the prompt in the way.
        view.findViewById<View>(R.id.login_agreement_agree).setOnClickListener{
            dismiss()
            mAgreeFunc?.invoke()
        }

    }

    fun agreeButton(func: (()->Unit)? = null): LoginAgreementDialog {
        this.mAgreeFunc = func
        return this
    }

    fun userProtocol(func: (()->Unit)? = null): LoginAgreementDialog {
        this.mUserProtocolFunc = func
        return this
    }

    fun privacyProtocol(func: (()->Unit)? = null): LoginAgreementDialog {
        this.mPrivacyProtocolFunc = func
        return this
    }

    /**
     * The configuration block runs on this instance before show(), so its callbacks are stored
     * before onViewCreated reads them.
     */
    fun show(fragmentManager: FragmentManager, func: LoginAgreementDialog.()->Unit): LoginAgreementDialog {
        func()
        show(fragmentManager, TAG)
        return this
    }

    companion object {
        const val TAG = "loginAgreementDialog"
    }
}
