package kotlinx.android.synthetic.main.activity_customer

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * Owner-cached lookup of the customer_webcontent container, typed as LinearLayout.
 */
private inline val AndroidExtensionsBase.customer_webcontent: LinearLayout
    get() = findViewByIdCached(this, R.id.customer_webcontent, LinearLayout::class.java)

/**
 * Throws ClassCastException if the Activity does not implement AndroidExtensionsBase.
 */
public val Activity.customer_webcontent: LinearLayout
    get() = (this as AndroidExtensionsBase).customer_webcontent

public val Fragment.customer_webcontent: LinearLayout
    get() = (this as AndroidExtensionsBase).customer_webcontent
