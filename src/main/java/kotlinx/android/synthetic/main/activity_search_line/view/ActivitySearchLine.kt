/*
 * Finds the search layout's toolbar, text field and cancel view under any View via KaceViewUtils,
 * with the same types as the owner-based getters.
 */
package kotlinx.android.synthetic.main.activity_search_line.view

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.toolbar_search: Toolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_search, Toolbar::class.java)

public val View.search_tool_text: EditText
    get() = KaceViewUtils.findViewById(this, R.id.search_tool_text, EditText::class.java)

public val View.search_cancel: View
    get() = KaceViewUtils.findViewById(this, R.id.search_cancel, View::class.java)
