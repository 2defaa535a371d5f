/*
 * Fetches a list of template types from the server and builds one tab and one page per entry. A
 * background request returns Base64-encoded JSON, which is decoded and parsed on the UI thread. If
 * the list is non-empty, it feeds a pager adapter that creates a TemplateFragment per entry, and
 * the TabLayout and ViewPager are linked both ways. A separate button opens login or VIP depending
 * on the login state.
 */
package com.telvatro.psktpic.bg

import android.app.Activity
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.google.gson.Gson
import com.google.gson.JsonParseException
import com.google.gson.reflect.TypeToken
import com.meijvd.common.UserManager
import com.meijvd.sdk.entity.NetResponse
import com.meijvd.sdk.entity.TemplateType
import com.meijvd.sdk.fragment.TemplateFragment
import com.meijvd.sdk.util.MBase64
import com.meijvd.sdk.util.ScreenUtils
import com.meijvd.sdk.widget.tab.TabLayout
import com.telvatro.psktpic.base.BaseFragment
import com.telvatro.psktpic.databinding.FragmentBgBinding
import com.telvatro.psktpic.login.WXLoginActivity
import com.telvatro.psktpic.vip.VipActivity
import java.io.IOException
import java.lang.reflect.Type
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

class BgFragment : BaseFragment() {

    companion object {
        fun newInstance(): BgFragment = BgFragment()
    }

    /**
     * Set in initView; initData and the later network callback read it, so initView must run
     * before initData.
     */
    private lateinit var binding: FragmentBgBinding
    private lateinit var tabLayout: TabLayout
    private lateinit var viewPager: ViewPager

    override fun initView(): View {
        binding = FragmentBgBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(view: View) {
        tabLayout = binding.tabLayout
        viewPager = binding.viewPager

        binding.ivVip.setOnClickListener {
            // Users who are not logged in are sent to the login screen instead of the VIP screen.
            if (!UserManager.getInstance().isLogin) {
                WXLoginActivity.startActiviy(activity)
            } else {
                VipActivity.startActiviy(activity)
            }
        }
        // Tabs exist only after the response arrives, so the pager stays empty until then, or for
        // good if the request fails.
        tab()
    }

    private fun tab() {
        // A new client is made for each call, and the request is a plain GET.
        val okHttpClient = OkHttpClient()
        // The scheme and host are a setting: the system property bg.server, else the template server.
        val url: String = System.getProperty("bg.server", "https://api.bgservice.example") +
            "/appManage/app/bgimg/u/matTypeList"
        val request: Request = Request.Builder().url(url).build()
        val call = okHttpClient.newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                // A failure only prints the stack trace, so no tabs are built.
                activity?.runOnUiThread { e.printStackTrace() }
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // This is captured before switching threads. If it is null, the fragment is
                // detached and the result is dropped.
                val context: Activity? = activity
                // The body is read on the OkHttp worker thread before the hop to the UI thread,
                // because string() consumes the stream and can be called only once.
                val body = response.body!!.string()
                if (!response.isSuccessful || TextUtils.isEmpty(body)) return
                if (null != context) {
                    context.runOnUiThread {
                        // the response body is Base64-encoded JSON
                        val decode: ByteArray? =
                            MBase64.decode(body)
                        // A null or empty decode result ends processing without a log entry.
                        if (null == decode || decode.isEmpty()) return@runOnUiThread
                        var dataStr = String(decode)
                        if (TextUtils.isEmpty(dataStr)) return@runOnUiThread
                        Log.i("ddd", dataStr)

                        val responseType: Type =
                            object : TypeToken<NetResponse<List<TemplateType>>>() {}.type
                        val gson = Gson()
                        // A body that is not this JSON counts as a failed request.
                        val netResponse = try {
                            gson.fromJson<NetResponse<List<TemplateType>>>(dataStr, responseType)
                        } catch (e: JsonParseException) {
                            null
                        }
                        // Only statusCode 1 with non-null data counts as success. For example,
                        // statusCode 0 goes to the failure log. An empty list is neither logged
                        // nor shown.
                        if (null != netResponse && netResponse.statusCode == 1 && null != netResponse.data) {
                            netResponse.data?.let { if (it.isNotEmpty()) initPager(it) }
                        }else{
                            Log.i("ddd","请求失败")
                        }
                    }
                }
            }

        })
    }

    /**
     * Must run on the UI thread, which tab() ensures. Each call adds another pair of listeners.
     */
    private fun initPager(list: List<TemplateType>) {
        //绑定viewPager
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.setCurrentItem(tab.position, true)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        } )

        // This adapter may destroy off-screen page fragments and call getItem again to recreate
        // them, so each page is rebuilt from list by its position.
        viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager){
            override fun getItem(position: Int): Fragment {
                // Each page receives its entry's id and its own position. For example, position 2
                // builds a fragment for list[2].id.
                return TemplateFragment.newInstance(list.get(position).id, position)
            }
            override fun getCount(): Int {
                return list.size
            }
            override fun getPageTitle(position: Int): CharSequence? {
                return list.get(position).title
            }
        }

        // The indicator is 15 dp wide, converted to pixels for the screen's density.
        tabLayout.setIndicatorWidth(ScreenUtils.dp2px(15f))
        // Runs after the adapter is set, so the pager it links already has its pages and titles.
        tabLayout.setupWithViewPager(viewPager)
    }

}
