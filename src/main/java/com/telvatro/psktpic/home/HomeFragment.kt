/*
 * Builds the home screen from an auto-advancing carousel, a VIP button and a grid of eight feature
 * tiles, each opening a picture-editing screen. The carousel loops through four pages using a
 * main-looper Handler and a self-reposting Runnable, and swipes keep its counter in step. Tiles
 * that need a source picture first store a code in type, then open a one-image gallery picker
 * whose result callback reads type to choose the editor and pass it the file path. The Handler
 * chain is cancelled in onDestroyView.
 */
package com.telvatro.psktpic.home

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View

import androidx.viewpager2.widget.ViewPager2

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.meijvd.common.UserManager
import com.meijvd.sdk.ui.MeijAIPaintActivity
import com.meijvd.sdk.ui.MeijBeforeAfterActivity
import com.meijvd.sdk.ui.MeijFormatActivity
import com.meijvd.sdk.ui.MeijKoutuActivity
import com.meijvd.sdk.ui.MeijPalaceCoverActivity
import com.meijvd.sdk.ui.MeijPintuActivity
import com.meijvd.sdk.ui.MeijZipReplaceBackgroupActivity
import com.telvatro.psktpic.R
import com.telvatro.psktpic.adapter.HomeGridViewAdapter
import com.telvatro.psktpic.adapter.HomeLottieAdapter
import com.telvatro.psktpic.base.BaseFragment
import com.telvatro.psktpic.databinding.FragmentHomeBinding
import com.telvatro.psktpic.entity.HomeTab
import com.telvatro.psktpic.login.WXLoginActivity
import com.telvatro.psktpic.util.GlideEngine
import com.telvatro.psktpic.vip.VipActivity

class HomeFragment : BaseFragment() {

    /**
     * Assigned in initView and read by initData and autoMove, so initView must run before either
     * of them.
     */
    private lateinit var binding: FragmentHomeBinding

    companion object {
        /**
         * Puts the title under the "title" key in the fragment arguments, where it survives the
         * fragment being recreated.
         */
        fun newInstance(title: String): HomeFragment {
            val args = Bundle()
            args.putString("title", title)
            val fragment = HomeFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Set at the start of initData and used as the context of every Intent, so no click handler
     * may run before initData.
     */
    private lateinit var mActivity: Activity

    override fun initView(): View {
        binding = FragmentHomeBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Index of the carousel page to show next; kept in the range 0 to 3 by autoMove and
     * overwritten by user swipes.
     */
    private var autoIndex = 0
    private val DELAY: Long = 6000
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Example: with autoIndex at 3, the next run raises it to 4, wraps it to 0 and shows page 0.
     * It then posts itself again for 6000 ms later, so the loop runs until the callback is
     * removed.
     */
    private val autoMove = object : Runnable {
        override fun run() {
            autoIndex++
            if (autoIndex >= 4) {
                autoIndex = 0
            }
            binding.viewPager.currentItem = autoIndex
            handler.postDelayed(this, DELAY)
        }
    }

    /**
     * Runs after initView, so binding is ready; initLottie starts the carousel timer here.
     */
    override fun initData(view: View) {
        mActivity = requireActivity()
        // A user who is not logged in goes to the login screen, and a logged-in user goes to the
        // VIP screen.
        binding.ivVip.setOnClickListener {
            if (!UserManager.getInstance().isLogin()) {
                WXLoginActivity.startActiviy(activity)
            } else {
                VipActivity.startActiviy(activity)
            }
        }

        initLottie()
        initTab()
    }

    private fun initLottie() {
        val adapter = HomeLottieAdapter()
        binding.viewPager.adapter = adapter
        // Carousel card 0 picks a picture for type 0, cards 1 and 2 open the before/after screen
        // with index 1 and 8, and card 3 opens the collage screen.
        adapter.setListener {
            when (it) {
                0 -> {
                    type = 0
                    selectImg()
                }
                1 -> {
                    startActivity(
                        Intent(
                            mActivity,
                            MeijBeforeAfterActivity::class.java
                        ).putExtra("index", 1)
                    )
                }
                2 -> {
                    startActivity(
                        Intent(
                            mActivity,
                            MeijBeforeAfterActivity::class.java
                        ).putExtra("index", 8)
                    )
                }
                3 -> {
                    startActivity(Intent(mActivity, MeijPintuActivity::class.java))
                }
            }
        }
        // Setting currentItem from autoMove also fires this with the same value. A manual swipe
        // moves the loop on from the page the user chose: after a swipe to page 2, the next tick
        // shows page 3.
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                autoIndex = position
                Log.i("MyTAG", "---------autoIndex:${autoIndex}")
            }
        })
        // Starts the only repost chain; the first automatic move comes 6000 ms after setup.
        handler.postDelayed(autoMove, DELAY)
    }

    override fun onDestroyView() {
        // Without this, autoMove would keep posting itself on the main looper after the view is
        // destroyed, and a recreated view would start a second chain beside it.
        handler.removeCallbacks(autoMove)
        super.onDestroyView()
    }

