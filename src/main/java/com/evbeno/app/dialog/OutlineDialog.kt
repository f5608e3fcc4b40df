/*
 * Shows a form with a text field, a code field, a send button and a finish button, as a
 * BaseDialogFragment. The caller sets callbacks through chainable setters, typically inside the
 * block passed to show(), and onViewCreated reads those fields when each control is clicked. The
 * send button passes the text field's current value to sendCodeFunc. sendCodeBe then starts
 * CountDownTimerUtils on that button, and the finish button reports both fields.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R
import com.evbeno.app.app.util.CountDownTimerUtils

/**
 * 大纲相关弹窗
 */
class OutlineDialog : BaseDialogFragment() {

    private var mCancelFunc : (()->Unit)? = null
    private var mSureFunc : ((String,String)->Unit)? = null
    private var sendCodeFunc : ((String)->Unit)? = null

    override fun getResourcesId(): Int {
        return R.layout.dialog_outline
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every handler uses onSingleClick and reads the EditText values at click time, not when
        // the view is created.
        requireView().findViewById<ImageView>(R.id.image_close).onSingleClick{
            mCancelFunc?.invoke()
            dismiss()
        }

        requireView().findViewById<Button>(R.id.outline_btn).onSingleClick {
            // Only requests a code; starting the countdown on the button is left to the caller
            // through sendCodeBe().
            sendCodeFunc?.invoke(requireView().findViewById<EditText>(R.id.outline_et).text.toString())
        }

        // Passes outline_et text, then outline_yzm_et text, and dismisses afterwards unless
        // clickDismiss(false) was set.
        requireView().findViewById<Button>(R.id.outline_finish).onSingleClick {
            mSureFunc?.invoke(requireView().findViewById<EditText>(R.id.outline_et).text.toString(),requireView().findViewById<EditText>(R.id.outline_yzm_et).text.toString())
            if (mClickDissmiss) dismiss()
        }

    }

    fun cancelButton(func: (()->Unit)? = null): OutlineDialog {
        this.mCancelFunc = func
        return this
    }

    fun sendCode(func: ((String)->Unit)? = null): OutlineDialog {
        this.sendCodeFunc = func
        return this
    }
    /**
     * Calls requireView(), so this works only after the view exists, for example from the sendCode
     * callback, and not inside the show() block, which runs before the view is created.
     */
    fun sendCodeBe(): OutlineDialog {
        CountDownTimerUtils(requireView().findViewById<Button>(R.id.outline_btn), 60000, 1000, "重新获取").start()
        return this
    }


    fun outlineFinish(func: ((String,String)->Unit)? = null): OutlineDialog {
        this.mSureFunc = func
        return this
    }

    /**
     * Defaults to true, so the finish button closes the form unless clickDismiss(false) was called
     * first.
     */
    private var mClickDissmiss = true

    fun clickDismiss(mClickDissmiss: Boolean): OutlineDialog {
        this.mClickDissmiss = mClickDissmiss
        return this
    }


    /**
     * Runs the configuration block before showing, and always uses the tag "searchDialog".
     */
    fun show(fragmentManager: FragmentManager, func: OutlineDialog.()->Unit): OutlineDialog {
        func()
        show(fragmentManager, "searchDialog")
        return this
    }
}
