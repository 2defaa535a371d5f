/*
 * Builds the VIP screen as one row per entry of vip_type, filling each row from the other plan
 * arrays at the same index, so those arrays need at least as many entries. vip_hot_plan names the
 * row that shows the hot mark and starts chosen. chosen holds the current row, changed by taps
 * through choose, and the pay button sends that row's type to PayManager and shows a toast for
 * whether pay returned true.
 */
package com.telvatro.psktpic.vip

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.Toast
import com.meijvd.common.PayManager
import com.telvatro.psktpic.R
import com.telvatro.psktpic.databinding.ItemVipBinding

/**
 * The VIP plans, one row each from the plan arrays; a tapped plan is chosen, and paying asks the
 * billing service for it.
 */
class VipActivity : Activity() {

    companion object {
        fun startActiviy(activity: Activity?) {
            activity?.startActivity(Intent(activity, VipActivity::class.java))
        }
    }

    private val rows = ArrayList<ItemVipBinding>()
    private var chosen = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_vip)
        val plans = findViewById<LinearLayout>(R.id.ll_plans)
        val types = resources.getStringArray(R.array.vip_type)
        val typeNames = resources.getStringArray(R.array.vip_type_name)
        val money = resources.getStringArray(R.array.vip_money)
        val moneyYear = resources.getStringArray(R.array.vip_money_year)
        val nowPrice = resources.getStringArray(R.array.vip_now_price)
        val hot = resources.getInteger(R.integer.vip_hot_plan)
        for (i in types.indices) {
            // Attached as it is inflated, so rows appear in ll_plans in array order and rows[i] is
            // the row for types[i].
            val row = ItemVipBinding.inflate(layoutInflater, plans, true)
            row.tvType.text = types[i]
            row.tvTypeName.text = typeNames[i]
            row.tvMoney.text = money[i]
            row.tvMoneyYear.text = moneyYear[i]
            row.tvNowPrice.text = nowPrice[i]
            row.ivHot.visibility = if (i == hot) View.VISIBLE else View.GONE
            row.root.setOnClickListener { choose(i) }
            rows.add(row)
        }
        choose(hot)
        findViewById<View>(R.id.btn_pay).setOnClickListener {
            val paid = PayManager.getInstance().pay(types[chosen])
            Toast.makeText(
                this, if (paid) R.string.vip_pay_done else R.string.vip_pay_failed, Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun choose(position: Int) {
        chosen = position
        // Only the row at position ends selected; e.g. choose(2) with three rows selects row 2 and
        // clears rows 0 and 1.
        rows.forEachIndexed { index, row -> row.rootView.isSelected = index == position }
    }
}
