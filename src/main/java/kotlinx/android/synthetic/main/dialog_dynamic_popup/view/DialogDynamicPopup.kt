/*
 * Exposes the views of the dialog_dynamic_popup layout as read-only extension properties on View.
 * Each property resolves one R.id through KaceViewUtils.findViewById and passes the widget class
 * it expects. None of the properties has a backing field, so every read repeats the lookup
 * starting from the receiver view. A caller that touches the same widget many times can keep the
 * result in a local. The receiver has to be the view these ids are looked up from.
 */
package kotlinx.android.synthetic.main.dialog_dynamic_popup.view

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

val View.dialog_content_container: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.dialog_content_container, LinearLayout::class.java)

val View.popup_card: FrameLayout
  get() = KaceViewUtils.findViewById(this, R.id.popup_card, FrameLayout::class.java)

val View.background_image_view: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.background_image_view, ImageView::class.java)

val View.content_layout: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.content_layout, LinearLayout::class.java)

val View.icon_image_view: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.icon_image_view, ImageView::class.java)

val View.title_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.title_view, TextView::class.java)

val View.subtitle_view: TextView
  get() = KaceViewUtils.findViewById(this, R.id.subtitle_view, TextView::class.java)

val View.benefits_container: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.benefits_container, LinearLayout::class.java)

val View.button_group: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.button_group, LinearLayout::class.java)

/**
 * primary_button and secondary_button are requested as AppCompatButton, while
 * secondary_text_button and never_show_text are requested as plain TextView. If a widget's class
 * changes in the layout, the class literal passed here has to change with it.
 */
val View.primary_button: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.primary_button, AppCompatButton::class.java)

val View.secondary_button: AppCompatButton
  get() = KaceViewUtils.findViewById(this, R.id.secondary_button, AppCompatButton::class.java)

val View.secondary_text_button: TextView
  get() = KaceViewUtils.findViewById(this, R.id.secondary_text_button, TextView::class.java)

val View.dismiss_controls_container: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.dismiss_controls_container, LinearLayout::class.java)

val View.never_show_container: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.never_show_container, LinearLayout::class.java)

val View.never_show_icon: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.never_show_icon, ImageView::class.java)

val View.never_show_text: TextView
  get() = KaceViewUtils.findViewById(this, R.id.never_show_text, TextView::class.java)

val View.bottom_close_view: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.bottom_close_view, ImageView::class.java)