    /**
     * Builds the eight tiles in display order, so list index equals the position the grid listener
     * receives.
     */
    private fun initTab() {
        var list = ArrayList<HomeTab>()

        // A Drawable has empty bounds until they are set, so each icon is sized to its minimum
        // width and height before the adapter gets it.
        var icon = resources.getDrawable(R.drawable.icon_home_rxkt, null)
        icon.setBounds(0, 0, icon.minimumWidth, icon.minimumHeight)
        list.add(HomeTab(R.string.tab_rxkt, icon))


        var icon2 = resources.getDrawable(R.drawable.icon_home_wpkt, null)
        icon2.setBounds(0, 0, icon2.minimumWidth, icon2.minimumHeight)
        list.add(HomeTab(R.string.tab_wpkt, icon2))

        var icon3 = resources.getDrawable(R.drawable.icon_home_zpqw, null)
        icon3.setBounds(0, 0, icon3.minimumWidth, icon3.minimumHeight)
        list.add(HomeTab(R.string.tab_zpqw, icon3))

        var icon4 = resources.getDrawable(R.drawable.icon_home_txzz, null)
        icon4.setBounds(0, 0, icon4.minimumWidth, icon4.minimumHeight)
        list.add(HomeTab(R.string.tab_txzz, icon4))

        var icon5 = resources.getDrawable(R.drawable.icon_home_aihh, null)
        icon5.setBounds(0, 0, icon5.minimumWidth, icon5.minimumHeight)
        list.add(HomeTab(R.string.tab_aihh, icon5))

        var icon6 = resources.getDrawable(R.drawable.icon_home_kttx, null)
        icon6.setBounds(0, 0, icon6.minimumWidth, icon6.minimumHeight)
        list.add(HomeTab(R.string.tab_kttx, icon6))

        var icon7 = resources.getDrawable(R.drawable.icon_home_ggqt, null)
        icon7.setBounds(0, 0, icon7.minimumWidth, icon7.minimumHeight)
        list.add(HomeTab(R.string.tab_ggqt, icon7))

        var icon8 = resources.getDrawable(R.drawable.icon_home_gszh, null)
        icon8.setBounds(0, 0, icon8.minimumWidth, icon8.minimumHeight)
        list.add(HomeTab(R.string.tab_gszh, icon8))

        var adapter = HomeGridViewAdapter(requireContext(), list)
        binding.gvTab.adapter = adapter
        // For tiles that pick a picture, type must be assigned before selectImg because the picker
        // result reads it later. Tiles 0, 1, 6 and 7 pick a picture, and the others open their
        // screens at once.
        adapter.setListener(object : HomeGridViewAdapter.ItemClickListener {
            override fun onClick(position: Int) {
                //0-zipReplace 1-koutu 2-palace 3-format
                when (position) {
                    0 -> {
                        type = 0
                        selectImg()
                    }
                    1 -> {
                        type = 1
                        selectImg()
                    }
                    // Tiles 2, 3 and 5 open the same before/after screen, told apart only by the
                    // "index" extra (2, 8 and 7).
                    2 -> {
                        startActivity(
                            Intent(
                                mActivity,
                                MeijBeforeAfterActivity::class.java
                            ).putExtra("index", 2)
                        )
                    }
                    3 -> {
                        startActivity(
                            Intent(
                                mActivity,
                                MeijBeforeAfterActivity::class.java
                            ).putExtra("index", 8)
                        )
                    }
                    4 -> {
                        startActivity(Intent(mActivity, MeijAIPaintActivity::class.java))
                    }
                    5 -> {
                        startActivity(
                            Intent(
                                mActivity,
                                MeijBeforeAfterActivity::class.java
                            ).putExtra("index", 7)
                        )
                    }
                    6 -> {
                        type = 2
                        selectImg()
                    }
                    7 -> {
                        type = 3
                        selectImg()
                    }
                    8 -> {
                        startActivity(Intent(mActivity, MeijPintuActivity::class.java))
                    }
                }
            }
        })
    }

    /**
     * Default -1 matches no branch in the picker result, so a result arriving before any tile set
     * type launches nothing.
     */
    private var type = -1

    /**
     * Opens the gallery limited to images and to a single selection, with the original-size toggle
     * hidden and Glide loading thumbnails. The result arrives asynchronously through the listener.
     */
    private fun selectImg() {
        PictureSelector.create(this)
            .openGallery(SelectMimeType.ofImage())
            .setMaxSelectNum(1)
            .isOriginalControl(false)
            .setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // A null or empty result launches nothing; otherwise only the first item's
                    // realPath is used.
                    if (!result.isNullOrEmpty()) {
                        when (type) {
                            0 -> {
                                startActivity(
                                    Intent(
                                        mActivity,
                                        MeijZipReplaceBackgroupActivity::class.java
                                    ).putExtra("path", result[0].realPath)
                                )
                            }
                            1 -> {
                                startActivity(
                                    Intent(
                                        mActivity,
                                        MeijKoutuActivity::class.java
                                    ).putExtra("path", result[0].realPath)
                                )
                            }
                            // This editor gets the path under the "imgUrl" key, whereas the other
                            // three get it under "path".
                            2 -> {
                                startActivity(
                                    Intent(
                                        mActivity,
                                        MeijPalaceCoverActivity::class.java
                                    ).putExtra("imgUrl", result[0].realPath)
                                )
                            }
                            3 -> {
                                startActivity(
                                    Intent(
                                        mActivity,
                                        MeijFormatActivity::class.java
                                    ).putExtra("path", result[0].realPath)
                                )
                            }
                        }
                    }
                }

                // Cancelling starts nothing and leaves type unchanged until the next tile click
                // sets it again.
                override fun onCancel() {
                }
            })
    }

}
