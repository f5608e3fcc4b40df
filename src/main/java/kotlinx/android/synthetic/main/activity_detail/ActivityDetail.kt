/*
 * Exposes the detail layout's RecyclerView, toolbar title and toolbar on Activity and Fragment.
 * detail_recyclerview goes through a private inline getter whose body is copied into both public
 * getters. The toolbar getters instead cast the receiver and call findViewByIdCached themselves,
 * with the receiver as the first argument.
 */
package kotlinx.android.synthetic.main.activity_detail

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.detail_recyclerview: RecyclerView
    get() = findViewByIdCached(this, R.id.detail_recyclerview, RecyclerView::class.java)

public val Activity.detail_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).detail_recyclerview

public val Fragment.detail_recyclerview: RecyclerView
    get() = (this as AndroidExtensionsBase).detail_recyclerview

private val AndroidExtensionsBase.toolbar_title: TextView
  get() = this.findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Activity.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

/**
 * As with every getter here, a Fragment that does not implement AndroidExtensionsBase makes the
 * cast throw ClassCastException when the property is read.
 */
public val Fragment.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

private val AndroidExtensionsBase.toolbar_center: Toolbar
  get() = this.findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Activity.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Fragment.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

