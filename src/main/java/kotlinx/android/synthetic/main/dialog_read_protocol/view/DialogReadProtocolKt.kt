/*
 * Finds the dialog_read_protocol views below a given View through KaceViewUtils, for layouts held
 * as a View with no AndroidExtensionsBase owner.
 */
package kotlinx.android.synthetic.main.dialog_read_protocol.view

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

/**
 * View-rooted forms of the dialog_read_protocol ids.
 */
public val View.xieyi_webView: WebView
  get() = KaceViewUtils.findViewById(this, R.id.xieyi_webView, WebView::class.java)

/**
 * web_yinsi, web_yonghu, xieyi_left and xieyi_right all return TextView, matching the owner-based
 * getters.
 */
public val View.web_yinsi: TextView
  get() = KaceViewUtils.findViewById(this, R.id.web_yinsi, TextView::class.java)

public val View.web_yonghu: TextView
  get() = KaceViewUtils.findViewById(this, R.id.web_yonghu, TextView::class.java)

public val View.xieyi_left: TextView
  get() = KaceViewUtils.findViewById(this, R.id.xieyi_left, TextView::class.java)

public val View.xieyi_right: TextView
  get() = KaceViewUtils.findViewById(this, R.id.xieyi_right, TextView::class.java)
