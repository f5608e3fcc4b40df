/*
 * Shows the server list for one line, runs a ping test through LineDetailVM and lets the user pick
 * or favourite a server. initData wires two mutually exclusive switches to the VM's LiveData,
 * whose observers call the VM's filters. It also fills CityAdapter from SaveValue.serverList and
 * calls pingServer, which collects vm.lines into the adapter. Picking a reachable server writes a
 * LineInfoEntity through the DAO, caches it, posts LineLaterEvent and closes the screen. A
 * PingEvent re-sorts the shared list by ping and resubmits it.
 */
package com.evbeno.app.ui.activity

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProviders
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.TimeUtils
import com.evbeno.app.R
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.app.event.PingEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseActivity
import com.evbeno.app.config.SaveValue
import com.evbeno.app.config.Setting
import com.evbeno.app.databinding.ActivityLineDetailBinding
import com.evbeno.app.db.AppDatabase
import com.evbeno.app.db.LineInfoEntity
import com.evbeno.app.db.LineServerDao
import com.evbeno.app.dialog.LineTipDialogFragment
import com.evbeno.app.entity.ServerItem
import com.evbeno.app.ui.adapter.CityAdapter
import com.evbeno.app.ui.model.LineDetailVM
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LineDetailActivity : BaseActivity<ActivityLineDetailBinding>() {
    var mAdapter: CityAdapter? = null

    /**
     * Taken from the AppDatabase singleton when the activity is constructed; both click handlers
     * insert rows through it.
     */
    var dao: LineServerDao = AppDatabase.DBInstance.lineDao()

    /**
     * Resolved on first access, which is the binding assignment at the start of initData.
     */
    private val vm by lazy {
        ViewModelProviders.of(this).get(LineDetailVM::class.java)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_line_detail
    }

    override fun initData() {
        binding.vm = vm
        binding.executePendingBindings()

        // The switch row is visible only when checkTcp equals "1"; any other value, including
        // null, hides it.
        if (CacheUtil.checkTcp == "1") {
            binding.selectLineLayout.visibility = View.VISIBLE
        } else {
            binding.selectLineLayout.visibility = View.GONE
        }

        // "全部线路" 与 "可用线路" 互斥选择
        binding.selectAllLine.setOnCheckedChangeListener { _, isChecked ->
            binding.selectAllLine.isChecked = isChecked
            binding.selectUseLine.isChecked = !isChecked
            // Each switch writes both LiveData values as opposites, and the observers below act
            // only on whichever one becomes true.
            vm.allLineSelectLiveData.value = isChecked
            vm.canUseSelectLiveData.value = !isChecked
        }

        binding.selectUseLine.setOnCheckedChangeListener { _, isChecked ->
            binding.selectUseLine.isChecked = isChecked
            binding.selectAllLine.isChecked = !isChecked
            vm.canUseSelectLiveData.value = isChecked
            vm.allLineSelectLiveData.value = !isChecked
        }


        findViewById<RecyclerView>(R.id.city_recycler).setHasFixedSize(true)
        findViewById<RecyclerView>(R.id.city_recycler).layoutManager = LinearLayoutManager(this)
        mAdapter = CityAdapter(R.layout.item_line_d).apply {
            // Starts with the raw shared list; vm.lines emissions and PingEvent later replace it.
            submitList(SaveValue.serverList)
        }
        findViewById<RecyclerView>(R.id.city_recycler).adapter = mAdapter

        mAdapter!!.setOnItemClickListener { adapter, view, position ->
            val serverItem: ServerItem = adapter.getItem(position) as ServerItem
            if (serverItem.isReachable) {
                // Keeps only the last six digits of the epoch seconds, e.g. 1,700,000,123,456 ms
                // gives 1,700,000,123 s, then 123.
                val saveTime: String = ((TimeUtils.getNowMills() / 1000) % 1000000).toString()
                // isp becomes an Int, falling back to 0 when it is null or not numeric.
                val lineInfo = LineInfoEntity(serverItem.id, serverItem.serverName, serverItem.serverIp, 0, serverItem.isRun, serverItem.isp?.toIntOrNull() ?: 0, 0, serverItem.isCollect, saveTime.toLong(), serverItem.pingMs.toString())
                // Steps run in order: store the row, cache the server, notify listeners, then
                // close.
                dao.insert(lineInfo)
                CacheUtil.saveServerInfo(serverItem)
                LineLaterEvent("").post()
                this.finish()
            } else {
                // Unreachable servers are never saved; only the tip dialog appears.
                showLineTipDialog();
            }

        }
        mAdapter?.addOnItemChildClickListener(R.id.imageView2) { adapter, _, position ->
            // 切换收藏状态
            val serverItem: ServerItem = adapter.getItem(position) as ServerItem
            if (serverItem.isReachable) {
                var collect = 0
                // serverCollectId holds ids joined by "|" and is split into a set to test
                // membership, e.g. "3|7" with id 7 becomes "3".
                if (serverItem.id.toString().isNotEmpty() && Setting.LineServer.serverCollectId.split("|").toHashSet().contains(serverItem.id.toString())) {
                    val hashSet = Setting.LineServer.serverCollectId.split("|").toHashSet()
                    hashSet.remove("${serverItem.id.toString()}")
                    Setting.LineServer.serverCollectId = hashSet.joinToString("|")

                } else {
                    val hashSet = Setting.LineServer.serverCollectId.split("|").toHashSet()
                    hashSet.add("${serverItem.id.toString()}")
                    Setting.LineServer.serverCollectId = hashSet.joinToString("|")
                    // The collect flag is 1 after adding and 0 after removing; unlike selection,
                    // this row is stored with time 0.
                    collect = 1
                }
                val lineInfo = LineInfoEntity(serverItem.id, serverItem.serverName, serverItem.serverIp, 0, serverItem.isRun, serverItem.isp?.toIntOrNull() ?: 0, 0, collect, 0, serverItem.pingMs.toString())
                dao.insert(lineInfo)
                // Redraws only the tapped row so it shows the new favourite state.
                mAdapter!!.notifyItemChanged(position) // 更新指定位置的数据
            }

        }
        pingServer()

        vm.allLineSelectLiveData.observe(this) {
            if (it)
                vm.filterAllLines()
        }
        vm.canUseSelectLiveData.observe(this) {
            if (it)
                vm.filterActiveLines()

        }
    }

    /**
     * Shown under the tag "LineTipDialog"; neither button callback does anything in this activity.
     */
    private fun showLineTipDialog() {
        val dialog = LineTipDialogFragment()

        dialog.setOnDialogClickListener(object : LineTipDialogFragment.OnDialogClickListener {
            override fun onPositiveClick() {

            }

            override fun onNegativeClick() {

            }
        })

        dialog.show(supportFragmentManager, "LineTipDialog")
    }

    fun pingServer() {
        val serverList = SaveValue.serverList

        // repeatOnLifecycle restarts collection each time the activity reaches STARTED and cancels
        // it when the activity stops. Each emitted list replaces the adapter contents.
        lifecycleScope.launch {
            // 确保收集从ViewModel传来的结果
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                vm.lines.collect { sortedList ->
                    // 更新UI以展示列表
                    mAdapter?.submitList(sortedList)
                }
            }
        }
        // Testing is started after the collector has been launched.
        vm.startTesting(serverList)

    }

    /**
     * 本地通知 -ping
     * @param event 本地消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessagePing(event: PingEvent) {
        SaveValue.serverList.forEachIndexed { _, _ ->
        }
        // Sorting a copy leaves SaveValue.serverList in its own order. sortBy is stable and
        // ascending, e.g. pings 80, 20, 50 give 20, 50, 80. Lists of zero or one item are passed
        // through unsorted.
        val sortedList = SaveValue.serverList.toMutableList()
        if (sortedList.size > 1) {
            sortedList.sortBy {
                it.pingMs
            }
        }
        // The sorted copy is submitted, followed by a full redraw.
        mAdapter!!.submitList(sortedList)
        mAdapter!!.notifyDataSetChanged()
    }

    override fun initToolBar() {
        // Title text comes from the "citylinename" extra and is null when the extra is absent.
        val title = intent.getStringExtra("citylinename")
        findViewById<TextView>(R.id.toolbar_title).text = title
        findViewById<TextView>(R.id.toolbar_title).setTextColor(resources.getColor(R.color.color3))
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationIcon(R.mipmap.fanhuihei)
        // Up navigation is enabled while the default title is hidden, so only toolbar_title shows
        // text.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            //设置标题不可见
            supportActionBar?.setDisplayShowTitleEnabled(false)
        }
        // The toolbar's back icon simply closes the screen, with no result or event.
        findViewById<Toolbar>(R.id.toolbar_center).setNavigationOnClickListener {
            finish()
        }
    }
}
