/*
 * Holds one tool tile as two resource ids, a title string and an icon drawable.
 */
package com.telvatro.psktpic.tool

data class ToolEntity(
    var title: Int,
    var icon: Int
)
