/*
 * Renders argument values as comma-separated text: strings get single quotes, other values use
 * toString, and a list argument becomes a bracketed element list one level deep.
 */
package com.ironsource.mediationsdk.testSuite.d

object a_2 {
    private fun a(v: Any?): String = when (v) {
        is String -> "'$v'"
        else -> v.toString()
    }

    @JvmStatic
    fun a(methodArgs: List<Any>): String {
        var fArgs = ""
        methodArgs.forEach { arg ->
            fArgs += if (arg is List<*>) b(arg) else a(arg)
            fArgs += ","
        }
        // Example: listOf("x", 3) gives 'x',3, and no arguments give an empty string.
        return fArgs
            .removeSuffix(",") // remove last comma
    }

    @JvmStatic
    fun a(vararg items: Any?): List<Any?> = items.toList()

    private fun b(list: List<*>): String {
        var headerSubMsg = "["
        list.forEach {
            headerSubMsg += a(it) + ","
        }
        return headerSubMsg
            .removeSuffix(",") // remove last char (,)
            .let { "$it]" } // append ']'
    }
}
