/*
 * Shows a two-button payment prompt as a DialogFragment built from a view binding. onCreateView
 * inflates the binding, onViewCreated connects vipDrop to onCancelClick and vipBug to onSureClick,
 * onCreateDialog makes the window background transparent, and onStart sets the width. Each click
 * first calls the optional listener and then dismisses, so with no listener set the buttons only
 * close the prompt.
 */
package com.evbeno.app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import com.kanyun.kace.AndroidExtensions
import com.evbeno.app.databinding.DialogPayTipBinding

class PayTipDialogFragment : DialogFragment(), AndroidExtensions {

    private var listener : OnDilaogClickListener? = null

   fun setOnDilaogClickListener(listener: OnDilaogClickListener) {
       this.listener = listener
    }

    private lateinit var mBinding: DialogPayTipBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated from the fragment's own layoutInflater without a parent; the dialog window
        // supplies the container later.
        mBinding = DialogPayTipBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    private fun setupViews() {
        mBinding.vipDrop.setOnClickListener {
            listener?.onCancelClick()
            dismiss()
        }
        // The listener runs before dismiss(), while the fragment is still attached.
        mBinding.vipBug.setOnClickListener {
            listener?.onSureClick()
            dismiss()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Clearing the default window background lets the layout's own background define the
        // visible shape.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return dialog
    }

    override fun onStart() {
        super.onStart()
        // Sized in onStart, after the window exists; for example, 1080 px of screen width gives
        // 918 px, with the height wrapping the content.
        val width = (resources.displayMetrics.widthPixels * 0.85).toInt()
        dialog?.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
    }

    interface OnDilaogClickListener {
        fun onSureClick()
        fun onCancelClick()
    }

}
