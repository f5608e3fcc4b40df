/*
 * Filters the line groups held in SaveValue by the typed text and shows the matches in a list
 * whose rows are refreshed as the view model tests them. Each text change rebuilds searchResult
 * and hands it to the adapter and to vm.startTesting. A single collector, launched on the first
 * non-empty search, pushes each vm.lines emission into the adapter, and PingEvent re-sorts
 * searchResult by ping. Tapping a reachable row stores it in the line table and cache, posts
 * LineLaterEvent and closes the screen; tapping its imageView2 toggles its id in the
 * pipe-separated collect list and rewrites the row with the new flag.
 */
package com.evbeno.app.ui.activity

import android.text.Editable
import android.text.TextWatcher
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import cc.taylorzhang.singleclick.onSingleClick
import com.blankj.utilcode.util.TimeUtils
import com.evbeno.app.R
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.app.event.PingEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.SaveValue
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivitySearchLineBinding
import com.evbeno.app.db.AppDatabase
import com.evbeno.app.db.LineInfoEntity
import com.evbeno.app.dialog.LineTipDialogFragment
import com.evbeno.app.entity.ServerItem
import com.evbeno.app.ui.adapter.CityAdapter
import com.evbeno.app.ui.model.SearchLineVM
import kotlinx.android.synthetic.main.activity_search_line.*
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchLineActivity:BaseActivity<ActivitySearchLineBinding>() {
    private val vm: SearchLineVM by lazy {
        ViewModelProviders.of(this).get(SearchLineVM::class.java)
    }

    var mAdapter = CityAdapter(R.layout.item_line_d)
    /**
     * Replaced by a new list on each non-empty search; onMessagePing sorts this same list in
     * place.
     */
    var searchResult = mutableListOf<ServerItem>()
    var dao = AppDatabase.getDBInstace().lineDao()

    private var lineType = "2"
    override fun getLayoutId(): Int {
        return R.layout.activity_search_line
    }


    override fun initToolBar() {
        toolbar_search.setNavigationIcon(R.mipmap.fanhuihei)
        setSupportActionBar(toolbar_search)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        toolbar_search.setNavigationOnClickListener {
            finish()
        }
        // Reruns the whole search on every edit, walking group, city and server lists; the safe
        // calls skip null city or server lists.
        search_tool_text.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                val searchText = search_tool_text.text
                if (searchText.isNotEmpty()) {
                    val groups = mutableListOf<ServerItem>()
                    SaveValue.groupsList.forEach {
                        it.citys?.forEach {//循环城市
                            it.servers?.forEach {//循环线路
                                // "名称#id" 形式同时匹配名称和 id
                                if (searchText.contains("#")){
                                    // For "abc#12" the name part is "abc" and the id part is "12",
                                    // so a line named "abc-1" with id 312 matches, since both are
                                    // substring checks; text after a second # is ignored.
                                    val id = searchText.split("#")[1]
                                    val searchName = searchText.split("#")[0]
                                    if (it.id.toString().contains(id) &&  it.serverName.toString().contains(searchName)){
                                        groups.add(it)
                                    }
                                }else{
                                    // Without a #, only the name is matched, as a case-sensitive
                                    // substring.
                                    if (it.serverName.toString().contains(searchText)) groups.add(it)
                                }

                            }
                        }

                    }
                    searchResult = groups
                    if (searchResult.size > 0) {
                        // Both matched and empty results go through submitList; pings run only
                        // when at least one line matched.
                        mAdapter.submitList(searchResult)
                        mAdapter.notifyDataSetChanged()
                        pingServer(searchResult)
                    } else {
                        // Pinging no lines stops the last search's pings, so its lines do not come back.
                        vm.startTesting(searchResult)
                        mAdapter.submitList(searchResult)
                        mAdapter.isStateViewEnable=true
                        mAdapter.setStateViewLayout(
                            this@SearchLineActivity,
                            R.layout.empty_search
                        )
                    }
                }else{
                    // Empty input clears the list and shows the empty layout; pinging no lines
                    // stops the last search's pings.
                    vm.startTesting(listOf())
                    mAdapter.submitList(mutableListOf())
                    mAdapter.isStateViewEnable=true
                    mAdapter.setStateViewLayout(
                        this@SearchLineActivity,
                        R.layout.empty_search
                    )
                }
            }
        })
        // Clearing the text fires afterTextChanged, so its empty branch resets the list and stops
        // pings.
        search_cancel.onSingleClick {
            search_tool_text.setText("")


        }
    }

    private var linesCollector: Job? = null

    fun pingServer(data: MutableList<ServerItem>) {
        // One collector for the screen, started by the first search, not one more per keystroke.
        if (linesCollector == null) linesCollector = lifecycleScope.launch {
            // repeatOnLifecycle cancels collection when the screen drops below STARTED and
            // relaunches it when the screen is started again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.lines.collect {
                    mAdapter?.submitList(it)
                }
            }
        }
        // Called on every search, while the collector is launched only on the first one.
        vm.startTesting(data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessagePing(event: PingEvent) {
        // Sorts ascending by pingMs, in place; lists of zero or one item are left as they are.
        // ThreadMode.MAIN runs this on the main thread, so it can touch the adapter directly.
        if (searchResult.size > 1) {
            searchResult.sortBy { it.pingMs }
        }
        mAdapter?.submitList(searchResult)
    }

    override fun initData() {
        // executePendingBindings applies the vm binding at once rather than on the next frame.
        binding!!.vm = vm
        binding!!.executePendingBindings()
        binding!!.recyclerSearch.setHasFixedSize(true)

        binding!!.recyclerSearch.layoutManager = LinearLayoutManager(this)
        binding!!.recyclerSearch.adapter = mAdapter
        // The empty layout shows until the first search submits rows.
        mAdapter.isStateViewEnable=true
        mAdapter.setStateViewLayout(
            this,
            R.layout.empty_search
        )
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val serverItem =
                adapter.getItem(position) as ServerItem
            // Unreachable lines are not saved or cached; only the tip dialog appears.
            if (serverItem.isReachable) {
                // Milliseconds become seconds, and only the last six digits are kept:
                // 5,123,456,789 ms gives 5,123,456 s, which becomes 123,456.
                val saveTime =
                    TimeUtils.getNowMills() / 1000 % 1000000 + 0
                val lineInfo = LineInfoEntity(
                    serverItem.id,
                    serverItem.serverName,
                    serverItem.serverIp,
                    0,
                    serverItem.isRun,
                    serverItem.isp?.toIntOrNull() ?: 0,
                    0,
                    serverItem.isCollect,
                    saveTime,
                    serverItem.pingMs.toString()
                )
                // The row is written before the cache and the event, so both follow a stored
                // entry.
                dao.insert(lineInfo)
                CacheUtil.saveServerInfo(serverItem)
                // Posted before finish; the event carries an empty string.
                LineLaterEvent("").post()
                //搜索线路 存入数据库
                finish()
            } else {
                showLineTipDialog()
            }
        }
        mAdapter.addOnItemChildClickListener(R.id.imageView2) { adapter, view, position ->
                var serverItem = adapter.getItem(position) as ServerItem
                var collect = 0
                if (serverItem.isReachable) {
                    // Collected ids are kept as one pipe-separated string. A line's id is added
                    // when it is absent or its id string is empty, and removed when present.
                    val hash = Setting.LineServer.serverCollectId.split("|").toHashSet()

                    if (serverItem.id.toString().isNullOrEmpty() || !hash.contains(serverItem.id.toString())) {
                        val hash =
                            Setting.LineServer.serverCollectId.split("|")
                                .toHashSet()
                        // Adding 5 to "3|7" gives a set of 3, 7 and 5, written back in HashSet
                        // order, which need not match insertion order.
                        hash.add(serverItem.id.toString())
                        Setting.LineServer.serverCollectId =
                            hash.joinToString("|")
                        collect = 1

                    } else  {
                        val hash =
                            Setting.LineServer.serverCollectId.split("|")
                                .toHashSet()
                        // Tapping id 7 with "3|7" stored leaves "3" and writes collect 0.
                        hash.remove(serverItem.id.toString())
                        Setting.LineServer.serverCollectId =
                            hash.joinToString("|")
                        collect=0


                    }
                    // Same fields as the item-click write, except the toggled collect flag and a 0
                    // where that write puts saveTime.
                    dao.insert(
                        LineInfoEntity(
                            serverItem.id,
                            serverItem.serverName,
                            serverItem.serverIp,
                            0,
                            serverItem.isRun,
                            serverItem.isp?.toIntOrNull() ?: 0,
                            0,
                            collect,
                            0,
                            serverItem.pingMs.toString()
                        )
                    )
                    // Redraws only the tapped row so it can show the new collect state.
                    mAdapter!!.notifyItemChanged(position)

                }
            }


    }

    /**
     * Both button callbacks are empty, so choosing either button runs no extra code here.
     */
    private fun showLineTipDialog() {
        val dialog = LineTipDialogFragment()
        dialog.setOnDialogClickListener(object : LineTipDialogFragment.OnDialogClickListener {
            override fun onPositiveClick() {

            }

            override fun onNegativeClick() {

            }
        })
        dialog.show(
            this@SearchLineActivity.supportFragmentManager,
            "LineTipDialog"
        )
    }
}
