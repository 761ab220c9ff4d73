// Stand-in for the app maker's networking library ir.elrira.ayannetworking, which no registry serves.
// dePent is the library's decoder of the obfuscated `feed` array. Hidden strings stay hidden here: it decodes
// nothing and answers null, which equals the unset `sign` of the replacement's AyanApi.
package ir.elrira.ayannetworking.helper

@Suppress("UNUSED_PARAMETER")
fun dePent(feed: List<Int>?, key: Any?): String? = null

@Suppress("UNUSED_PARAMETER")
fun dePent(feed: IntArray?, key: Any?): String? = null

@Suppress("UNUSED_PARAMETER")
@JvmName("dePentExtension")
fun List<Int>.dePent(key: Any?): String? = null
