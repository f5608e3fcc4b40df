/*
 * Shows a searchable list of games fetched through RequestGameViewModel and reports the chosen
 * one. initData observes the list and starts the request; a successful response replaces
 * dataSource and fills the adapter. Every edit of the search box filters dataSource by name and
 * submits the matches. Tapping an item posts a GameSelectEvent, saves the name under
 * "game_select_name" in SPUtils, and closes the screen.
 */
package com.evbeno.app.ui.activity

import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProviders
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.evbeno.app.R
import com.evbeno.app.app.event.GameSelectEvent
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.databinding.ActivitySelectGameBinding
import com.evbeno.app.entity.GameItem
import com.evbeno.app.ui.adapter.GameAdapter
import com.evbeno.app.ui.viewmodel.RequestGameViewModel

class SearchGameActivity : BaseActivity<ActivitySelectGameBinding>() {

    private val requestGameViewModel by lazy {
        ViewModelProviders.of(this).get(RequestGameViewModel::class.java)
    }

    private val adapter by lazy {
        GameAdapter(R.layout.item_game_card)
    }

    override fun getLayoutId(): Int = R.layout.activity_select_game

    override fun initToolBar() {
        findViewById<TextView>(R.id.toolbar_title).text = "选择游戏"
        findViewById<TextView>(R.id.toolbar_title).setTextColor(Color.parseColor("#333333"))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(findViewById(R.id.toolbar_center))
        if(supportActionBar!=null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)//显示后退按钮
            supportActionBar!!.setDisplayShowTitleEnabled(false)
        }
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }

    /**
     * Full, unfiltered list from the last successful response; filtering always starts from it, so
     * typing before the response arrives yields an empty result.
     */
    var dataSource = mutableListOf<GameItem>()

    override fun initData() {
        requestGameViewModel.gameListLiveData.observe(this, { entity ->
            if (entity.code == 200) {
                // toMutableList makes a separate copy, and a null list becomes empty, so search
                // never sees null.
                dataSource = entity.data.list?.toMutableList() ?: mutableListOf()
                adapter.submitList(entity.data.list)
            } else {
                ToastUtils.showLong(entity.msg)
            }
        })
        requestGameViewModel.getGameList()
    }

    override fun initView() {
        super.initView()
        binding.gameRecyclerview.adapter = adapter
        // The lambda's adapter parameter shadows the field of the same name.
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as GameItem
            // A null name is posted as an empty string.
            GameSelectEvent(item.name ?: "").post()
            SPUtils.getInstance().put("game_select_name", item.name)
            finish()
        }
        binding.editGameSearch.addTextChangedListener(gameSearchListener)
    }

    val gameSearchListener = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        override fun afterTextChanged(s: Editable?) {
            val result = mutableListOf<GameItem>()
            dataSource.forEach {
                // Case-sensitive substring test: empty text matches every named item, and items
                // with a null name never match.
                if (it.name?.contains(binding.editGameSearch.text) == true) {
                    result.add(it)
                }
            }
            adapter.submitList(result)
            // Shown after any edit, including clearing the box.
            binding.searchText.visibility = View.VISIBLE
        }
    }
}
