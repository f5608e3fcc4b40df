/*
 * Gives typed, property-style access to the views of the fragment_vpn layout from any Activity or
 * Fragment. Each view gets three properties: a private inline one on AndroidExtensionsBase that
 * hands the resource id and the expected view class to findViewByIdCached, and two public ones
 * that cast the Activity or Fragment receiver to AndroidExtensionsBase and read that private
 * property. This file keeps no state of its own. Any reuse of views already found is left to
 * findViewByIdCached, which receives the receiver itself and the id. Read these properties only on
 * receivers that implement AndroidExtensionsBase.
 */
package kotlinx.android.synthetic.main.fragment_vpn

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.lihang.ShadowLayout
import com.evbeno.app.R

/**
 * Being private and inline, this getter is copied into the two public accessors below, so the
 * lookup call sits directly in them. Passing View::class.java returns the view as a plain View
 * with no narrower type.
 */
private inline val AndroidExtensionsBase.toolbar: View
    get() = findViewByIdCached(this, R.id.toolbar, View::class.java)
/**
 * The unchecked cast throws ClassCastException when the Activity does not implement
 * AndroidExtensionsBase, so this property only works on activities that do.
 */
val Activity.toolbar: View
    get() = (this as AndroidExtensionsBase).toolbar
/**
 * The Fragment itself, not its host Activity, is cast here, so the fragment class must implement
 * AndroidExtensionsBase even when its Activity already does.
 */
val Fragment.toolbar: View
    get() = (this as AndroidExtensionsBase).toolbar

/**
 * Passing LinearLayout::class.java returns the view already typed as LinearLayout, so callers need
 * no cast of their own.
 */
private inline val AndroidExtensionsBase.pmd_ll: LinearLayout
    get() = findViewByIdCached(this, R.id.pmd_ll, LinearLayout::class.java)
val Activity.pmd_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).pmd_ll
val Fragment.pmd_ll: LinearLayout
    get() = (this as AndroidExtensionsBase).pmd_ll

/**
 * The declared type is a non-null TextView, so callers read it without null checks, as with every
 * accessor in this file.
 */
private inline val AndroidExtensionsBase.pmd_text: TextView
    get() = findViewByIdCached(this, R.id.pmd_text, TextView::class.java)
val Activity.pmd_text: TextView
    get() = (this as AndroidExtensionsBase).pmd_text
val Fragment.pmd_text: TextView
    get() = (this as AndroidExtensionsBase).pmd_text

private inline val AndroidExtensionsBase.image_out_1: ImageView
    get() = findViewByIdCached(this, R.id.image_out_1, ImageView::class.java)
val Activity.image_out_1: ImageView
    get() = (this as AndroidExtensionsBase).image_out_1
val Fragment.image_out_1: ImageView
    get() = (this as AndroidExtensionsBase).image_out_1

/**
 * The class passed to the lookup and the declared property type go together as a pair. If the
 * widget behind this id changes type, both must change at once.
 */
private inline val AndroidExtensionsBase.huangquan_image: ImageView
    get() = findViewByIdCached(this, R.id.huangquan_image, ImageView::class.java)
val Activity.huangquan_image: ImageView
    get() = (this as AndroidExtensionsBase).huangquan_image
val Fragment.huangquan_image: ImageView
    get() = (this as AndroidExtensionsBase).huangquan_image

private inline val AndroidExtensionsBase.neiquan_img: ImageView
    get() = findViewByIdCached(this, R.id.neiquan_img, ImageView::class.java)
val Activity.neiquan_img: ImageView
    get() = (this as AndroidExtensionsBase).neiquan_img
val Fragment.neiquan_img: ImageView
    get() = (this as AndroidExtensionsBase).neiquan_img

private inline val AndroidExtensionsBase.progress_number: TextView
    get() = findViewByIdCached(this, R.id.progress_number, TextView::class.java)
val Activity.progress_number: TextView
    get() = (this as AndroidExtensionsBase).progress_number
val Fragment.progress_number: TextView
    get() = (this as AndroidExtensionsBase).progress_number

/**
 * The Activity and Fragment versions below both read this one private getter, so a change to the
 * id or class here affects both receivers.
 */
