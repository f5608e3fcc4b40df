/*
 * Gives an Activity or Fragment the account screen's views: the toolbar and its title, four
 * TextViews and the btn_bangding view. Every public getter casts the receiver to
 * AndroidExtensionsBase and inlines a private getter, which passes that owner both as receiver and
 * as first argument to a cached lookup of the id with the stated class. The cast throws
 * ClassCastException on any receiver that does not implement the interface; for a Fragment that
 * means the Fragment class itself, whatever its host Activity implements.
 */
package kotlinx.android.synthetic.main.activity_account

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

/**
 * Private and inline, so its body is copied into the two public getters below, and the Activity
 * and Fragment forms differ only in the cast.
 */
private inline val AndroidExtensionsBase.toolbar_title: TextView
    get() = findViewByIdCached(this, R.id.toolbar_title, TextView::class.java)

public val Activity.toolbar_title: TextView
    get() = (this as AndroidExtensionsBase).toolbar_title

public val Fragment.toolbar_title: TextView
    get() = (this as AndroidExtensionsBase).toolbar_title

private inline val AndroidExtensionsBase.toolbar_center: Toolbar
    get() = findViewByIdCached(this, R.id.toolbar_center, Toolbar::class.java)

public val Activity.toolbar_center: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_center

public val Fragment.toolbar_center: Toolbar
    get() = (this as AndroidExtensionsBase).toolbar_center

private inline val AndroidExtensionsBase.usernametv: TextView
    get() = findViewByIdCached(this, R.id.usernametv, TextView::class.java)

public val Activity.usernametv: TextView
    get() = (this as AndroidExtensionsBase).usernametv

public val Fragment.usernametv: TextView
    get() = (this as AndroidExtensionsBase).usernametv

private inline val AndroidExtensionsBase.registertimetv: TextView
    get() = findViewByIdCached(this, R.id.registertimetv, TextView::class.java)

public val Activity.registertimetv: TextView
    get() = (this as AndroidExtensionsBase).registertimetv

public val Fragment.registertimetv: TextView
    get() = (this as AndroidExtensionsBase).registertimetv

private inline val AndroidExtensionsBase.overtimetv: TextView
    get() = findViewByIdCached(this, R.id.overtimetv, TextView::class.java)

public val Activity.overtimetv: TextView
    get() = (this as AndroidExtensionsBase).overtimetv

public val Fragment.overtimetv: TextView
    get() = (this as AndroidExtensionsBase).overtimetv

private inline val AndroidExtensionsBase.phonenumbertv: TextView
    get() = findViewByIdCached(this, R.id.phonenumbertv, TextView::class.java)

public val Activity.phonenumbertv: TextView
    get() = (this as AndroidExtensionsBase).phonenumbertv

public val Fragment.phonenumbertv: TextView
    get() = (this as AndroidExtensionsBase).phonenumbertv

/**
 * Typed as plain View, so callers get only View members, such as click listeners, without casting.
 */
private inline val AndroidExtensionsBase.btn_bangding: View
    get() = findViewByIdCached(this, R.id.btn_bangding, View::class.java)

public val Activity.btn_bangding: View
    get() = (this as AndroidExtensionsBase).btn_bangding

public val Fragment.btn_bangding: View
    get() = (this as AndroidExtensionsBase).btn_bangding
