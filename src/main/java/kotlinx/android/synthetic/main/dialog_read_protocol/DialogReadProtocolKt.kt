/*
 * Gives an Activity or Fragment the dialog_read_protocol layout's views: the WebView xieyi_webView
 * and four TextViews, web_yinsi, web_yonghu, xieyi_left and xieyi_right. Each public getter
 * repeats the cached lookup on its receiver cast to AndroidExtensionsBase, so an Activity or
 * Fragment without that interface throws ClassCastException.
 */
package kotlinx.android.synthetic.main.dialog_read_protocol

import android.app.Activity
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * The dialog_read_protocol ids: a cached lookup through the owner, which must implement AndroidExtensionsBase.
 */
private val AndroidExtensionsBase.xieyi_webView: WebView
  get() = this.findViewByIdCached(this, R.id.xieyi_webView, WebView::class.java)

/**
 * Typed as android.webkit.WebView, so callers get the WebView methods without a cast.
 */
public val Activity.xieyi_webView: WebView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.xieyi_webView, WebView::class.java)

/**
 * The Fragment itself is cast, not its host Activity, so the Fragment class must implement
 * AndroidExtensionsBase.
 */
public val Fragment.xieyi_webView: WebView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.xieyi_webView, WebView::class.java)

private val AndroidExtensionsBase.web_yinsi: TextView
  get() = this.findViewByIdCached(this, R.id.web_yinsi, TextView::class.java)

public val Activity.web_yinsi: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.web_yinsi, TextView::class.java)

public val Fragment.web_yinsi: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.web_yinsi, TextView::class.java)

private val AndroidExtensionsBase.web_yonghu: TextView
  get() = this.findViewByIdCached(this, R.id.web_yonghu, TextView::class.java)

public val Activity.web_yonghu: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.web_yonghu, TextView::class.java)

public val Fragment.web_yonghu: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.web_yonghu, TextView::class.java)

/**
 * As in every getter here, the owner is passed both as receiver and as the first argument of
 * findViewByIdCached.
 */
private val AndroidExtensionsBase.xieyi_left: TextView
  get() = this.findViewByIdCached(this, R.id.xieyi_left, TextView::class.java)

public val Activity.xieyi_left: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.xieyi_left, TextView::class.java)

public val Fragment.xieyi_left: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.xieyi_left, TextView::class.java)

private val AndroidExtensionsBase.xieyi_right: TextView
  get() = this.findViewByIdCached(this, R.id.xieyi_right, TextView::class.java)

public val Activity.xieyi_right: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.xieyi_right, TextView::class.java)

public val Fragment.xieyi_right: TextView
  get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.xieyi_right, TextView::class.java)
