/*
 * Provides Activity and Fragment extension properties for the help center's RecyclerView, title
 * text and toolbar_center Toolbar. Each getter casts the receiver to AndroidExtensionsBase and
 * calls findViewByIdCached with the receiver, the R.id and the expected class. Receivers that do
 * not implement AndroidExtensionsBase fail the cast with ClassCastException on first read.
 */
package kotlinx.android.synthetic.main.activity_helpcenter

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private val AndroidExtensionsBase.help_listView: RecyclerView
  get() = this.findViewByIdCached(this, R.id.help_listView, RecyclerView::class.java)

public val Activity.help_listView: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.help_listView, RecyclerView::class.java)

public val Fragment.help_listView: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.help_listView, RecyclerView::class.java)

private val AndroidExtensionsBase.toolbar_title: TextView
  get() = this.findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Activity.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Fragment.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

/**
 * This property is typed as the AppCompat Toolbar, unlike the MaterialToolbar that the other
 * layouts' toolbar properties return, so callers get only AppCompat Toolbar members.
 */
private val AndroidExtensionsBase.toolbar_center: Toolbar
  get() = this.findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Activity.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Fragment.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

