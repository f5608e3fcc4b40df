/*
 * Gives the same four dialog_index_bg ids as the sibling package, but on any View receiver through
 * KaceViewUtils.findViewById. There is no backing field, so each read repeats the lookup from that
 * view.
 */
package kotlinx.android.synthetic.main.dialog_index_bg.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

val View.img_cut_bg: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.img_cut_bg, ImageView::class.java)

val View.ll: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.ll, LinearLayout::class.java)

val View.img_again: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.img_again, ImageView::class.java)

val View.img_cut_close: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.img_cut_close, ImageView::class.java)
