/*
 * Shows a bottom-anchored, full-width dialog fragment with a description text and two buttons
 * whose click actions come from the caller. Callers chain desTip, cancelButton and sureButton
 * inside the lambda passed to show. That lambda runs before the fragment is shown, so the stored
 * values are in place when onViewCreated reads them.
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

class PremissionDialog : BaseDialogFragment() {

    private var mCancelFunc: (() -> Unit)? = null
    private var mSureFunc: (() -> Unit)? = null
    private var mClickDissmiss=true
    private var mDes:String=""
    override fun getResourcesId() = R.layout.dialog_premission

    /**
     * Pins the window to the bottom edge, stretches it to the screen width and lets its height
     * follow the content. lp is assigned back to attributes so the window applies the changed
     * values.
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
        // Neither button dismisses the dialog on its own, so a callback that should close it must
        // call dismiss itself. With a null callback the click does nothing.
        requireView().findViewById<Button>(R.id.button5).setOnClickListener {
            if (mCancelFunc != null) {
                mCancelFunc!!.invoke()
            }
        }
        requireView().findViewById<Button>(R.id.button6).setOnClickListener {
            if (mSureFunc != null) {
                mSureFunc!!.invoke()
            }
        }
        // mDes is read only here, so calling desTip after the view exists does not change the
        // shown text.
        requireView().findViewById<TextView>(R.id.text_des).text=mDes
    }
    fun desTip(des:String): PremissionDialog {
        mDes=des
        return this
    }
    fun cancelButton(func: (() -> Unit)? = null): PremissionDialog {
        mCancelFunc = func
        return this
    }


    fun sureButton(func: (() -> Unit)? = null): PremissionDialog {
        mSureFunc = func
        return this
    }



    /**
     * Runs the configuration lambda on this instance first, then adds the fragment under the fixed
     * tag "premissDialog".
     */
    fun show(fragmentManager: FragmentManager, func: (PremissionDialog) -> Unit): PremissionDialog {
        func.invoke(this)

        show(fragmentManager, "premissDialog")
        return this
    }
}
