/*
 * Exposes tip_title, tip_des, view_1 and tip_cancel from the dialog_jump layout to Activity and
 * Fragment receivers. Each one goes through a private inline AndroidExtensionsBase property that
 * calls findViewByIdCached.
 */
package kotlinx.android.synthetic.main.dialog_jump

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.tip_title: TextView
  get() = findViewByIdCached(this, R.id.tip_title, TextView::class.java)

val Activity.tip_title: TextView
  get() = (this as AndroidExtensionsBase).tip_title

/**
 * As with the Activity variant, a Fragment that does not implement AndroidExtensionsBase makes
 * this cast throw ClassCastException.
 */
val Fragment.tip_title: TextView
  get() = (this as AndroidExtensionsBase).tip_title

private inline val AndroidExtensionsBase.tip_des: TextView
  get() = findViewByIdCached(this, R.id.tip_des, TextView::class.java)

val Activity.tip_des: TextView
  get() = (this as AndroidExtensionsBase).tip_des

val Fragment.tip_des: TextView
  get() = (this as AndroidExtensionsBase).tip_des

/**
 * view_1 is requested as plain View, so callers see only View members and need a cast for anything
 * more specific.
 */
private inline val AndroidExtensionsBase.view_1: View
  get() = findViewByIdCached(this, R.id.view_1, View::class.java)

val Activity.view_1: View
  get() = (this as AndroidExtensionsBase).view_1

val Fragment.view_1: View
  get() = (this as AndroidExtensionsBase).view_1

private inline val AndroidExtensionsBase.tip_cancel: TextView
  get() = findViewByIdCached(this, R.id.tip_cancel, TextView::class.java)

val Activity.tip_cancel: TextView
  get() = (this as AndroidExtensionsBase).tip_cancel

val Fragment.tip_cancel: TextView
  get() = (this as AndroidExtensionsBase).tip_cancel
