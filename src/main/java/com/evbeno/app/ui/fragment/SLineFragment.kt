/*
 * Lists this page's line groups and the lines recently used or starred. The groups come from the
 * server through the LineVM shared with the host activity, requested once in lazyLoadData. The
 * recent and starred lines are read again from the line table on every onResume. Tapping a group
 * hands its cities over through SaveValue before ProvinceActivity opens. Tapping a recent or
 * starred line goes through chooseLine, which writes it back to the table, so it shows as recent
 * the next time the page resumes.
 */
package com.evbeno.app.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.TimeUtils
import com.evbeno.app.R
import com.evbeno.app.app.event.LineLaterEvent
import com.evbeno.app.app.util.CacheUtil
import com.evbeno.app.base.BaseFragment
import com.evbeno.app.config.SaveValue
import com.evbeno.app.databinding.FragmentLineGroupSBinding
import com.evbeno.app.db.AppDatabase
import com.evbeno.app.db.LineInfoEntity
import com.evbeno.app.entity.ProvinceItem
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ui.activity.ProvinceActivity
import com.evbeno.app.ui.adapter.LineGroupAdapter
import com.evbeno.app.ui.adapter.RDLineAdapter
import com.evbeno.app.ui.model.LineVM

/**
 * The line page of LineActivity: the lines chosen lately and the starred ones (from the database),
 * then the line groups of the server. A group opens its cities; a recent or starred line is chosen
 * at once.
 */
class SLineFragment : BaseFragment<FragmentLineGroupSBinding>() {
    /**
     * Scoped to the activity, not the fragment, so this page gets the same LineVM instance as its
     * host activity. The lazy delegate defers requireActivity until first use, after the fragment
     * is attached.
     */
    private val vm by lazy { ViewModelProviders.of(requireActivity()).get(LineVM::class.java) }
    /**
     * Used on every onResume and in chooseLine.
     */
    private val dao by lazy { AppDatabase.getDBInstace().lineDao() }
    /**
     * The group list starts empty; lazyLoadData fills it.
     */
    private val groupAdapter = LineGroupAdapter(R.layout.item_group_line, mutableListOf())
    /**
     * The recent and starred lists start without data; onResume fills both.
     */
    private val recentAdapter = RDLineAdapter(R.layout.item_line_d, null)
    private val collectAdapter = RDLineAdapter(R.layout.item_line_d, null)

    override fun getLayoutId(): Int = R.layout.fragment_line_group_s

    /**
     * Each of the three lists gets its own LinearLayoutManager, since a RecyclerView shows nothing
     * without one.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lineGroupRecycle.layoutManager = LinearLayoutManager(requireContext())
        binding.lineGroupRecycle.adapter = groupAdapter
        binding.recyclerViewRD.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewRD.adapter = recentAdapter
        binding.recyclerViewRS.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewRS.adapter = collectAdapter
        // The tapped group's cities are stored in SaveValue.cityDList before ProvinceActivity
        // starts; a null citys is stored as an empty list. The intent itself carries only the
        // group's NAME, under "servername".
        groupAdapter.setOnItemClickListener { adapter, _, position ->
            val group = adapter.getItem(position) ?: return@setOnItemClickListener
            SaveValue.cityDList = group.citys ?: listOf()
            startActivity(Intent(requireContext(), ProvinceActivity::class.java).putExtra("servername", group.NAME))
        }
        // The recent and starred lists both lead to chooseLine; a position with no item does
        // nothing.
        recentAdapter.setOnItemClickListener { adapter, _, position -> adapter.getItem(position)?.let { chooseLine(it) } }
        collectAdapter.setOnItemClickListener { adapter, _, position -> adapter.getItem(position)?.let { chooseLine(it) } }
    }

    /**
     * Each call of getLineList makes a new request. On code 200 every group is copied into a
     * ProvinceItem, kept in SaveValue.groupsList and then shown. Any other code only shows the
     * server's msg, and the list on screen stays as it was.
     */
    override fun lazyLoadData() {
        vm.getLineList().observe(viewLifecycleOwner) {
            if (it.code == 200) {
                SaveValue.groupsList = it.data.map { group -> ProvinceItem(group.NAME, group.count, group.citys) }
                groupAdapter.submitList(SaveValue.groupsList)
            } else {
                errorToast(it.msg)
            }
        }
    }

    /**
     * The lists are reread on each resume, so a line chosen on this page or on another screen
     * appears when the user comes back. A header is hidden while its list is empty.
     */
    override fun onResume() {
        super.onResume()
        val recent = dao.recentLines(RECENT_COUNT)
        val collected = dao.collectLines()
        recentAdapter.submitList(recent)
        collectAdapter.submitList(collected)
        binding.recentUse.visibility = if (recent.isEmpty()) View.GONE else View.VISIBLE
        binding.collectT.visibility = if (collected.isEmpty()) View.GONE else View.VISIBLE
    }

    /** Records the line as used, as a city's list does, and makes it the chosen one. */
    private fun chooseLine(line: LineInfoEntity) {
        // Seconds since the epoch, keeping only the last six digits. For example, 12,345,678,901
        // ms becomes 12,345,678 s, and % 1,000,000 leaves 345,678.
        line.saveTime = TimeUtils.getNowMills() / 1000 % 1000000
        dao.insert(line)
        // Saves the line as the current server, after the row is written to the table.
        CacheUtil.saveServerInfoWithDB(line)
        LineLaterEvent("").post()
    }

    companion object {
        /**
         * Passed to recentLines as its count.
         */
        private const val RECENT_COUNT = 5

        fun newInstance(): Fragment = SLineFragment()
    }
}
