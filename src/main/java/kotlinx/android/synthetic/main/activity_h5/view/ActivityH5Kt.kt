/*
 * Offers the H5 title, left image and WebView on any View receiver. Each getter passes the
 * receiver, an R.id and the widget class to KaceViewUtils.findViewById, and nothing is stored.
 */
package kotlinx.android.synthetic.main.activity_h5.view

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.toolbar_title: TextView
  get() = KaceViewUtils.findViewById(this, R.id.toolbar_title, TextView::class.java)

public val View.tool_left: ImageView
  get() = KaceViewUtils.findViewById(this, R.id.tool_left, ImageView::class.java)

public val View.webview: WebView
  get() = KaceViewUtils.findViewById(this, R.id.webview, WebView::class.java)
