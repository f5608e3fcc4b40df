/*
 * Exposes the customer layout's web content LinearLayout, toolbar title and toolbar as typed
 * properties on Activity and Fragment. Each is resolved through findViewByIdCached after casting
 * the receiver to AndroidExtensionsBase, which throws ClassCastException if the receiver does not
 * implement it.
 */
package kotlinx.android.synthetic.main.activity_customer

import android.app.Activity
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.customer_webcontent: LinearLayout
    get() = findViewByIdCached(this, R.id.customer_webcontent, LinearLayout::class.java)

public val Activity.customer_webcontent: LinearLayout
    get() = (this as AndroidExtensionsBase).customer_webcontent

public val Fragment.customer_webcontent: LinearLayout
    get() = (this as AndroidExtensionsBase).customer_webcontent

private val AndroidExtensionsBase.toolbar_title: TextView
  get() = this.findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

/**
 * Calls findViewByIdCached directly instead of going through the private getter, passing the
 * Activity itself as the first argument; the lookup by id and class is the same. Importing this
 * package together with another one that declares Activity.toolbar_title makes the name ambiguous.
 */
public val Activity.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Fragment.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

private val AndroidExtensionsBase.toolbar_center: Toolbar
  get() = this.findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Activity.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Fragment.toolbar_center: Toolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

