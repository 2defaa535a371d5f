/*
 * Fills the Home grid with one cell per tab, binding a recycled cell instead of inflating a new
 * one. Taps go, as the cell's position, to the listener given to setListener; before one is set
 * they do nothing.
 */
package com.telvatro.psktpic.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import com.telvatro.psktpic.databinding.ItemHomeTabBinding
import com.telvatro.psktpic.entity.HomeTab

/**
 * The Home grid's cells: the tab's title under its icon, whose bounds the caller has set.
 */
class HomeGridViewAdapter(private val context: Context, private val list: List<HomeTab>) :
    BaseAdapter() {

    interface ItemClickListener {
        fun onClick(position: Int)
    }

    private var listener: ItemClickListener? = null

    fun setListener(listener: ItemClickListener) {
        this.listener = listener
    }

    override fun getCount(): Int = list.size

    override fun getItem(position: Int): HomeTab = list[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding = if (convertView == null) {
            ItemHomeTabBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            ItemHomeTabBinding.bind(convertView)
        }
        val tab = list[position]
        binding.tvTab.setText(tab.title)
        // This call keeps the icon's own bounds instead of sizing it, so an icon whose bounds were
        // never set shows nothing.
        binding.tvTab.setCompoundDrawables(null, tab.icon, null, null)
        // Set again on every call, so a recycled cell reports its new position, not the old one.
        binding.root.setOnClickListener { listener?.onClick(position) }
        return binding.root
    }
}
