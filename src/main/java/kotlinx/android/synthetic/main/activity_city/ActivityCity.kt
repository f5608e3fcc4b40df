/*
 * Exposes the city layout's search field, list, dialog text, side bar and toolbar as typed
 * properties on Activity, and most of them on Fragment too. Each private inline getter on
 * AndroidExtensionsBase asks findViewByIdCached for one id and class. Its body is copied into the
 * public getters, which first cast the receiver to AndroidExtensionsBase. A receiver that does not
 * implement that type fails with ClassCastException when the property is read.
 */
package kotlinx.android.synthetic.main.activity_city

import android.app.Activity
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R
import com.evbeno.app.city.SideBar

private inline val AndroidExtensionsBase.et_search: EditText
    get() = findViewByIdCached(this, R.id.et_search, EditText::class.java)

public val Activity.et_search: EditText
    get() = (this as AndroidExtensionsBase).et_search

public val Fragment.et_search: EditText
    get() = (this as AndroidExtensionsBase).et_search

private inline val AndroidExtensionsBase.rv_pick: RecyclerView
    get() = findViewByIdCached(this, R.id.rv_pick, RecyclerView::class.java)

public val Activity.rv_pick: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_pick

public val Fragment.rv_pick: RecyclerView
    get() = (this as AndroidExtensionsBase).rv_pick

private inline val AndroidExtensionsBase.dialog: TextView
    get() = findViewByIdCached(this, R.id.dialog, TextView::class.java)

public val Activity.dialog: TextView
    get() = (this as AndroidExtensionsBase).dialog

public val Fragment.dialog: TextView
    get() = (this as AndroidExtensionsBase).dialog

/**
 * The class argument SideBar sets the type the view is returned as, so callers get the custom side
 * bar type without casting.
 */
private inline val AndroidExtensionsBase.side: SideBar
    get() = findViewByIdCached(this, R.id.side, SideBar::class.java)

public val Activity.side: SideBar
    get() = (this as AndroidExtensionsBase).side

public val Fragment.side: SideBar
    get() = (this as AndroidExtensionsBase).side

/**
 * Only Activity getters follow for toolbar_title and toolbar_center, so Fragment code cannot reach
 * these two views through this package.
 */
private inline val AndroidExtensionsBase.toolbar_title: TextView
    get() = findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Activity.toolbar_title: TextView
    get() = (this as AndroidExtensionsBase).toolbar_title

private inline val AndroidExtensionsBase.toolbar_center: Toolbar
    get() = findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Activity.toolbar_center: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_center
