/*
 * Gives Activity and Fragment receivers nullable TextView access to tv_name and tv_code. Each
 * getter casts the receiver to AndroidExtensionsBase and calls its findViewByIdCached on every
 * read.
 */
package kotlinx.android.synthetic.main.item_country

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensionsBase
import com.evbeno.app.R

private val AndroidExtensionsBase.`tv_name`: TextView?
   get() = findViewByIdCached(this, R.id.tv_name, TextView::class.java)

val Activity.`tv_name`: TextView?
   get() {
      // The cast is unchecked at compile time: an Activity that does not implement
      // AndroidExtensionsBase makes this read throw ClassCastException instead of returning null.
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
      val base = this as AndroidExtensionsBase
      return base.findViewByIdCached(base, R.id.tv_code, TextView::class.java)
   }
