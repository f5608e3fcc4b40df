package kotlinx.android.synthetic.main.activity_agent_webview.view

import android.view.View
import android.widget.LinearLayout
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

/**
 * View-rooted forms of the activity_agent_webview ids.
 */
public val View.webcontent: LinearLayout
  get() = KaceViewUtils.findViewById(this, R.id.webcontent, LinearLayout::class.java)
