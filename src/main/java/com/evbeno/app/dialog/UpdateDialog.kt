/*
 * Shows an update prompt that can switch into a download progress view. desText, forceUpdate and
 * the two callback setters only store fields that onViewCreated reads, so they must run before the
 * view exists; show(fragmentManager, func) does this by running func first. progress,
 * startProgress, srecondButton and downLoad change the live view instead, so they belong after the
 * dialog is shown, because requireView throws IllegalStateException while there is no view.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R

class UpdateDialog : BaseDialogFragment() {
    private var mForce = false
    private var mVersion = ""
    private var mDes = ""
    private var mConfirmFunc: (() -> Unit)? = null
    private var mCancelFunc: (() -> Unit)? = null
    private var mClickDissmiss = true
    private var mdown = false
    override fun getResourcesId(): Int {
        return R.layout.dialog_update_app
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Cancel runs its callback and then dismisses. Confirm below only runs its callback and
        // leaves the dialog open, so the caller can switch it into the download state.
        requireView().findViewById<ImageView>(R.id.update_cancel).onSingleClick {
            mCancelFunc?.invoke()
            dismiss()
        }
        requireView().findViewById<Button>(R.id.update_btn).onSingleClick {
            mConfirmFunc?.invoke()
        }
        requireView().findViewById<TextView>(R.id.textView17).setText(mDes)
        // A forced update hides the close icon
        if (mForce) {
            // INVISIBLE rather than GONE keeps the icon's space in the layout.
            requireView().findViewById<ImageView>(R.id.update_cancel).visibility = View.INVISIBLE
        } else {
            requireView().findViewById<ImageView>(R.id.update_cancel).visibility = View.VISIBLE
        }
    }

    fun cancelButton(func: (() -> Unit)? = null): UpdateDialog {
        mCancelFunc = func
        return this
    }

    fun confirmButton(func: (() -> Unit)? = null): UpdateDialog {
        mConfirmFunc = func
        return this
    }

    fun desText(des: String): UpdateDialog {
        mDes = des
        return this
    }

    /**
     * Turns a raw count into a whole percent. With max 2048 and progress 1000 the result is 48.83,
     * truncated to 48, which sets both the bar (rescaled to max 100) and the text. With max 0, 0/0
     * is NaN and toInt gives 0, while a positive progress gives Infinity and toInt gives
     * Int.MAX_VALUE.
     */
    fun progress(max: Int, progress: Int): UpdateDialog {
        var percent = (progress.toDouble() / max.toDouble()) * 100.0
        percent = percent.toInt().toDouble()
        requireView().findViewById<ProgressBar>(R.id.progress_update).max = 100
        requireView().findViewById<ProgressBar>(R.id.progress_update).progress = percent.toInt()
        requireView().findViewById<TextView>(R.id.textView18).setText("正在更新：" + percent.toInt() + "%")
        return this
    }

    /**
     * Makes the same visibility switch as downLoad(true) but leaves mdown unchanged.
     */
    fun startProgress(): UpdateDialog {
        requireView().findViewById<Button>(R.id.update_btn).visibility = View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.progress_update).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.textView18).visibility = View.VISIBLE
        return this
    }

    /** isShow shows the progress bar and its text; isVisible shows the update button. */
    fun srecondButton(isShow: Boolean, isVisible: Boolean): UpdateDialog {
        // The progress bar and its text always share one visibility, set apart from the button's,
        // so all four combinations are possible.
        val progressVisibility = if (isShow) View.VISIBLE else View.INVISIBLE
        requireView().findViewById<ProgressBar>(R.id.progress_update).visibility = progressVisibility
        requireView().findViewById<TextView>(R.id.textView18).visibility = progressVisibility
        requireView().findViewById<Button>(R.id.update_btn).visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
        return this
    }

    fun forceUpdate(forece: Boolean): UpdateDialog {
        mForce = forece
        return this
    }

    fun versionText(version: String): UpdateDialog {
        mVersion = version
        return this
    }

    fun downLoad(down: Boolean): UpdateDialog {
        mdown = down

        // true swaps the update button for the progress bar and its text; false restores the
        // button and hides the other two.
        if (down) {
            requireView().findViewById<Button>(R.id.update_btn).visibility = View.INVISIBLE
            requireView().findViewById<ProgressBar>(R.id.progress_update).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textView18).visibility = View.VISIBLE
        } else {
            requireView().findViewById<Button>(R.id.update_btn).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.progress_update).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.textView18).visibility = View.INVISIBLE
        }
        return this
    }

    /**
     * Closes the dialog from code. Within this class it is the only way out once confirm has been
     * pressed, or when a forced update has hidden the close icon.
     */
    fun latDissmiss(): UpdateDialog {
        dismiss()
        return this
    }

    fun clickDismiss(clickDissmiss: Boolean): UpdateDialog {
        mClickDissmiss = clickDissmiss
        return this
    }


    /**
     * Runs func on this instance before showing, so the stored fields are set before onViewCreated
     * reads them. It uses the same tag as TipDialog.
     */
    fun show(fragmentManager: FragmentManager, func: UpdateDialog.() -> Unit): UpdateDialog {
        func()
        show(fragmentManager, "searchDialog")
        return this
    }
}
