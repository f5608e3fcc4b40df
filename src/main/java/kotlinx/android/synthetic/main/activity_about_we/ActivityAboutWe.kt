/*
 * Gives an Activity or Fragment the about screen's title and toolbar views by id. Each public
 * getter casts its receiver to AndroidExtensionsBase, throwing ClassCastException if it lacks that
 * interface, and inlines a cached lookup by id and class.
 */
package kotlinx.android.synthetic.main.activity_about_we

import android.app.Activity
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.toolbar_title: TextView
    get() = findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Activity.toolbar_title: TextView
    get() = (this as AndroidExtensionsBase).toolbar_title

public val Fragment.toolbar_title: TextView
    get() = (this as AndroidExtensionsBase).toolbar_title

/**
 * Typed as the appcompat Toolbar, not android.widget.Toolbar.
 */
private inline val AndroidExtensionsBase.toolbar_center: Toolbar
    get() = findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Activity.toolbar_center: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_center

public val Fragment.toolbar_center: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_center
