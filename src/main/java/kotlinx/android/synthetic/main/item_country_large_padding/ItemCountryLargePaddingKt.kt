/*
 * Mirrors the item_country accessors and resolves the same R.id.tv_name and R.id.tv_code
 * constants. Which layout's views come back therefore depends only on what the receiver has
 * inflated, not on which package is imported.
 */
package kotlinx.android.synthetic.main.item_country_large_padding

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private val AndroidExtensionsBase.`tv_name`: TextView?
   get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.`tv_name`: TextView?
   get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_name, TextView::class.java)
   }

val Fragment.`tv_name`: TextView?
   get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_name, TextView::class.java)
   }

private val AndroidExtensionsBase.`tv_code`: TextView?
   get() = findViewByIdCached(this, R.id.tv_code, TextView::class.java)

val Activity.`tv_code`: TextView?
   get() {
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_code, TextView::class.java)
   }

val Fragment.`tv_code`: TextView?
   get() {
      // As with the Activity getters, a Fragment that does not implement AndroidExtensionsBase
      // fails this cast with ClassCastException.
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_code, TextView::class.java)
   }
