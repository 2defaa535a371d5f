/*
 * Shows one cell per tool entry, an icon from its resource id and its title, in a RecyclerView.
 * The click handler is attached once per holder when it is created and reports the holder's
 * current adapter position to the listener from setListener; taps before a listener is set are
 * ignored.
 */
package com.telvatro.psktpic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.telvatro.psktpic.databinding.ItemToolBinding
import com.telvatro.psktpic.tool.ToolEntity

/**
 * The Tools grid's cells: each tool's icon and title; a tap reports the cell's position.
 */
class ToolAdapter(private val list: List<ToolEntity>) :
    RecyclerView.Adapter<ToolAdapter.ViewHolder>() {

    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemToolBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ItemToolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.binding.root.setOnClickListener {
            // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) for a holder that is no
            // longer bound, and the listener receives it as is.
            listener?.invoke(holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivIcon.setImageResource(list[position].icon)
        holder.binding.tvTitle.setText(list[position].title)
    }

    override fun getItemCount(): Int = list.size
}
