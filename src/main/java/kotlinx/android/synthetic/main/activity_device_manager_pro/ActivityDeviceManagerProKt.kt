/*
 * Gives Activity and Fragment receivers typed access to the device manager's toolbar,
 * device_number text and RecyclerView. Each getter casts the receiver to AndroidExtensionsBase and
 * calls its findViewByIdCached with itself, an R.id and the widget class. The host class must
 * implement AndroidExtensionsBase, or the cast throws ClassCastException on first read. Each id
 * also has a private AndroidExtensionsBase variant that calls the same method without a cast.
 */
package kotlinx.android.synthetic.main.activity_device_manager_pro

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.MaterialToolbar
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private val AndroidExtensionsBase.toolbar: MaterialToolbar
  get() = this.findViewByIdCached(this, R.id.toolbar, MaterialToolbar::class.java)

/**
 * The same receiver is passed both as the object whose findViewByIdCached runs and as that
 * method's first argument.
 */
public val Activity.toolbar: MaterialToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, MaterialToolbar::class.java)

public val Fragment.toolbar: MaterialToolbar
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar, MaterialToolbar::class.java)

private val AndroidExtensionsBase.device_number: TextView
  get() = this.findViewByIdCached(this, R.id.device_number, TextView::class.java)

public val Activity.device_number: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.device_number, TextView::class.java)

public val Fragment.device_number: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.device_number, TextView::class.java)

private val AndroidExtensionsBase.rv_device_manager_pro: RecyclerView
  get() = this.findViewByIdCached(this, R.id.rv_device_manager_pro, RecyclerView::class.java)

public val Activity.rv_device_manager_pro: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_device_manager_pro, RecyclerView::class.java)

public val Fragment.rv_device_manager_pro: RecyclerView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.rv_device_manager_pro, RecyclerView::class.java)
