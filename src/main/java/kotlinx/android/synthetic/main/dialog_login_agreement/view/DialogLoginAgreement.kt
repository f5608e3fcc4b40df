/*
 * Exposes the login agreement layout's views as typed extension properties on View. Code that
 * holds an inflated root can reach them without any AndroidExtensionsBase cast. Each read calls
 * KaceViewUtils.findViewById with the receiver, an R.id constant and the declared class.
 */
package kotlinx.android.synthetic.main.dialog_login_agreement.view

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.kanyun.kace.KaceViewUtils
import com.evbeno.app.R

/**
 * The receiver passed to findViewById is the View the property is called on.
 */
public val View.login_agreement_card: ConstraintLayout
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_card, ConstraintLayout::class.java)

public val View.login_agreement_close: ImageButton
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_close, ImageButton::class.java)

public val View.login_agreement_title: TextView
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_title, TextView::class.java)

public val View.login_agreement_message: TextView
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_message, TextView::class.java)

public val View.login_agreement_links: LinearLayout
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_links, LinearLayout::class.java)

public val View.login_agreement_user: TextView
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_user, TextView::class.java)

public val View.login_agreement_privacy: TextView
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_privacy, TextView::class.java)

/**
 * Shares its name with the Activity and Fragment properties in the sibling package. Both can be
 * imported together because the receiver types differ.
 */
public val View.login_agreement_agree: Button
    get() = KaceViewUtils.findViewById(this, R.id.login_agreement_agree, Button::class.java)
