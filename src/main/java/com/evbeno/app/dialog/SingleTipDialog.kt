/*
 * Collects the text, button title and action through chained calls that each store a field and
 * return the dialog. onViewCreated copies these fields into the views once, so calls made after
 * the dialog is shown do not change what it displays.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R

/**
 * A notice with one button: the button runs sureButton's action, then closes the dialog. It cannot
 * be cancelled otherwise.
 */
class SingleTipDialog : BaseDialogFragment() {
    private var mDes = ""
    /**
     * Used unless btnTitle is called before the views are created.
     */
    private var mBtnText = "确定"
    private var mSureFunc: (() -> Unit)? = null

    override fun getResourcesId(): Int {
        return R.layout.dialog_singletip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        view.findViewById<TextView>(R.id.tip_text).text = mDes
        view.findViewById<Button>(R.id.tip_sure).apply {
            text = mBtnText
            // onSingleClick takes repeated taps as one, so the action does not run twice.
            onSingleClick {
                mSureFunc?.invoke()
                dismiss()
            }
        }
    }

    fun desTip(des: String): SingleTipDialog {
        mDes = des
        return this
    }

    fun btnTitle(title: String): SingleTipDialog {
        mBtnText = title
        return this
    }

    /**
     * Passing nothing or null clears the action, so the button then only closes the dialog.
     */
    fun sureButton(func: (() -> Unit)? = null): SingleTipDialog {
        mSureFunc = func
        return this
    }
}
