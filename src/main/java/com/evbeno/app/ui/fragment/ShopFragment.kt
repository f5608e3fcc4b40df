/*
 * Lists the server's products and keeps one of them marked. The first lazy load attaches the
 * adapter, sets the tap handler and requests the list; a tap marks only the tapped product and
 * redraws the list.
 */
package com.evbeno.app.ui.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import com.evbeno.app.R
import com.evbeno.app.app.Api
import com.evbeno.app.base.BaseFragment
import com.evbeno.app.databinding.FragmentShopBinding
import com.evbeno.app.ext.errorToast
import com.evbeno.app.ext.getRequestBody
import com.evbeno.app.ui.adapter.StoreAdapter

/**
 * The shop tab: the products the server offers; a tap selects one.
 */
class ShopFragment : BaseFragment<FragmentShopBinding>() {
    private val adapter = StoreAdapter(R.layout.item_store_show, null)

    override fun getLayoutId(): Int = R.layout.fragment_shop

    /**
     * The layout manager and adapter are set here rather than in onViewCreated, so the list is
     * wired only on the first lazy load.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        binding.storeRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.storeRecycler.adapter = adapter
        // The tapped product gets itemSelect 1 and every other product 0. Tapping position 2 of 4
        // gives 0, 0, 1, 0. The whole list is then redrawn.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.items.forEachIndexed { index, product -> product.itemSelect = if (index == position) 1 else 0 }
            adapter.notifyDataSetChanged()
        }
        // An empty field map is sent. A response with a null data is treated as a failure and
        // shows msg.
        Api.get().produceList(getRequestBody(HashMap())).observe(viewLifecycleOwner) {
            if (it.code == 200 && it.data != null) adapter.submitList(it.data) else errorToast(it.msg)
        }
    }
}
