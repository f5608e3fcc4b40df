/*
 * Gives Activity and Fragment code typed access to seven views of the dialog_outline layout. Each
 * view id has a private inline getter on AndroidExtensionsBase that calls findViewByIdCached with
 * the receiver, the R.id constant and the expected view class. The public Activity and Fragment
 * getters cast their receiver to AndroidExtensionsBase and forward to that getter, so each id's
 * lookup is written only once.
 */
package kotlinx.android.synthetic.main.dialog_outline

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * Because this getter is private and inline, it is expanded into the two public getters below and
 * cannot be reached from outside this file. The class argument fixes the type the view is returned
 * as.
 */
private inline val AndroidExtensionsBase.image_close: ImageView
    get() = findViewByIdCached(this, R.id.image_close, ImageView::class.java)

/**
 * The compiler does not check this cast. An Activity that is not an AndroidExtensionsBase makes
 * this read throw ClassCastException instead of returning null.
 */
val Activity.image_close: ImageView
    get() = (this as AndroidExtensionsBase).image_close

val Fragment.image_close: ImageView
    get() = (this as AndroidExtensionsBase).image_close

private inline val AndroidExtensionsBase.outline_rl_1: RelativeLayout
    get() = findViewByIdCached(this, R.id.outline_rl_1, RelativeLayout::class.java)

val Activity.outline_rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).outline_rl_1

val Fragment.outline_rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).outline_rl_1

private inline val AndroidExtensionsBase.outline_btn: Button
    get() = findViewByIdCached(this, R.id.outline_btn, Button::class.java)

val Activity.outline_btn: Button
    get() = (this as AndroidExtensionsBase).outline_btn

val Fragment.outline_btn: Button
    get() = (this as AndroidExtensionsBase).outline_btn

/**
 * outline_et and outline_yzm_et are both EditText, so the compiler cannot catch swapped ids
 * between them. Each getter must pair its name with the matching R.id.
 */
private inline val AndroidExtensionsBase.outline_et: EditText
    get() = findViewByIdCached(this, R.id.outline_et, EditText::class.java)

val Activity.outline_et: EditText
    get() = (this as AndroidExtensionsBase).outline_et

val Fragment.outline_et: EditText
    get() = (this as AndroidExtensionsBase).outline_et

private inline val AndroidExtensionsBase.outline_yzm_et: EditText
    get() = findViewByIdCached(this, R.id.outline_yzm_et, EditText::class.java)

val Activity.outline_yzm_et: EditText
    get() = (this as AndroidExtensionsBase).outline_yzm_et

val Fragment.outline_yzm_et: EditText
    get() = (this as AndroidExtensionsBase).outline_yzm_et

private inline val AndroidExtensionsBase.outline_tv_1: TextView
    get() = findViewByIdCached(this, R.id.outline_tv_1, TextView::class.java)

val Activity.outline_tv_1: TextView
    get() = (this as AndroidExtensionsBase).outline_tv_1

val Fragment.outline_tv_1: TextView
    get() = (this as AndroidExtensionsBase).outline_tv_1

private inline val AndroidExtensionsBase.outline_finish: Button
    get() = findViewByIdCached(this, R.id.outline_finish, Button::class.java)

val Activity.outline_finish: Button
    get() = (this as AndroidExtensionsBase).outline_finish

val Fragment.outline_finish: Button
    get() = (this as AndroidExtensionsBase).outline_finish
