/*
 * Shows a text-entry prompt as a plain Dialog with cancel and confirm actions. onCreate sets the
 * content layout, blocks outside-touch dismissal and calls initView, which finds the views and
 * attaches single-click handlers. Confirm passes the dialog, true and the entered text to the
 * listener, which is only set by the two-argument constructor. Cancel just dismisses.
 */
package com.evbeno.app.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R

class OrderInputDialog : Dialog {
    private var mContext : Context
    private lateinit var tvCancel: TextView
    private lateinit var tvConfirm: TextView
    private lateinit var couponEt: EditText
    private var hintMsg: String = ""

    constructor(context: Context) : super(context, R.style.custom_dialog_style){
        mContext = context
    }

    constructor(context: Context, listener: OnCloseListener) : super(context, R.style.custom_dialog_style){
        mContext = context
        this.listener = listener
    }

    /**
     * Uses the caller's cancelable flag and cancel listener instead of the custom style, and
     * leaves the click listener null.
     */
    protected constructor(context: Context, cancelable: Boolean, cancelListener: DialogInterface.OnCancelListener) : super(context, cancelable, cancelListener) {
        mContext = context
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_rename)
        setCanceledOnTouchOutside(false)
        initView()
    }

    private fun initView() {
        tvCancel = findViewById<View>(R.id.tv_cancel) as TextView
        tvConfirm = findViewById<View>(R.id.tv_confirm) as TextView
        couponEt = findViewById<View>(R.id.couponEt) as EditText
        tvCancel.onSingleClick {
            dismiss()
        }
        // Confirm does not dismiss; closing is left to the listener, which receives this dialog
        // for that purpose.
        tvConfirm.onSingleClick {
            listener?.let{
                it.onClick(this, true, couponEt.text.toString())
            }
        }
        // The hint is applied once in onCreate, so setHintText must be called before the dialog is
        // first shown; an empty message leaves the layout's own hint.
        if(hintMsg.length > 0){
            couponEt.hint = hintMsg
        }
    }

    fun setHintText(msg:String){
        this.hintMsg = msg
    }

    interface OnCloseListener {
        fun onClick(dialog: Dialog?, confirm: Boolean, code: String)
    }
    private var listener: OnCloseListener? = null
}
