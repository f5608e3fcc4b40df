/*
 * Builds the three-page main pager (Vpn, Shop, My) with either a fragment or an activity as host,
 * fetches page titles over the network in two ways, and keeps two checkboxes mutually exclusive.
 * Both title fetchers block on network I/O, so they must run off the main thread. getWebTitle
 * turns any failure into an empty string, while getWebsiteTitle throws IOException.
 */
package com.evbeno.app.app.ext

import android.widget.CheckBox
import android.widget.CompoundButton

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.evbeno.app.ui.fragment.MyFragment
import com.evbeno.app.ui.fragment.ShopFragment
import com.evbeno.app.ui.fragment.VpnFragment

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.util.regex.Pattern

import org.jsoup.Jsoup
import org.jsoup.nodes.Document

fun ViewPager2.initMain(fragment: Fragment): ViewPager2 {
    // Swiping is off, so pages change only when code sets currentItem.
    isUserInputEnabled = false
    // With a limit of 3 and only 3 pages, every page stays alive once it has been created.
    offscreenPageLimit = 3 // 设置缓存数量
    adapter = object : FragmentStateAdapter(fragment) {

        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    return VpnFragment()
                }
                1 -> {
                    return ShopFragment()
                }
                2 -> {
                    return MyFragment()
                }

            }
            return VpnFragment()
        }
    }
    return this
}
fun ViewPager2.initMain(activity: AppCompatActivity): ViewPager2 {
    isUserInputEnabled = false
    offscreenPageLimit = 3 // 设置缓存数量
    // The pages are the same as above, but this adapter uses the activity's FragmentManager and
    // lifecycle, so keep both page lists in step.
    adapter = object : FragmentStateAdapter(activity) {

        override fun getItemCount() = 3

        override fun createFragment(position: Int): Fragment {
            when (position) {
                0 -> {
                    return VpnFragment()
                }
                1 -> {
                    return ShopFragment()
                }
                2 -> {
                    return MyFragment()
                }

            }
            return VpnFragment()
        }
    }
    return this
}

 fun Fragment.getWebTitle(url: String): String {
    return try {
        val doc: Document = Jsoup.connect(url).get();
        // Takes the first title inside the first head element. A missing element throws, and the
        // catch turns that into an empty string.
        return doc.select("head")[0].select("title")[0].text()
    } catch (e: Exception) {
        //获取失败
        return ""
    }

}
fun Pair<CheckBox, CheckBox>.setupMutualExclusion() {
    val (shopCheckbox, vipCheckbox) = this

    // lateinit lets the listener pass itself back in when it reattaches after a silent change.
    lateinit var listener: CompoundButton.OnCheckedChangeListener
    listener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            if (buttonView == shopCheckbox) {
                vipCheckbox.setCheckedSilently(false, listener)
                shopCheckbox.setCheckedSilently(true, listener)
            } else {
                shopCheckbox.setCheckedSilently(false, listener)
                vipCheckbox.setCheckedSilently(true, listener)
            }
        }
    }

    shopCheckbox.setOnCheckedChangeListener(listener)
    vipCheckbox.setOnCheckedChangeListener(listener)
}
 /**
  * Changes the state without calling the current listener. Afterwards the box holds the given
  * listener again.
  */
 fun CheckBox.setCheckedSilently(isChecked: Boolean, listener: CompoundButton.OnCheckedChangeListener) {
    setOnCheckedChangeListener(null)
    this.isChecked = isChecked
    setOnCheckedChangeListener(listener)
}

@Throws(IOException::class)
fun getWebsiteTitle(url: String): String {
    val u = URL(url)
    val conn = u.openConnection() as HttpURLConnection
    conn.requestMethod = "GET"
    conn.setRequestProperty("User-Agent", "Mozilla/5.0")

    val html = conn.inputStream.bufferedReader().use { it.readText() }
    // The match is non-greedy and case-insensitive, but '.' does not cross newlines, so a title
    // split over several lines is not found. For example, '<TITLE> Home </TITLE>' yields 'Home'.
    val pattern = Pattern.compile("<title>(.*?)</title>", Pattern.CASE_INSENSITIVE)
    val matcher = pattern.matcher(html)
    return if (matcher.find()) matcher.group(1)?.trim() ?: "未找到标题" else "未找到标题"
}
