/*
 * Shows a two-button confirmation dialog that is configured by chaining. Each setter stores a
 * title, description, button label or callback in a field and returns the same instance.
 * onViewCreated later copies those fields into the inflated layout and wires the clicks, so
 * setters only take effect if called before the view exists; show(fragmentManager, func) ensures
 * this by running func first. Either button runs its optional callback and then dismisses. Back
 * presses and outside touches do not close the dialog.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R

class TipDialog : BaseDialogFragment() {
    private var mTitle = ""
    private var titleShow = false
    private var mDes = ""
    private var mCancelFunc: (() -> Unit)? = null
    private var mSureFunc: (() -> Unit)? = null
    private var mClickDissmiss = true
    private var sureBtnText = "设备管理"
    private var cancelBtnText = "取消"

    override fun getResourcesId(): Int {
        return R.layout.dialog_tip_des
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isCancelable = false
        requireView().findViewById<Button>(R.id.button).setText(cancelBtnText)
        // The callback runs before dismiss is requested; a null callback leaves only the dismiss.
        requireView().findViewById<Button>(R.id.button).onSingleClick {
            mCancelFunc?.invoke()
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.dialog_title).setText(mTitle)
        requireView().findViewById<TextView>(R.id.textView12).setText(mDes)
        // titleShow defaults to false, so unless showTitle(true) is called the title is GONE and
        // takes no layout space, even when titleTip has set a text.
        if (titleShow) {
            requireView().findViewById<TextView>(R.id.dialog_title).visibility = View.VISIBLE
        } else {
            requireView().findViewById<TextView>(R.id.dialog_title).visibility = View.GONE
        }
        requireView().findViewById<Button>(R.id.button3).setText(sureBtnText)
        requireView().findViewById<Button>(R.id.button3).onSingleClick {
            mSureFunc?.invoke()
            dismiss()
        }
    }


    fun cancelText(title: String): TipDialog {
        cancelBtnText = title
        return this
    }

    fun cancelButton(func: (() -> Unit)? = null): TipDialog {
        mCancelFunc = func
        return this
    }

    fun sureButton(func: (() -> Unit)? = null): TipDialog {
        mSureFunc = func
        return this
    }

    fun titleTip(title: String): TipDialog {
        mTitle = title
        return this
    }

    fun sureBtnTitle(title: String): TipDialog {
        sureBtnText = title
        return this
    }

    fun showTitle(show: Boolean): TipDialog {
        titleShow = show
        return this
    }


    fun desTip(des: String): TipDialog {
        mDes = des
        return this
    }

    fun clickDismiss(clickDissmiss: Boolean): TipDialog {
        mClickDissmiss = clickDissmiss
        return this
    }


    /**
     * Example: show(fm) { titleTip("A"); showTitle(true) } sets both fields on this instance
     * before the fragment is shown under the tag "searchDialog".
     */
    fun show(fragmentManager: FragmentManager, func: TipDialog.() -> Unit): TipDialog {
        func()
        show(fragmentManager, "searchDialog")
        return this
    }
}
