/*
 * Gives any View typed getters for et_search, rv_pick, dialog and side. Each passes the View
 * itself, the id and the expected class to KaceViewUtils.findViewById, with no
 * AndroidExtensionsBase cast; the toolbar views have no View getter here.
 */
package kotlinx.android.synthetic.main.activity_city.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R
import com.evbeno.app.city.SideBar

public val View.et_search: EditText
    get() = KaceViewUtils.findViewById(this, R.id.et_search, EditText::class.java)

public val View.rv_pick: RecyclerView
    get() = KaceViewUtils.findViewById(this, R.id.rv_pick, RecyclerView::class.java)

public val View.dialog: TextView
    get() = KaceViewUtils.findViewById(this, R.id.dialog, TextView::class.java)

public val View.side: SideBar
    get() = KaceViewUtils.findViewById(this, R.id.side, SideBar::class.java)
