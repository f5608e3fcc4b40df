/*
 * Shows a confirm-or-cancel prompt as a DialogFragment built from a view binding. onCreateView
 * inflates the binding, onViewCreated wires its two buttons, onCreateDialog clears the window
 * background, and onStart sizes the window. Each button reports to the optional listener and then
 * dismisses the dialog, so a missing listener still closes it.
 */
package com.evbeno.app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.evbeno.app.databinding.DialogChangeLineTipBinding

class LineTipDialogFragment : DialogFragment(), AndroidExtensions {
    private lateinit var mBinding: DialogChangeLineTipBinding
    /**
     * Held only in memory, so it has to be set again if the fragment is recreated; while it is
     * null, clicks just dismiss.
     */
    private var listener: OnDialogClickListener? = null
    fun setOnDialogClickListener(listener: OnDialogClickListener) {
        this.listener = listener
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passing false keeps the root out of the container, since the dialog window attaches it.
        mBinding = DialogChangeLineTipBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        // The listener is called before dismiss(), so it still sees the dialog as showing.
        mBinding.changeLineTipSure.setOnClickListener {
            listener?.onPositiveClick()
            dismiss()
        }
        mBinding.changeLineTipCancel.setOnClickListener {
            listener?.onNegativeClick()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // A transparent window background lets the inflated layout's own shape and margins show
        // instead of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // The width is set in onStart because the window only exists and lays out after the dialog
        // is created; for example, a 1080 px wide screen gives 918 px.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    interface OnDialogClickListener {
        fun onPositiveClick()
        fun onNegativeClick()
    }
}
