/*
 * Gives Activity and Fragment code typed access, by id, to each view of the dialog_dynamic_popup
 * layout. Each view id gets three properties. A private one on AndroidExtensionsBase does the
 * lookup, and internal Activity and Fragment ones cast their receiver and forward to it. Nothing
 * is stored here; whatever the lookup keeps belongs to the receiver. The accessors can be read in
 * any order, but only from a receiver that implements AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.dialog_dynamic_popup

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * Synthetic view accessors for layout 'dialog_dynamic_popup'.
 *
 * The receiver is cast to [AndroidExtensionsBase] and the view is looked up
 * through its cached findViewById.
 */

private inline val AndroidExtensionsBase.dialog_content_container: LinearLayout
    get() = findViewByIdCached(this, R.id.dialog_content_container, LinearLayout::class.java)

/**
 * The cast is not checked at compile time, so an Activity that does not implement
 * AndroidExtensionsBase throws ClassCastException on the first read instead of yielding null.
 */
internal inline val Activity.dialog_content_container: LinearLayout
    get() = (this as AndroidExtensionsBase).dialog_content_container

/**
 * This casts the Fragment itself, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase on its own.
 */
internal inline val Fragment.dialog_content_container: LinearLayout
    get() = (this as AndroidExtensionsBase).dialog_content_container

/**
 * popup_card is the only FrameLayout here. Its property type and the Class argument passed to the
 * lookup must stay in step, so if the view's type in the layout changes, change both together.
 */
private inline val AndroidExtensionsBase.popup_card: FrameLayout
    get() = findViewByIdCached(this, R.id.popup_card, FrameLayout::class.java)

/**
 * Because the getter is inline, each read expands at the call site into the cast plus a
 * findViewByIdCached call; no property in this file holds the result.
 */
internal inline val Activity.popup_card: FrameLayout
    get() = (this as AndroidExtensionsBase).popup_card

internal inline val Fragment.popup_card: FrameLayout
    get() = (this as AndroidExtensionsBase).popup_card

/**
 * Private, so callers outside this file must use the Activity or Fragment forms, which add the
 * cast; this base form is only their shared body.
 */
private inline val AndroidExtensionsBase.background_image_view: ImageView
    get() = findViewByIdCached(this, R.id.background_image_view, ImageView::class.java)

internal inline val Activity.background_image_view: ImageView
    get() = (this as AndroidExtensionsBase).background_image_view

internal inline val Fragment.background_image_view: ImageView
    get() = (this as AndroidExtensionsBase).background_image_view

/**
 * content_layout and dialog_content_container are separate ids, both typed LinearLayout, so using
 * one in place of the other still compiles.
 */
private inline val AndroidExtensionsBase.content_layout: LinearLayout
    get() = findViewByIdCached(this, R.id.content_layout, LinearLayout::class.java)

internal inline val Activity.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).content_layout

internal inline val Fragment.content_layout: LinearLayout
    get() = (this as AndroidExtensionsBase).content_layout

private inline val AndroidExtensionsBase.icon_image_view: ImageView
    get() = findViewByIdCached(this, R.id.icon_image_view, ImageView::class.java)

internal inline val Activity.icon_image_view: ImageView
    get() = (this as AndroidExtensionsBase).icon_image_view

internal inline val Fragment.icon_image_view: ImageView
    get() = (this as AndroidExtensionsBase).icon_image_view

private inline val AndroidExtensionsBase.title_view: TextView
    get() = findViewByIdCached(this, R.id.title_view, TextView::class.java)

internal inline val Activity.title_view: TextView
    get() = (this as AndroidExtensionsBase).title_view

internal inline val Fragment.title_view: TextView
    get() = (this as AndroidExtensionsBase).title_view

private inline val AndroidExtensionsBase.subtitle_view: TextView
    get() = findViewByIdCached(this, R.id.subtitle_view, TextView::class.java)

internal inline val Activity.subtitle_view: TextView
    get() = (this as AndroidExtensionsBase).subtitle_view

internal inline val Fragment.subtitle_view: TextView
    get() = (this as AndroidExtensionsBase).subtitle_view

private inline val AndroidExtensionsBase.benefits_container: LinearLayout
    get() = findViewByIdCached(this, R.id.benefits_container, LinearLayout::class.java)