private inline val AndroidExtensionsBase.vpn_state_tx: TextView
    get() = findViewByIdCached(this, R.id.vpn_state_tx, TextView::class.java)
val Activity.vpn_state_tx: TextView
    get() = (this as AndroidExtensionsBase).vpn_state_tx
val Fragment.vpn_state_tx: TextView
    get() = (this as AndroidExtensionsBase).vpn_state_tx

private inline val AndroidExtensionsBase.connect_deal: TextView
    get() = findViewByIdCached(this, R.id.connect_deal, TextView::class.java)
val Activity.connect_deal: TextView
    get() = (this as AndroidExtensionsBase).connect_deal
val Fragment.connect_deal: TextView
    get() = (this as AndroidExtensionsBase).connect_deal

private inline val AndroidExtensionsBase.connect_image: ImageView
    get() = findViewByIdCached(this, R.id.connect_image, ImageView::class.java)
val Activity.connect_image: ImageView
    get() = (this as AndroidExtensionsBase).connect_image
val Fragment.connect_image: ImageView
    get() = (this as AndroidExtensionsBase).connect_image

private inline val AndroidExtensionsBase.tx_l_time: TextView
    get() = findViewByIdCached(this, R.id.tx_l_time, TextView::class.java)
val Activity.tx_l_time: TextView
    get() = (this as AndroidExtensionsBase).tx_l_time
val Fragment.tx_l_time: TextView
    get() = (this as AndroidExtensionsBase).tx_l_time

/**
 * ConstraintLayout here is the androidx class imported above, and it is the type callers get back
 * from both public accessors.
 */
private inline val AndroidExtensionsBase.cl_2: ConstraintLayout
    get() = findViewByIdCached(this, R.id.cl_2, ConstraintLayout::class.java)
val Activity.cl_2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_2
val Fragment.cl_2: ConstraintLayout
    get() = (this as AndroidExtensionsBase).cl_2

/**
 * Like toolbar, this is typed as plain View, so only the base View API is reachable through it
 * without a further cast.
 */
private inline val AndroidExtensionsBase.no_use_view: View
    get() = findViewByIdCached(this, R.id.no_use_view, View::class.java)
val Activity.no_use_view: View
    get() = (this as AndroidExtensionsBase).no_use_view
val Fragment.no_use_view: View
    get() = (this as AndroidExtensionsBase).no_use_view

/**
 * ShadowLayout comes from the com.lihang library. Typing the property with it lets callers use
 * that class's own members directly.
 */
private inline val AndroidExtensionsBase.shadow_layout_game: ShadowLayout
    get() = findViewByIdCached(this, R.id.shadow_layout_game, ShadowLayout::class.java)
val Activity.shadow_layout_game: ShadowLayout
    get() = (this as AndroidExtensionsBase).shadow_layout_game
val Fragment.shadow_layout_game: ShadowLayout
    get() = (this as AndroidExtensionsBase).shadow_layout_game

private inline val AndroidExtensionsBase.home_game_image: ImageView
    get() = findViewByIdCached(this, R.id.home_game_image, ImageView::class.java)
val Activity.home_game_image: ImageView
    get() = (this as AndroidExtensionsBase).home_game_image
val Fragment.home_game_image: ImageView
    get() = (this as AndroidExtensionsBase).home_game_image

private inline val AndroidExtensionsBase.home_select_game_text: TextView
    get() = findViewByIdCached(this, R.id.home_select_game_text, TextView::class.java)
val Activity.home_select_game_text: TextView
    get() = (this as AndroidExtensionsBase).home_select_game_text
val Fragment.home_select_game_text: TextView
    get() = (this as AndroidExtensionsBase).home_select_game_text

/**
 * Only the id and the class differ between this block and the others. The cast-and-delegate shape
 * of the two public accessors is the same throughout.
 */
private inline val AndroidExtensionsBase.tu33: ImageView
    get() = findViewByIdCached(this, R.id.tu33, ImageView::class.java)
val Activity.tu33: ImageView
    get() = (this as AndroidExtensionsBase).tu33
