/*
 * Keeps the four screens as fragments in one container and switches them by hiding all but one, so
 * each keeps its view while out of sight. A first start creates and adds all four; a recreation
 * reuses the ones the fragment manager restored. The bar's checked id becomes an index through
 * tabs, so tabs and fragments must share one order.
 */
package com.telvatro.psktpic

import android.os.Bundle
import android.widget.RadioGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.telvatro.psktpic.bg.BgFragment
import com.telvatro.psktpic.home.HomeFragment
import com.telvatro.psktpic.my.MyFragment
import com.telvatro.psktpic.tool.ToolFragment

/**
 * The start: the four screens in one container, switched by the bottom bar, Home first.
 */
class MainActivity : FragmentActivity() {

    private val tabs = intArrayOf(R.id.tab_home, R.id.tab_tool, R.id.tab_bg, R.id.tab_my)
    private lateinit var fragments: List<Fragment>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        if (savedInstanceState != null) {
            // Recreated: the fragment manager has restored the screens and which one shows.
            fragments = supportFragmentManager.fragments
        } else {
            fragments = listOf(
                HomeFragment.newInstance(getString(R.string.main_home)),
                ToolFragment.newInstance(),
                BgFragment.newInstance(),
                MyFragment.newInstance()
            )
            val transaction = supportFragmentManager.beginTransaction()
            fragments.forEachIndexed { index, fragment ->
                transaction.add(R.id.container, fragment)
                // Only index 0, Home, stays visible in the first transaction, so the start shows
                // no other screen.
                if (index != 0) transaction.hide(fragment)
            }
            transaction.commit()
        }
        findViewById<RadioGroup>(R.id.tab_bar).setOnCheckedChangeListener { _, checkedId ->
            val shown = tabs.indexOf(checkedId)
            val switch = supportFragmentManager.beginTransaction()
            fragments.forEachIndexed { index, fragment ->
                if (index == shown) switch.show(fragment) else switch.hide(fragment)
            }
            switch.commit()
        }
    }
}
