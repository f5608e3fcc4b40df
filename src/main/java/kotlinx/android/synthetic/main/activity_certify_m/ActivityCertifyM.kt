/*
 * Gives an Activity or Fragment typed access to the shop_webView LinearLayout. Both public getters
 * cast the receiver to AndroidExtensionsBase, so a receiver that does not implement it throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.activity_certify_m

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private inline val AndroidExtensionsBase.shop_webView: LinearLayout
    get() = findViewByIdCached(this, R.id.shop_webView, LinearLayout::class.java)

public val Activity.shop_webView: LinearLayout
    get() = (this as AndroidExtensionsBase).shop_webView

public val Fragment.shop_webView: LinearLayout
    get() = (this as AndroidExtensionsBase).shop_webView
