/*
 * Gives Activity and Fragment code typed access to five views of the dialog_pay_tip layout, using
 * the same two-level pattern. A private inline AndroidExtensionsBase getter for each id calls
 * findViewByIdCached, and the public getters cast their receiver and forward to it. hvip_cl is
 * typed as ConstraintLayout and the other four as TextView.
 */
package kotlinx.android.synthetic.main.dialog_pay_tip

import android.app.Activity
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.hvip_cl: ConstraintLayout
    get() = findViewByIdCached(this, R.id.hvip_cl, ConstraintLayout::class.java)

val Activity.hvip_cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).hvip_cl

/**
 * This cast succeeds only when the Fragment instance is an AndroidExtensionsBase. Otherwise the
 * read throws ClassCastException.
 */
val Fragment.hvip_cl: ConstraintLayout
    get() = (this as AndroidExtensionsBase).hvip_cl

private inline val AndroidExtensionsBase.text_title: TextView
    get() = findViewByIdCached(this, R.id.text_title, TextView::class.java)

val Activity.text_title: TextView
    get() = (this as AndroidExtensionsBase).text_title

val Fragment.text_title: TextView
    get() = (this as AndroidExtensionsBase).text_title

private inline val AndroidExtensionsBase.text_2: TextView
    get() = findViewByIdCached(this, R.id.text_2, TextView::class.java)

val Activity.text_2: TextView
    get() = (this as AndroidExtensionsBase).text_2

val Fragment.text_2: TextView
    get() = (this as AndroidExtensionsBase).text_2

/**
 * vip_drop and vip_bug are both TextView, so the compiler cannot catch mixed-up ids between them.
 * Each getter must keep its name matched to its own R.id.
 */
private inline val AndroidExtensionsBase.vip_drop: TextView
    get() = findViewByIdCached(this, R.id.vip_drop, TextView::class.java)

val Activity.vip_drop: TextView
    get() = (this as AndroidExtensionsBase).vip_drop

val Fragment.vip_drop: TextView
    get() = (this as AndroidExtensionsBase).vip_drop

private inline val AndroidExtensionsBase.vip_bug: TextView
    get() = findViewByIdCached(this, R.id.vip_bug, TextView::class.java)

val Activity.vip_bug: TextView
    get() = (this as AndroidExtensionsBase).vip_bug

val Fragment.vip_bug: TextView
    get() = (this as AndroidExtensionsBase).vip_bug
