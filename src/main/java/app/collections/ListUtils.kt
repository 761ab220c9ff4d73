package app.collections

/** List helpers (the Kotlin collection functions, under the names the callers use). */
object ListUtils {
    @JvmStatic fun <T> toList(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> first(items: List<T>): T = items.first()
    @JvmStatic fun <T> sortedWith(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
