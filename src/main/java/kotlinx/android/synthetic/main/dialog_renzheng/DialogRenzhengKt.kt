/*
 * Gives an Activity or Fragment the dialog_renzheng layout's ImageView renzheng_cancel and its
 * TextViews btn_geren_renzheng and btn_qiye_renzheng. Each public getter runs the cached lookup
 * itself on the receiver cast to AndroidExtensionsBase, and the cast throws ClassCastException
 * when the receiver lacks that interface.
 */
package kotlinx.android.synthetic.main.dialog_renzheng

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * The dialog_renzheng ids: a cached lookup through the owner, which must implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.renzheng_cancel: ImageView
  get() = this.findViewByIdCached(this, R.id.renzheng_cancel, ImageView::class.java)

public val Activity.renzheng_cancel: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.renzheng_cancel, ImageView::class.java)

/**
 * The Fragment is cast itself, not its host Activity.
 */
public val Fragment.renzheng_cancel: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.renzheng_cancel, ImageView::class.java)

private val AndroidExtensionsBase.btn_geren_renzheng: TextView
  get() = this.findViewByIdCached(this, R.id.btn_geren_renzheng, TextView::class.java)

/**
 * Both btn_ entries are typed TextView, so text and click handling are available directly.
 */
public val Activity.btn_geren_renzheng: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_geren_renzheng, TextView::class.java)

public val Fragment.btn_geren_renzheng: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_geren_renzheng, TextView::class.java)

private val AndroidExtensionsBase.btn_qiye_renzheng: TextView
  get() = this.findViewByIdCached(this, R.id.btn_qiye_renzheng, TextView::class.java)

public val Activity.btn_qiye_renzheng: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_qiye_renzheng, TextView::class.java)

public val Fragment.btn_qiye_renzheng: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.btn_qiye_renzheng, TextView::class.java)
