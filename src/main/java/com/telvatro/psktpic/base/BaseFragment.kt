package com.telvatro.psktpic.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * The screens' base: the view is what initView() returns, and initData(view) runs once that view
 * exists.
 */
abstract class BaseFragment : Fragment() {

    abstract fun initView(): View

    abstract fun initData(view: View)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View = initView()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData(view)
    }
}
