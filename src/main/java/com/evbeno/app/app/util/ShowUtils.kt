/*
 * Wraps DialogX WaitDialog to show and hide a loading indicator, and builds a TipDialog error
 * prompt with a fixed title and confirm text. The loading calls are static, so no dialog handle is
 * passed between them.
 */
package com.evbeno.app.app.util

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.kongzue.dialogx.dialogs.WaitDialog
import com.kongzue.dialogx.interfaces.OnBackPressedListener
import com.evbeno.app.dialog.TipDialog

object ShowUtils {
    fun showLoading(activity: Activity) {
        // The listener returns true for every back press; the titled overload attaches no
        // listener.
        WaitDialog.show(activity, "").setOnBackPressedListener(object : OnBackPressedListener<WaitDialog> {
            override fun onBackPressed(dialog: WaitDialog): Boolean {
                return true
            }

        })
    }

    fun showLoading(activity: Activity, title: String) {
        WaitDialog.show(activity, title)
    }

    /**
     * Called with no handle, independent of which showLoading overload opened the dialog.
     */
    fun dismissLoading() {
        WaitDialog.dismiss()
    }

    fun showError(f: FragmentManager,message:String, sure: () -> Unit = {}){
        val tipDialog = TipDialog()
        tipDialog.titleTip("温馨提示")
        tipDialog.desTip(message)
        tipDialog.showTitle(true)
        tipDialog.sureBtnTitle("确定")
        // The confirm button runs sure, empty by default, and the dialog is shown with an empty tag.
        tipDialog.sureButton(sure)
        tipDialog.show(f,"")
    }

}
