/*
 * Lets the user pick a country from a list grouped under letter headers and returns its dialing
 * code to the caller. initData loads every country into allCountries, copies them into
 * selectedCountries, and hands that list to CAdapter. A search box refills selectedCountries with
 * matches and pushes it back to the adapter, while the side letter bar scrolls the list to the row
 * for the touched letter. Tapping a row sets RESULT_OK with the code and finishes; initToolBar
 * only builds the title bar and back button.
 */
package com.evbeno.app.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.evbeno.app.R
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.city.Country
import com.evbeno.app.city.LetterHolder
import com.evbeno.app.city.PyAdapter
import com.evbeno.app.city.PyEntity
import com.evbeno.app.city.SideBar
import com.evbeno.app.databinding.ActivityCityBinding
import kotlinx.android.synthetic.main.activity_city.*

class CityActivity : BaseActivity<ActivityCityBinding>() {
    override fun getLayoutId(): Int = R.layout.activity_city
    // The list the adapter shows; the same object is passed to CAdapter and to update, and it is
    // cleared and refilled in place on each search.
    private val selectedCountries = ArrayList<Country>()
    // Full country set from Country.getAll, never filtered, so every search starts from all
    // entries.
    private val allCountries = ArrayList<Country>()
    override fun initData() {
        allCountries.clear()
        allCountries.addAll(Country.getAll(this, null))
        selectedCountries.clear()
        selectedCountries.addAll(allCountries)
        val adapter = CAdapter(selectedCountries)
        rv_pick.adapter = adapter
        val manager = LinearLayoutManager(this)
        rv_pick.layoutManager = manager
        rv_pick.adapter = adapter
        rv_pick.addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
        // A country matches when its name contains the typed text ignoring case, or when the
        // digits of its code contain it, so an empty box matches all and typing "4" matches codes
        // 44 and 49 alike.
        et_search.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                val str = s.toString()
                selectedCountries.clear()
                for (country in allCountries) {
                    if (country.name.lowercase()
                            .contains(str.lowercase()) || country.code.toString()
                            .contains(str)
                    ) {
                        selectedCountries.add(country)
                    }
                }
                // The same adapter is refreshed with the new matches rather than being replaced.
                adapter.update(selectedCountries)
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })
        // Appends "#" as the last index of the side bar.
        side.addIndex("#", side.indexes.size)
        side.setOnLetterChangeListener(object : SideBar.OnLetterChangeListener {
            override fun onLetterChange(letter: String) {
                // The overlay shows the current letter until onReset hides it.
                dialog.visibility = View.VISIBLE
                dialog.text = letter
                val position = adapter.getLetterPosition(letter)
                // -1 means the current list has no position for that letter, so the list stays
                // put; otherwise that row is placed at the very top with zero offset.
                if (position != -1) {
                    manager.scrollToPositionWithOffset(position, 0)
                }
            }

            override fun onReset() {
                dialog.visibility = View.GONE
            }
        })
    }

    override fun initToolBar() {
        toolbar_title.text = "国家/地区选择"
        toolbar_title.setTextColor(Color.parseColor("#333333"))
        toolbar_center.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_center)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        toolbar_center.setNavigationOnClickListener { finish() }
    }

    // Rows come in two kinds through PyAdapter: letter headers get LetterHolder, all other rows
    // get CityViewHolder.
    inner class CAdapter(entities: List<PyEntity>) : PyAdapter<RecyclerView.ViewHolder>(entities) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v =
                layoutInflater.inflate(R.layout.item_country_large_padding, parent, false)
            return CityViewHolder(v)
        }

        override fun onCreateLetterHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val v = layoutInflater.inflate(R.layout.item_letter, parent, false)
            return LetterHolder(v)
        }

        override fun onBindHolder(
            holder: RecyclerView.ViewHolder,
            entity: PyEntity?,
            position: Int
        ) {
            // Both casts assume every non-header entity is a Country, which the lists given to
            // this adapter provide.
            val h = holder as CityViewHolder
            val country = entity as Country
            h.tvName.text = country.name
            // Shown with a leading plus, so code 44 displays as "+44", while the returned extra
            // carries only the digits.
            h.tvCode.text = "+" + country.code
            h.itemView.setOnClickListener {
                val intent = Intent()
                val bundle = Bundle()
                bundle.putString("country_code", country.code.toString())
                intent.putExtras(bundle)
                // The caller reads the dialing code as a string under "country_code".
                setResult(RESULT_OK, intent)
                finish()
            }
        }

        override fun onBindLetterHolder(
            holder: RecyclerView.ViewHolder,
            entity: PyAdapter.LetterEntity?,
            position: Int
        ) {
            val h = holder as LetterHolder
            // Header letters display upper-case; entity is assumed non-null here.
            h.textView.text = entity!!.letter.uppercase()
        }
    }

    class CityViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var tvName: TextView = itemView.findViewById(R.id.tv_name)
        var tvCode: TextView = itemView.findViewById(R.id.tv_code)

    }

    companion object {
        val CITY_SELECT_RESULT_FRAG: Int = 50
    }
}
