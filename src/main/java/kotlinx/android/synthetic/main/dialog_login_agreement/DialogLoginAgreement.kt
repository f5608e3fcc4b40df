/*
 * Gives Activity and Fragment receivers typed properties for the views of the login agreement
 * layout. Each public getter casts its receiver to AndroidExtensionsBase and calls
 * findViewByIdCached with that receiver, an R.id constant and the expected view class. A receiver
 * that does not implement AndroidExtensionsBase makes the read throw ClassCastException. The
 * private AndroidExtensionsBase properties make the same call directly, since their receiver
 * already has that type.
 */
package kotlinx.android.synthetic.main.dialog_login_agreement

import android.app.Activity
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * Needs no cast, and uses the same id and class as the public pair below.
 */
private val AndroidExtensionsBase.loginAgreementCard: ConstraintLayout
    get() = findViewByIdCached(this, R.id.login_agreement_card, ConstraintLayout::class.java)

/**
 * The Activity is both the cast target and the first argument, so the lookup is tied to this
 * Activity instance.
 */
public val Activity.login_agreement_card: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_card, ConstraintLayout::class.java)

/**
 * The Fragment itself must implement AndroidExtensionsBase; its host Activity implementing it is
 * not enough for this cast.
 */
public val Fragment.login_agreement_card: ConstraintLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_card, ConstraintLayout::class.java)

private val AndroidExtensionsBase.loginAgreementClose: ImageButton
    get() = findViewByIdCached(this, R.id.login_agreement_close, ImageButton::class.java)

/**
 * The declared type and the Class argument are kept identical, so change them together if the
 * view's type changes.
 */
public val Activity.login_agreement_close: ImageButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_close, ImageButton::class.java)

public val Fragment.login_agreement_close: ImageButton
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_close, ImageButton::class.java)

private val AndroidExtensionsBase.loginAgreementTitle: TextView
    get() = findViewByIdCached(this, R.id.login_agreement_title, TextView::class.java)

public val Activity.login_agreement_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_title, TextView::class.java)

public val Fragment.login_agreement_title: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_title, TextView::class.java)

/**
 * Same id, type and lookup path as the View-based login_agreement_message in the view package.
 */
private val AndroidExtensionsBase.loginAgreementMessage: TextView
    get() = findViewByIdCached(this, R.id.login_agreement_message, TextView::class.java)

public val Activity.login_agreement_message: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_message, TextView::class.java)

public val Fragment.login_agreement_message: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_message, TextView::class.java)

private val AndroidExtensionsBase.loginAgreementLinks: LinearLayout
    get() = findViewByIdCached(this, R.id.login_agreement_links, LinearLayout::class.java)

/**
 * Typed as LinearLayout, so callers get that layout's API on the links container without casting.
 */
public val Activity.login_agreement_links: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_links, LinearLayout::class.java)

public val Fragment.login_agreement_links: LinearLayout
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_links, LinearLayout::class.java)

private val AndroidExtensionsBase.loginAgreementUser: TextView
    get() = findViewByIdCached(this, R.id.login_agreement_user, TextView::class.java)

public val Activity.login_agreement_user: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_user, TextView::class.java)

public val Fragment.login_agreement_user: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_user, TextView::class.java)

private val AndroidExtensionsBase.loginAgreementPrivacy: TextView
    get() = findViewByIdCached(this, R.id.login_agreement_privacy, TextView::class.java)

public val Activity.login_agreement_privacy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_privacy, TextView::class.java)

/**
 * Like every Fragment getter here, this is a property read that runs the lookup on each access.
 */
public val Fragment.login_agreement_privacy: TextView
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_privacy, TextView::class.java)

private val AndroidExtensionsBase.loginAgreementAgree: Button
    get() = findViewByIdCached(this, R.id.login_agreement_agree, Button::class.java)

public val Activity.login_agreement_agree: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_agree, Button::class.java)

/**
 * The Button type is taken from the Class argument, so a mismatch with the declared type should
 * not be introduced when editing.
 */
public val Fragment.login_agreement_agree: Button
    get() = (this as AndroidExtensionsBase).findViewByIdCached(this, R.id.login_agreement_agree, Button::class.java)
