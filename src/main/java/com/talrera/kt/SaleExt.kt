package com.talrera.kt

/** A sales count for labels: below 10000 as is, from 10000 in 万 with one decimal, e.g. 12345 -> "1.2万". */
fun Int.saleStr(): String = if (this < 10000) toString() else String.format("%.1f万", this / 10000.0)

@JvmName("saleStrOf")
fun saleStr(count: Int): String = count.saleStr()