val Fragment.tu33: ImageView
    get() = (this as AndroidExtensionsBase).tu33

private inline val AndroidExtensionsBase.expire_time_text: TextView
    get() = findViewByIdCached(this, R.id.expire_time_text, TextView::class.java)
val Activity.expire_time_text: TextView
    get() = (this as AndroidExtensionsBase).expire_time_text
val Fragment.expire_time_text: TextView
    get() = (this as AndroidExtensionsBase).expire_time_text

private inline val AndroidExtensionsBase.expire_time_show: TextView
    get() = findViewByIdCached(this, R.id.expire_time_show, TextView::class.java)
val Activity.expire_time_show: TextView
    get() = (this as AndroidExtensionsBase).expire_time_show
val Fragment.expire_time_show: TextView
    get() = (this as AndroidExtensionsBase).expire_time_show

private inline val AndroidExtensionsBase.sl_1: ShadowLayout
    get() = findViewByIdCached(this, R.id.sl_1, ShadowLayout::class.java)
val Activity.sl_1: ShadowLayout
    get() = (this as AndroidExtensionsBase).sl_1
val Fragment.sl_1: ShadowLayout
    get() = (this as AndroidExtensionsBase).sl_1

/**
 * RelativeLayout is the third layout container type in this file, after LinearLayout and
 * ConstraintLayout. Its accessors follow the same cast rule as the rest.
 */
private inline val AndroidExtensionsBase.rl_1: RelativeLayout
    get() = findViewByIdCached(this, R.id.rl_1, RelativeLayout::class.java)
val Activity.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1
val Fragment.rl_1: RelativeLayout
    get() = (this as AndroidExtensionsBase).rl_1

private inline val AndroidExtensionsBase.tu_1: ImageView
    get() = findViewByIdCached(this, R.id.tu_1, ImageView::class.java)
val Activity.tu_1: ImageView
    get() = (this as AndroidExtensionsBase).tu_1
val Fragment.tu_1: ImageView
    get() = (this as AndroidExtensionsBase).tu_1

private inline val AndroidExtensionsBase.line_text: TextView
    get() = findViewByIdCached(this, R.id.line_text, TextView::class.java)
val Activity.line_text: TextView
    get() = (this as AndroidExtensionsBase).line_text
val Fragment.line_text: TextView
    get() = (this as AndroidExtensionsBase).line_text

private inline val AndroidExtensionsBase.tx_bq: TextView
    get() = findViewByIdCached(this, R.id.tx_bq, TextView::class.java)
val Activity.tx_bq: TextView
    get() = (this as AndroidExtensionsBase).tx_bq
val Fragment.tx_bq: TextView
    get() = (this as AndroidExtensionsBase).tx_bq

/**
 * A Fragment read goes through the same cast as an Activity read. A fragment that lacks
 * AndroidExtensionsBase therefore fails at the first access of any property, not at compile time.
 */
private inline val AndroidExtensionsBase.tx_line_type: TextView
    get() = findViewByIdCached(this, R.id.tx_line_type, TextView::class.java)
val Activity.tx_line_type: TextView
    get() = (this as AndroidExtensionsBase).tx_line_type
val Fragment.tx_line_type: TextView
    get() = (this as AndroidExtensionsBase).tx_line_type

private inline val AndroidExtensionsBase.ping_image: ImageView
    get() = findViewByIdCached(this, R.id.ping_image, ImageView::class.java)
val Activity.ping_image: ImageView
    get() = (this as AndroidExtensionsBase).ping_image
val Fragment.ping_image: ImageView
    get() = (this as AndroidExtensionsBase).ping_image

/**
 * Each read of these properties runs the getter again and calls findViewByIdCached once more.
 * Storing the result in a local saves repeated calls when one method touches the same view several
 * times.
 */
private inline val AndroidExtensionsBase.ping_tx: TextView
    get() = findViewByIdCached(this, R.id.ping_tx, TextView::class.java)
val Activity.ping_tx: TextView
    get() = (this as AndroidExtensionsBase).ping_tx
val Fragment.ping_tx: TextView
    get() = (this as AndroidExtensionsBase).ping_tx
