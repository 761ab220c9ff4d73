package collections

/** Array conversions (the Kotlin array functions, under the names the callers use). */
object ArrayUtils {
    @JvmStatic fun toList(items: Array<Int>): List<Int> = items.toList()
    @JvmStatic fun toPlainString(items: Array<Int>): List<Int> = items.toList()
    @JvmStatic fun toIntArray(items: Array<Int>): IntArray = items.toIntArray()
    @JvmStatic fun toPrimitiveArray(items: Array<Int>): IntArray = items.toIntArray()
}
