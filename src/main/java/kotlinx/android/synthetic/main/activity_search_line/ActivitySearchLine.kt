/*
 * Gives an Activity or Fragment the activity_search_line views: the toolbar_search Toolbar, the
 * search_tool_text EditText and the search_cancel view. Each public getter casts to
 * AndroidExtensionsBase, failing with ClassCastException otherwise, and inlines a cached lookup by
 * id and class.
 */
package kotlinx.android.synthetic.main.activity_search_line

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.toolbar_search: Toolbar
    get() = findViewByIdCached(this, R.id.toolbar_search, Toolbar::class.java)

public val Activity.toolbar_search: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_search

public val Fragment.toolbar_search: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_search

/**
 * Typed as EditText, so callers can read and change the text without a cast.
 */
private inline val AndroidExtensionsBase.search_tool_text: EditText
    get() = findViewByIdCached(this, R.id.search_tool_text, EditText::class.java)

public val Activity.search_tool_text: EditText
    get() = (this as AndroidExtensionsBase).search_tool_text

public val Fragment.search_tool_text: EditText
    get() = (this as AndroidExtensionsBase).search_tool_text

/**
 * search_cancel is plain View; only View members are available.
 */
private inline val AndroidExtensionsBase.search_cancel: View
    get() = findViewByIdCached(this, R.id.search_cancel, View::class.java)

public val Activity.search_cancel: View
    get() = (this as AndroidExtensionsBase).search_cancel

public val Fragment.search_cancel: View
    get() = (this as AndroidExtensionsBase).search_cancel
