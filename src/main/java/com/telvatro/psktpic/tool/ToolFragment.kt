/*
 * Shows a grid of twelve tool tiles and sends each tap to an image-processing screen. initView
 * inflates the binding, and initData wires the VIP button, fills the tile list and attaches a tap
 * router to the adapter. A tap either starts a screen at once, sometimes with an "index" extra, or
 * opens the gallery. One tile lets the user pick up to nine images and passes them on as a list.
 * Three others store a code in type and call selectImg, whose callback reads type to choose the
 * screen for the single picked image.
 */
package com.telvatro.psktpic.tool

import android.app.Activity
import android.content.Intent
import android.view.View

import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.meijvd.common.UserManager
import com.meijvd.sdk.ui.MeijAIPaintActivity
import com.meijvd.sdk.ui.MeijBatchSegmentActivity
import com.meijvd.sdk.ui.MeijBeforeAfterActivity
import com.meijvd.sdk.ui.MeijCompressActivity
import com.meijvd.sdk.ui.MeijCropSetActivity
import com.meijvd.sdk.ui.MeijFormatActivity
import com.meijvd.sdk.ui.MeijGenerateAIActivity
import com.meijvd.sdk.ui.MeijHeadCropActivity
import com.meijvd.sdk.ui.MeijIDPhotoActivity
import com.meijvd.sdk.ui.MeijPalaceCoverActivity
import com.meijvd.sdk.ui.MeijPhotoActivity
import com.meijvd.sdk.ui.MeijPintuActivity
import com.meijvd.sdk.ui.MeijReplaceBackgroupActivity
import com.meijvd.sdk.ui.MeijZipReplaceBackgroupActivity
import com.telvatro.psktpic.R
import com.telvatro.psktpic.adapter.ToolAdapter
import com.telvatro.psktpic.base.BaseFragment
import com.telvatro.psktpic.databinding.FragmentToolBinding
import com.telvatro.psktpic.login.WXLoginActivity
import com.telvatro.psktpic.util.GlideEngine
import com.telvatro.psktpic.vip.VipActivity

class ToolFragment : BaseFragment() {

    companion object {
        fun newInstance(): ToolFragment {
            return ToolFragment()
        }
    }

    private lateinit var binding: FragmentToolBinding
    /**
     * Host activity, captured in initData and used as the context of every Intent here; being
     * lateinit, reading it before initData has run throws.
     */
    lateinit var mActivity: Activity
    // Selects which screen the single picked image is opened in
    private var type = -1

