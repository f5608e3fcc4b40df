/*
 * Looks up shop_webView as a LinearLayout under any View receiver through KaceViewUtils, with no
 * AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_certify_m.view

import android.view.View
import android.widget.LinearLayout
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.shop_webView: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.shop_webView, LinearLayout::class.java)
