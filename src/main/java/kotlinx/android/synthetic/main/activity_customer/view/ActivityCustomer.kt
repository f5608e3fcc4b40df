/*
 * Looks up customer_webcontent as a LinearLayout under any View receiver via KaceViewUtils,
 * without an AndroidExtensionsBase cast.
 */
package kotlinx.android.synthetic.main.activity_customer.view

import android.view.View
import android.widget.LinearLayout
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.customer_webcontent: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.customer_webcontent, LinearLayout::class.java)
