/*
 * Shows a centered modal tip dialog with a title, a description and two buttons that back presses
 * and outside taps cannot close. The chained setters only store text and callbacks in fields.
 * onCreate copies those fields into the lazily inflated binding once and wires the clicks, so the
 * setters must run before show() to have any effect. The cancel button runs its callback and then
 * dismisses. The sure button only runs its callback, so that callback must dismiss the dialog if
 * it should close.
 */
package com.evbeno.app.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import com.evbeno.app.R
import com.evbeno.app.databinding.LayoutTipDialogBinding

class PermissDialog(context: Context) : Dialog(context, R.style.DialogStyle) {

    private var mTitle: String = "提示"
    private var mDes: String = ""
    private var mCancel: (() -> Unit)? = null
    private var mSure: (() -> Unit)? = null
    /**
     * Inflated on first use in onCreate; with a null parent the root stays detached until
     * setContentView.
     */
    private val binding: LayoutTipDialogBinding by lazy {
        DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.layout_tip_dialog, null, true
        )
    }
    private var cancelText: String = "取消"
    private var sureText: String = "管理设备"

    init {
        window!!.let {
            it.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
            it.decorView.setPadding(0, 0, 0, 0)
            // With both flags off, the dialog closes only through the cancel button or an explicit
            // dismiss().
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            // Width and gravity are changed on the attributes object, which is then assigned back
            // to the window so the new layout is applied.
            it.attributes.apply {
                width = WindowManager.LayoutParams.WRAP_CONTENT
                gravity = Gravity.CENTER
                it.attributes = this
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            tipTitle.text = mTitle
            tipDes.text = mDes
            tipCancel.text = cancelText
            tipSure.text = sureText
            tipCancel.setOnClickListener {
                mCancel?.invoke()
                dismiss()
            }
            // Unlike cancel, this does not dismiss the dialog.
            tipSure.setOnClickListener {
                mSure?.invoke()
            }
        }
        setContentView(binding.root)
    }

    fun setTipTitle(tTitle: String): PermissDialog {
        mTitle = tTitle
        return this
    }

    fun setTipDes(tDes: String): PermissDialog {
        mDes = tDes
        return this
    }

    fun setCancelText(cancel: String): PermissDialog {
        cancelText = cancel
        return this
    }

    fun setSureText(sure: String): PermissDialog {
        sureText = sure
        return this
    }

    /**
     * Passing nothing or null clears any earlier callback, so the button then does nothing beyond
     * its default.
     */
    fun cancelAction(func: (() -> Unit)? = null): PermissDialog {
        mCancel = func
        return this
    }

    fun sureAction(func: (() -> Unit)? = null): PermissDialog {
        mSure = func
        return this
    }

}
