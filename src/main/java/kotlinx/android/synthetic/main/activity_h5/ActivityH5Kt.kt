/*
 * Provides Activity and Fragment extension properties for the H5 layout's title text, left image
 * and WebView. Each is resolved by casting the receiver to AndroidExtensionsBase and calling
 * findViewByIdCached with the receiver, the R.id and the expected class. A receiver that does not
 * implement AndroidExtensionsBase makes the cast fail with ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_h5

import android.app.Activity
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private val AndroidExtensionsBase.toolbar_title: TextView
  get() = this.findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Activity.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

/**
 * For a Fragment the cast applies to the Fragment itself, so the Fragment class, not its host
 * Activity, must implement AndroidExtensionsBase.
 */
public val Fragment.toolbar_title: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

private val AndroidExtensionsBase.tool_left: ImageView
  get() = this.findViewByIdCached(this, R.id.tool_left, ImageView::class.java)

public val Activity.tool_left: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_left, ImageView::class.java)

public val Fragment.tool_left: ImageView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.tool_left, ImageView::class.java)

private val AndroidExtensionsBase.webview: WebView
  get() = this.findViewByIdCached(this, R.id.webview, WebView::class.java)

public val Activity.webview: WebView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, WebView::class.java)

public val Fragment.webview: WebView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.webview, WebView::class.java)
