/*
 * View extensions that find tv_name and tv_code beneath the receiver on each read, typed as
 * nullable TextView.
 */
package kotlinx.android.synthetic.main.item_country.view

import android.view.View
import android.widget.TextView
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

val View.tv_name: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_name, TextView::class.java)

val View.tv_code: TextView?
    get() = KaceViewUtils.findViewById(this, R.id.tv_code, TextView::class.java)
