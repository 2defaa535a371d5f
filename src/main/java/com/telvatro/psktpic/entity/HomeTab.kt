package com.telvatro.psktpic.entity

import android.graphics.drawable.Drawable

/**
 * 首页tab数据
 */
data class HomeTab(var title: Int, var icon: Drawable)
