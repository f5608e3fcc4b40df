/*
 * A dialog the user cannot cancel, showing an old and a new VIP description above one button that
 * runs the confirm callback and then dismisses. The texts and the callback are fields set through
 * chainable setters, usually inside the show block. They have to be set before the view is
 * created, because onViewCreated reads them only once.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import com.evbeno.app.R
import com.evbeno.app.ext.complextTextView

class ChangeVipTip: BaseDialogFragment() {
    private var mSureFunc: (() -> Unit)? = null
    private var oldVipDescription = ""
    private var newVipDescription = ""

    override fun getResourcesId(): Int {
        return R.layout.dialog_change_vip
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Turning off isCancelable blocks both the back key and taps outside, so the button is the
        // only way to close the dialog.
        isCancelable = false
        view.findViewById<Button>(R.id.sure_change).setOnClickListener {
            mSureFunc?.invoke()
            dismiss()
        }
        view.findViewById<TextView>(R.id.textView28).text = oldVipDescription
        // The new description goes through the complextTextView extension, while the old one is
        // set as plain text.
        view.findViewById<TextView>(R.id.textView30).complextTextView(newVipDescription)
    }

    /**
     * 确定按钮
     */
    fun sureButton(func: (() -> Unit)? = null): ChangeVipTip {
        this.mSureFunc = func
        return this
    }

    /**
     * 老vip等级描述
     */
    fun setOldDescription(oDes: String): ChangeVipTip {
        oldVipDescription = oDes
        return this
    }

    /**
     * 新vip等级描述
     */
    fun setNewDescription(nDes: String): ChangeVipTip{
        newVipDescription = nDes
        return this
    }

    fun show(fragmentManager: FragmentManager, func: ChangeVipTip.() -> Unit): ChangeVipTip {
        func()
        // The dialog is shown under the tag "searchDialog", so a lookup by tag must use that name.
        show(fragmentManager, "searchDialog")
        return this
    }

}