internal inline val Activity.benefits_container: LinearLayout
    get() = (this as AndroidExtensionsBase).benefits_container

internal inline val Fragment.benefits_container: LinearLayout
    get() = (this as AndroidExtensionsBase).benefits_container

private inline val AndroidExtensionsBase.button_group: LinearLayout
    get() = findViewByIdCached(this, R.id.button_group, LinearLayout::class.java)

internal inline val Activity.button_group: LinearLayout
    get() = (this as AndroidExtensionsBase).button_group

internal inline val Fragment.button_group: LinearLayout
    get() = (this as AndroidExtensionsBase).button_group

/**
 * primary_button and secondary_button are both typed AppCompatButton, so callers get that subclass
 * directly without a cast.
 */
private inline val AndroidExtensionsBase.primary_button: AppCompatButton
    get() = findViewByIdCached(this, R.id.primary_button, AppCompatButton::class.java)

internal inline val Activity.primary_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).primary_button

internal inline val Fragment.primary_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).primary_button

private inline val AndroidExtensionsBase.secondary_button: AppCompatButton
    get() = findViewByIdCached(this, R.id.secondary_button, AppCompatButton::class.java)

internal inline val Activity.secondary_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).secondary_button

internal inline val Fragment.secondary_button: AppCompatButton
    get() = (this as AndroidExtensionsBase).secondary_button

/**
 * Although its name ends in button, secondary_text_button is typed TextView, so callers see only
 * TextView members unless they cast.
 */
private inline val AndroidExtensionsBase.secondary_text_button: TextView
    get() = findViewByIdCached(this, R.id.secondary_text_button, TextView::class.java)

internal inline val Activity.secondary_text_button: TextView
    get() = (this as AndroidExtensionsBase).secondary_text_button

internal inline val Fragment.secondary_text_button: TextView
    get() = (this as AndroidExtensionsBase).secondary_text_button

/**
 * dismiss_controls_container and the never_show views are each looked up on their own by id;
 * nothing in this file ties them together as parent and child.
 */
private inline val AndroidExtensionsBase.dismiss_controls_container: LinearLayout
    get() = findViewByIdCached(this, R.id.dismiss_controls_container, LinearLayout::class.java)

internal inline val Activity.dismiss_controls_container: LinearLayout
    get() = (this as AndroidExtensionsBase).dismiss_controls_container

internal inline val Fragment.dismiss_controls_container: LinearLayout
    get() = (this as AndroidExtensionsBase).dismiss_controls_container

private inline val AndroidExtensionsBase.never_show_container: LinearLayout
    get() = findViewByIdCached(this, R.id.never_show_container, LinearLayout::class.java)

internal inline val Activity.never_show_container: LinearLayout
    get() = (this as AndroidExtensionsBase).never_show_container

internal inline val Fragment.never_show_container: LinearLayout
    get() = (this as AndroidExtensionsBase).never_show_container

private inline val AndroidExtensionsBase.never_show_icon: ImageView
    get() = findViewByIdCached(this, R.id.never_show_icon, ImageView::class.java)

internal inline val Activity.never_show_icon: ImageView
    get() = (this as AndroidExtensionsBase).never_show_icon

internal inline val Fragment.never_show_icon: ImageView
    get() = (this as AndroidExtensionsBase).never_show_icon

private inline val AndroidExtensionsBase.never_show_text: TextView
    get() = findViewByIdCached(this, R.id.never_show_text, TextView::class.java)

internal inline val Activity.never_show_text: TextView
    get() = (this as AndroidExtensionsBase).never_show_text

internal inline val Fragment.never_show_text: TextView
    get() = (this as AndroidExtensionsBase).never_show_text

/**
 * Last trio for this layout. A view id newly added to dialog_dynamic_popup needs all three
 * properties here before both Activity and Fragment code can reach it.
 */
private inline val AndroidExtensionsBase.bottom_close_view: ImageView
    get() = findViewByIdCached(this, R.id.bottom_close_view, ImageView::class.java)

internal inline val Activity.bottom_close_view: ImageView
    get() = (this as AndroidExtensionsBase).bottom_close_view

internal inline val Fragment.bottom_close_view: ImageView
    get() = (this as AndroidExtensionsBase).bottom_close_view
