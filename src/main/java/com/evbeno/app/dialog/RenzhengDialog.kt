/*
 * Shows a three-button dialog: renzheng_cancel runs the cancel callback, btn_geren_renzheng runs
 * mSelfFunc and btn_qiye_renzheng runs mProductFunc, and each then calls dismiss(). The callbacks
 * are optional and set through chaining setters, typically inside the block passed to show, which
 * applies that block before showing the dialog under the tag searchDialog.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R
import kotlinx.android.synthetic.main.dialog_renzheng.*

class RenzhengDialog : BaseDialogFragment() {
    override
    fun getResourcesId(): Int {
        return R.layout.dialog_renzheng
    }


    private var mCancelFunc: (() -> Unit)? = null
    private var mProductFunc: (() -> Unit)? = null
    private var mSelfFunc: (() -> Unit)? = null
    private var mClickDissmiss: Boolean = true

    override
    fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        renzheng_cancel.onSingleClick() {
            mCancelFunc?.invoke()
            dismiss()
        }

        btn_geren_renzheng.onSingleClick {
            mSelfFunc?.invoke()
            dismiss()

        }
        btn_qiye_renzheng.onSingleClick {
            mProductFunc?.invoke()
            dismiss()
        }

    }


    // Passing nothing or null clears the callback, so that button only dismisses.
    fun cancelButton(func: (() -> Unit)? = null): RenzhengDialog {
        this.mCancelFunc = func
        return this
    }

    fun selfButton(func: (() -> Unit)? = null): RenzhengDialog {
        this.mSelfFunc = func
        return this
    }


    fun productButton(func: (() -> Unit)? = null): RenzhengDialog {
        this.mProductFunc = func
        return this
    }

    fun clickDismiss(mClickDissmiss: Boolean): RenzhengDialog {
        this.mClickDissmiss = mClickDissmiss
        return this
    }

    // The block runs with this dialog as its receiver, so callers can chain cancelButton,
    // selfButton and productButton before it is shown.
    fun show(fragmentManager: FragmentManager, func: RenzhengDialog.() -> Unit): RenzhengDialog {
        func.invoke(this)
        this.show(fragmentManager, "searchDialog")
        return this
    }
}
