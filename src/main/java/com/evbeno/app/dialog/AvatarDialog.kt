/*
 * A full-width dialog pinned to the bottom of the screen, with two tappable rows: one runs a
 * cancel callback and the other a confirm callback, and each then dismisses the dialog unless
 * dismissal on click was turned off. The callbacks and the dismiss flag are set through chainable
 * setters that return the same instance. show(fragmentManager) { ... } runs that configuration
 * before showing, so the fields are set by the time onViewCreated wires the clicks.
 */
package com.evbeno.app.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.FragmentManager
import cc.taylorzhang.singleclick.onSingleClick
import com.evbeno.app.R

class AvatarDialog: BaseDialogFragment() {
    private var mCancelFunc: (() -> Unit)? = null
    private var mSureFunc: (() -> Unit)? = null
    private var mClickDissmiss = true
    private var mUploadImgPath: ((String) -> Unit)? = null

    private val imagePahtList = ArrayList<String>()

    override fun setupLayoutParams() {
        // Both !! throw if this runs before the dialog or its window exists.
        dialog!!.window!!.run {
            setGravity(Gravity.BOTTOM)
            val lp = attributes
            // Full screen width, height of the content.
            lp.width = WindowManager.LayoutParams.MATCH_PARENT
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT
            // Assigning attributes back to the window is what applies the new width and height;
            // editing lp alone changes nothing on screen.
            attributes = lp
        }
    }

    override fun getResourcesId(): Int {
        return R.layout.layout_avatar_up
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<RelativeLayout>(R.id.canclerl).onSingleClick {
            mCancelFunc?.invoke()
            // With clickDismiss(false) the dialog stays open after the callback, and the caller
            // has to dismiss it.
            if (mClickDissmiss) dismiss()
        }

        view.findViewById<RelativeLayout>(R.id.xiangcerl).onSingleClick {
            //从相册选择
            mSureFunc?.invoke()
            if (mClickDissmiss) dismiss()
        }
    }

    /**
     * 取消
     */
    fun cancelButton(func: (() -> Unit)? = null): AvatarDialog {
        this.mCancelFunc = func
        return this
    }

    /**
     * 确定
     */
    fun sureButton(func: (() -> Unit)? = null): AvatarDialog {
        this.mSureFunc = func
        return this
    }

    /**
     * 点击消失
     */
    fun clickDismiss(mClickDissmiss: Boolean): AvatarDialog {
        this.mClickDissmiss = mClickDissmiss
        return this
    }

    /**
     * 选择的图片path
     */
    fun uploadImage(func: ((String) -> Unit)?): AvatarDialog {
        this.mUploadImgPath = func
        return this
    }

    /**
     * func runs with this dialog as receiver. For example, show(fm) { sureButton { ... } } sets
     * mSureFunc before the fragment is shown under the tag "avatar".
     */
    fun show(fragmentManager: FragmentManager, func: AvatarDialog.() -> Unit): AvatarDialog {
        func()
        show(fragmentManager, "avatar")
        return this
    }
}
