/*
 * Exposes the same seven dialog_outline views as extension properties on any View, so they can be
 * read from an inflated root without an Activity or Fragment. Each getter calls
 * KaceViewUtils.findViewById on the receiver and stores nothing here, so every read repeats the
 * call. A caller that reads a view often can keep the result in a local.
 */
package kotlinx.android.synthetic.main.dialog_outline.view

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

val View.image_close: ImageView
    get() = KaceViewUtils.findViewById(this, R.id.image_close, ImageView::class.java)

val View.outline_rl_1: RelativeLayout
    get() = KaceViewUtils.findViewById(this, R.id.outline_rl_1, RelativeLayout::class.java)

val View.outline_btn: Button
    get() = KaceViewUtils.findViewById(this, R.id.outline_btn, Button::class.java)

val View.outline_et: EditText
    get() = KaceViewUtils.findViewById(this, R.id.outline_et, EditText::class.java)

val View.outline_yzm_et: EditText
    get() = KaceViewUtils.findViewById(this, R.id.outline_yzm_et, EditText::class.java)

val View.outline_tv_1: TextView
    get() = KaceViewUtils.findViewById(this, R.id.outline_tv_1, TextView::class.java)

val View.outline_finish: Button
    get() = KaceViewUtils.findViewById(this, R.id.outline_finish, Button::class.java)
