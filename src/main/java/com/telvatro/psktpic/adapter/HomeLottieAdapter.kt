/*
 * Backs a pager of four pages, one per raw animation in animations, which also fixes the item
 * count. Each bind loads that page's animation and starts it looping; taps go to the listener from
 * setListener as the page's adapter position.
 */
package com.telvatro.psktpic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.lottie.LottieDrawable
import com.telvatro.psktpic.R
import com.telvatro.psktpic.databinding.ItemHomeLottieBinding

/**
 * The Home banner's pages: each plays its own animation, and a tap reports the page's position.
 */
class HomeLottieAdapter : RecyclerView.Adapter<HomeLottieAdapter.ViewHolder>() {

    private val animations = intArrayOf(
        R.raw.home_banner_0, R.raw.home_banner_1, R.raw.home_banner_2, R.raw.home_banner_3
    )
    private var listener: ((Int) -> Unit)? = null

    fun setListener(listener: (Int) -> Unit) {
        this.listener = listener
    }

    class ViewHolder(val binding: ItemHomeLottieBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val holder = ViewHolder(
            ItemHomeLottieBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
        holder.binding.root.setOnClickListener {
            // Read at tap time rather than captured at creation, so a holder rebound to another
            // page reports the page it now shows.
            listener?.invoke(holder.bindingAdapterPosition)
        }
        return holder
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.lottie.setAnimation(animations[position])
        // Loops without end; a rebind of the holder loads the animation again and restarts it.
        holder.binding.lottie.repeatCount = LottieDrawable.INFINITE
        holder.binding.lottie.playAnimation()
    }

    override fun getItemCount(): Int = animations.size
}
