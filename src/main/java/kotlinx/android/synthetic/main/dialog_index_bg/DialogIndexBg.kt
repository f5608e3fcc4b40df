/*
 * Exposes four views of the dialog_index_bg layout to both Activity and Fragment receivers. Each
 * id has one private inline property on AndroidExtensionsBase that calls findViewByIdCached. The
 * public Activity and Fragment properties only cast the receiver and read that inline property, so
 * the lookup call is written once per id.
 */
package kotlinx.android.synthetic.main.dialog_index_bg

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.img_cut_bg: ImageView
  get() = findViewByIdCached(this, R.id.img_cut_bg, ImageView::class.java)

/**
 * The cast is not checked at compile time. If the Activity does not implement
 * AndroidExtensionsBase, reading this property throws ClassCastException.
 */
val Activity.img_cut_bg: ImageView
  get() = (this as AndroidExtensionsBase).img_cut_bg

val Fragment.img_cut_bg: ImageView
  get() = (this as AndroidExtensionsBase).img_cut_bg

private inline val AndroidExtensionsBase.ll: LinearLayout
  get() = findViewByIdCached(this, R.id.ll, LinearLayout::class.java)

val Activity.ll: LinearLayout
  get() = (this as AndroidExtensionsBase).ll

val Fragment.ll: LinearLayout
  get() = (this as AndroidExtensionsBase).ll

private inline val AndroidExtensionsBase.img_again: ImageView
  get() = findViewByIdCached(this, R.id.img_again, ImageView::class.java)

val Activity.img_again: ImageView
  get() = (this as AndroidExtensionsBase).img_again

val Fragment.img_again: ImageView
  get() = (this as AndroidExtensionsBase).img_again

private inline val AndroidExtensionsBase.img_cut_close: ImageView
  get() = findViewByIdCached(this, R.id.img_cut_close, ImageView::class.java)

val Activity.img_cut_close: ImageView
  get() = (this as AndroidExtensionsBase).img_cut_close

val Fragment.img_cut_close: ImageView
  get() = (this as AndroidExtensionsBase).img_cut_close
