/*
 * Supplies a fragment whose view is inflated from FragmentMyBinding and kept in binding; initData
 * is empty, so the screen shows only the layout's static content.
 */
package com.telvatro.psktpic.my

import android.view.View

import com.telvatro.psktpic.base.BaseFragment
import com.telvatro.psktpic.databinding.FragmentMyBinding

class MyFragment : BaseFragment() {

    companion object {
        fun newInstance(): MyFragment {
            return MyFragment()
        }
    }

    private lateinit var binding: FragmentMyBinding

    override fun initView(): View {
        binding = FragmentMyBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(view: View) {

    }
}