    /**
     * Assigns binding, which initData later reads for ivVip and rvTool; if initData ran without
     * this, the lateinit access would throw.
     */
    override fun initView(): View {
        binding = FragmentToolBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData(view: View) {
        binding.ivVip.setOnClickListener {
            // The login check runs on every click, so a user who logs in later reaches the VIP
            // screen on their next tap instead of the login screen.
            if (!UserManager.getInstance().isLogin) {
                WXLoginActivity.startActiviy(activity)
            } else {
                VipActivity.startActiviy(activity)
            }
        }
        // Set before the tile listener is attached, so any tile action that builds an Intent finds
        // it ready.
        mActivity = requireActivity()
        // Each entry pairs a title string with an icon drawable; the when below has one case per
        // entry, numbered 0 to 11 in the same order, so moving or adding an entry means
        // renumbering the cases as well.
        val list = mutableListOf<ToolEntity>()
        list.add(ToolEntity(R.string.tool_jrtx, R.drawable.icon_tool_jrtx))
        list.add(ToolEntity(R.string.tool_zjz, R.drawable.icon_tool_zjz))
        list.add(ToolEntity(R.string.tool_wsfd, R.drawable.icon_tool_wsfd))
        list.add(ToolEntity(R.string.tool_aihh, R.drawable.icon_tool_aihh))
        list.add(ToolEntity(R.string.tool_ggqt, R.drawable.icon_tool_ggqt))
        list.add(ToolEntity(R.string.tool_tpys, R.drawable.icon_tool_tpys))
        list.add(ToolEntity(R.string.tool_lzpxh, R.drawable.icon_tool_lzpxh))
        list.add(ToolEntity(R.string.tool_hzxh, R.drawable.icon_tool_hzxh))
        list.add(ToolEntity(R.string.tool_yjpt, R.drawable.icon_tool_yjpt))
        list.add(ToolEntity(R.string.tool_plkt, R.drawable.icon_tool_plkt))
        list.add(ToolEntity(R.string.tool_xgcc, R.drawable.icon_tool_xgcc))
        list.add(ToolEntity(R.string.tool_aism, R.drawable.icon_tool_aism))
        val toolAdapter = ToolAdapter(list)
        binding.rvTool.adapter = toolAdapter
        // Maps the Int from the adapter to an action; a value with no case, such as 12 or -1,
        // falls into the empty else branch and does nothing.
        toolAdapter.setListener {
            when (it) {
                // Tiles 0, 2, 7 and 11 all open MeijBeforeAfterActivity and differ only in the
                // "index" extra they pass: 8, 3, 2 and 9.
                0 -> {
                    startActivity(
                        Intent(mActivity, MeijBeforeAfterActivity::class.java).putExtra(
                            "index", 8
                        )
                    )
                }

                1 -> {
                    startActivity(Intent(mActivity, MeijIDPhotoActivity::class.java))
                }

                2 -> {
                    startActivity(
                        Intent(mActivity, MeijBeforeAfterActivity::class.java).putExtra(
                            "index", 3
                        )
                    )
                }

                3 -> {
                    startActivity(Intent(mActivity, MeijAIPaintActivity::class.java))
                }

                // Single-image tiles store type before opening the gallery, because the callback
                // reads type only when the pick completes; 0 sends the image to
                // MeijPalaceCoverActivity.
                4 -> {
                    type = 0
                    selectImg()
                }

                // Type 2 sends the picked image's path to MeijCompressActivity.
                5 -> {
                    type = 2
                    selectImg()
                }

                6 -> {
                    startActivity(Intent(mActivity, MeijPhotoActivity::class.java))
                }

                7 -> {
                    startActivity(
                        Intent(mActivity, MeijBeforeAfterActivity::class.java).putExtra(
                            "index", 2
                        )
                    )
                }

                8 -> {
                    startActivity(Intent(mActivity, MeijPintuActivity::class.java))
                }

                // Batch pick of up to nine images with the original-size toggle off and thumbnails
                // loaded through GlideEngine; type is left alone because this callback never reads
                // it.
                9 -> {
                    PictureSelector.create(this)
                        .openGallery(SelectMimeType.ofImage())
                        .setMaxSelectNum(9)
                        .isOriginalControl(false)
                        .setImageEngine(GlideEngine.createGlideEngine())
                        .forResult(object : OnResultCallbackListener<LocalMedia> {
                            override fun onResult(result: ArrayList<LocalMedia>?) {
                                // A null or empty result starts nothing.
                                if (result.isNullOrEmpty()) return
                                // Collects each item's realPath in result order, so picking three
                                // images yields a three-element list sent under "paths".
                                val list = arrayListOf<String>()
                                for (localMedia in result) {
                                    list.add(localMedia.realPath)
                                }
                                startActivity(
                                    Intent(
                                        mActivity, MeijBatchSegmentActivity::class.java
                                    ).putStringArrayListExtra(
                                        "paths", list
                                    )
                                )
                            }

                            // Cancelling the gallery leaves this screen as it was and starts
                            // nothing.
                            override fun onCancel() {

                            }
                        })
                }

                // Type 1 sends the picked image's path to MeijCropSetActivity.
                10 -> {
                    type = 1
                    selectImg()
                }

                11 -> {
                    startActivity(
                        Intent(mActivity, MeijBeforeAfterActivity::class.java).putExtra(
                            "index", 9
                        )
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Opens the gallery for exactly one image and, once it is picked, starts the screen chosen by
     * the current value of type. Because type is a field, the last value set wins: tapping tile 5
     * sets type 2, so the path of result[0] goes to MeijCompressActivity under "path".
     */
    private fun selectImg() {
        PictureSelector.create(this).openGallery(SelectMimeType.ofImage()).setMaxSelectNum(1)
            .isOriginalControl(false).setImageEngine(GlideEngine.createGlideEngine())
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>?) {
                    // This guard makes sure result[0] exists before any branch reads it.
                    if (result.isNullOrEmpty()) return
                    // A type with no matching branch, such as the initial -1, starts nothing.
                    when (type) {
                        // Unlike the other branches, this one passes the path under the key
                        // "imgUrl" rather than "path".
                        0 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijPalaceCoverActivity::class.java
                                ).putExtra(
                                    "imgUrl", result[0].realPath
                                )
                            )
                        }

                        1 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijCropSetActivity::class.java
                                ).putExtra(
                                    "path", result[0].realPath
                                )
                            )
                        }

                        2 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijCompressActivity::class.java
                                ).putExtra(
                                    "path", result[0].realPath
                                )
                            )
                        }

                        3 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijFormatActivity::class.java
                                ).putExtra(
                                    "path", result[0].realPath
                                )
                            )
                        }

                        4 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijHeadCropActivity::class.java
                                ).putExtra(
                                    "path", result[0].realPath
                                )
                            )
                        }

                        5 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijReplaceBackgroupActivity::class.java
                                ).putExtra(
                                    "path", result[0].realPath
                                )
                            )
                        }

                        6 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijGenerateAIActivity::class.java
                                ).putExtra(
                                    "path", result[0].realPath
                                )
                            )
                        }

                        7 -> {
                            startActivity(
                                Intent(
                                    mActivity, MeijZipReplaceBackgroupActivity::class.java
                                ).putExtra(
                                    "path", result[0].realPath
                                )
                            )
                        }
                    }
                }

                // Cancelling keeps type as it was; every tile that calls selectImg sets type again
                // first, so a stale value is never read.
                override fun onCancel() {

                }
            })
    }
}
