/*
 * Gives any View typed, nullable access to the widgets of the fragment_vpn layout. Each property
 * searches beneath its receiver with KaceViewUtils.findViewById, passing the resource id and the
 * expected widget class. None of the properties has a backing field, so every read runs a fresh
 * lookup and nothing is shared between calls or receivers. The receiver should be the inflated
 * fragment_vpn root or an ancestor of the wanted widget; on any other View the result depends on
 * what that hierarchy holds. Each getter is declared to return null, so callers need safe calls.
 */
package kotlinx.android.synthetic.main.fragment_vpn.view

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.kanyun.kace.KaceViewUtils
import com.lihang.ShadowLayout
import com.evbeno.app.R

/**
 * Typed as plain View rather than a toolbar class, so only View members are reachable without a
 * cast by the caller.
 */
val View.toolbar: View?
    get() = KaceViewUtils.findViewById(this, R.id.toolbar, View::class.java)

val View.pmd_ll: LinearLayout?
    get() = KaceViewUtils.findViewById(this, R.id.pmd_ll, LinearLayout::class.java)

val View.pmd_text: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.pmd_text, TextView::class.java)

val View.image_out_1: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.image_out_1, ImageView::class.java)

val View.huangquan_image: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.huangquan_image, ImageView::class.java)

val View.neiquan_img: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.neiquan_img, ImageView::class.java)

val View.progress_number: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.progress_number, TextView::class.java)

val View.vpn_state_tx: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.vpn_state_tx, TextView::class.java)

val View.connect_deal: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.connect_deal, TextView::class.java)

val View.connect_image: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.connect_image, ImageView::class.java)

val View.tx_l_time: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tx_l_time, TextView::class.java)

/**
 * Typed as ConstraintLayout, so members specific to that container, such as its children and
 * layout params, are reachable without a cast.
 */
val View.cl_2: ConstraintLayout?
    get() = KaceViewUtils.findViewById(this, R.id.cl_2, ConstraintLayout::class.java)

/**
 * Like toolbar, this is typed as plain View, and the declared type here must agree with the class
 * literal passed to the lookup.
 */
val View.no_use_view: View?
    get() = KaceViewUtils.findViewById(this, R.id.no_use_view, View::class.java)

/**
 * Reading several of these properties while updating the screen repeats the search on each access;
 * keeping the result in a local val avoids that.
 */
val View.shadow_layout_game: ShadowLayout?
    get() = KaceViewUtils.findViewById(this, R.id.shadow_layout_game, ShadowLayout::class.java)

val View.home_game_image: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.home_game_image, ImageView::class.java)

val View.home_select_game_text: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.home_select_game_text, TextView::class.java)

val View.tu33: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.tu33, ImageView::class.java)

val View.expire_time_text: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.expire_time_text, TextView::class.java)

val View.expire_time_show: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.expire_time_show, TextView::class.java)

val View.sl_1: ShadowLayout?
    get() = KaceViewUtils.findViewById(this, R.id.sl_1, ShadowLayout::class.java)

val View.rl_1: RelativeLayout?
    get() = KaceViewUtils.findViewById(this, R.id.rl_1, RelativeLayout::class.java)

val View.tu_1: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.tu_1, ImageView::class.java)

val View.line_text: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.line_text, TextView::class.java)

val View.tx_bq: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tx_bq, TextView::class.java)

val View.tx_line_type: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tx_line_type, TextView::class.java)

val View.ping_image: ImageView?
    get() = KaceViewUtils.findViewById(this, R.id.ping_image, ImageView::class.java)

/**
 * A new widget in the layout is reachable this way only after a property is added here with the
 * same id and a matching widget class.
 */
val View.ping_tx: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.ping_tx, TextView::class.java)
