/*
 * Gives an Activity or Fragment the activity_order_shop layout's toolbar_title TextView and
 * toolbar_center Toolbar.
 */
package kotlinx.android.synthetic.main.activity_order_shop

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * The activity_order_shop ids: a cached lookup through the owner, which must implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.toolbar_title: TextView
  get() = this.findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

/**
 * Public getters call findViewByIdCached themselves on the receiver cast to AndroidExtensionsBase,
 * so a receiver without that interface fails with ClassCastException before any lookup.
 */
public val Activity.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Fragment.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

private val AndroidExtensionsBase.toolbar_center: Toolbar
  get() = this.findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

/**
 * Resolves the same R.id.toolbar_center as the same-named properties in other layout packages;
 * only the import picks this one.
 */
public val Activity.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Fragment.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)
