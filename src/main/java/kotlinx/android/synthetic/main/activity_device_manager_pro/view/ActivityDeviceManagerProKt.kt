/*
 * Mirrors the device manager properties on a plain View, for code that holds an inflated root
 * rather than an Activity or Fragment. Each getter calls KaceViewUtils.findViewById with the
 * receiver, an R.id and the widget class, so no cast is needed.
 */
package kotlinx.android.synthetic.main.activity_device_manager_pro.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.toolbar: MaterialToolbar
  get() = KaceViewUtils.findViewById(this, R.id.toolbar, MaterialToolbar::class.java)

public val View.device_number: TextView
  get() = KaceViewUtils.findViewById(this, R.id.device_number, TextView::class.java)

public val View.rv_device_manager_pro: RecyclerView
  get() = KaceViewUtils.findViewById(this, R.id.rv_device_manager_pro, RecyclerView::class.java)
