/*
 * Looks up the account screen's ids from any View via KaceViewUtils, searching from the receiver,
 * for views that have no AndroidExtensionsBase owner.
 */
package kotlinx.android.synthetic.main.activity_account.view

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

public val View.toolbar_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_title, TextView::class.java)

public val View.toolbar_center: Toolbar
    get() = KaceViewUtils.findViewById(this, R.id.toolbar_center, Toolbar::class.java)

public val View.usernametv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.usernametv, TextView::class.java)

public val View.registertimetv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.registertimetv, TextView::class.java)

public val View.overtimetv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.overtimetv, TextView::class.java)

public val View.phonenumbertv: TextView
    get() = KaceViewUtils.findViewById(this, R.id.phonenumbertv, TextView::class.java)

/**
 * btn_bangding is plain View here as in the owner-based form, so both return the same type for
 * this id.
 */
public val View.btn_bangding: View
    get() = KaceViewUtils.findViewById(this, R.id.btn_bangding, View::class.java)
