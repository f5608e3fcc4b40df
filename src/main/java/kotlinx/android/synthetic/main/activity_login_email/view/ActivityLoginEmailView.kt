/*
 * Finds the same toolbar_center by id under any View through KaceViewUtils, with no owner cast.
 */
package kotlinx.android.synthetic.main.activity_login_email.view

import android.view.View
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.toolbar_center: Toolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_center, Toolbar::class.java)
