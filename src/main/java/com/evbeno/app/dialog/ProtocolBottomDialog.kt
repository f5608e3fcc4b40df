/*
 * Shows a non-cancelable, full-width bottom dialog fragment that asks the user to agree to the
 * app's terms. Callers set a description text and callbacks for agree, cancel and the two protocol
 * links inside the lambda passed to show, which runs before the fragment is shown. onViewCreated
 * then binds the title, the description and every click. Only the agree button closes the dialog;
 * cancel and the links just run their callbacks, so the caller decides what follows.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.evbeno.app.R

class ProtocolBottomDialog : BaseDialogFragment() {

    private var mCancelFunc: (() -> Unit)? = null
    private var mSureFunc: (() -> Unit)? = null
    private var mPriProtocol: (() -> Unit)? = null
    private var mUserProtocol: (() -> Unit)? = null
    private var mClickDissmiss = true
    private var desText: String = ""
    override fun getResourcesId() = R.layout.dialog_bottom_protocol

    /**
     * Bottom gravity with full width and content height. lp is assigned back to attributes so the
     * window applies the changes.
     */
    override fun setupLayoutParams() {
        dialog!!.window!!.apply {
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = lp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turns off back-press and outside-tap dismissal, which leaves the agree handler as the
        // only dismiss call in this class.
        isCancelable = false
        // The title is a fixed prefix followed by the app_name string resource.
        requireView().findViewById<TextView>(R.id.tx_title).text =
            "欢迎使用" + getString(R.string.app_name)
        // tx_yonghu triggers mUserProtocol and tx_yinsi triggers mPriProtocol; these are set
        // through yonghuText and yinsiText.
        requireView().findViewById<TextView>(R.id.tx_yonghu).setOnClickListener {
            if (mUserProtocol != null) {
                mUserProtocol!!.invoke()
            }
        }
        requireView().findViewById<TextView>(R.id.tx_yinsi).setOnClickListener {
            if (mPriProtocol != null) {
                mPriProtocol!!.invoke()
            }
        }
        requireView().findViewById<Button>(R.id.btn_agree).setOnClickListener {
            if (mSureFunc != null) {
                mSureFunc!!.invoke()
            }
            // Dismiss runs after the sure callback, even when no callback was set.
            dismiss()
        }
        // Cancel does not dismiss; the callback has to close or replace the dialog itself.
        requireView().findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            if (mCancelFunc != null) {
                mCancelFunc!!.invoke()
            }
        }
        // desText is read only once here, so desText(...) must be called before the view is
        // created to take effect.
        requireView().findViewById<TextView>(R.id.des_procotol).text = desText
    }

    fun cancelButton(func: (() -> Unit)? = null): ProtocolBottomDialog {
        mCancelFunc = func
        return this
    }

    fun yonghuText(func: (() -> Unit)? = null): ProtocolBottomDialog {
        mUserProtocol = func
        return this
    }

    fun desText(des: String): ProtocolBottomDialog {
        desText = des
        return this;
    }

    fun yinsiText(func: (() -> Unit)? = null): ProtocolBottomDialog {
        mPriProtocol = func
        return this
    }


    fun sureButton(func: (() -> Unit)? = null): ProtocolBottomDialog {
        mSureFunc = func
        return this
    }

    fun clickDismiss(mClickDissmiss: Boolean): ProtocolBottomDialog {
        this.mClickDissmiss = mClickDissmiss
        return this
    }

    /**
     * Configures this instance through the lambda first, then adds the fragment under the tag
     * "avatar".
     */
    fun show(fragmentManager: FragmentManager, func: (ProtocolBottomDialog) -> Unit): ProtocolBottomDialog {
        func.invoke(this)

        show(fragmentManager, "avatar")
        return this
    }
}
