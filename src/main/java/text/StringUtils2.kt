package text

/** Text helpers (the Kotlin text functions, under the names the callers use). */
object StringUtils2 {
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    @JvmStatic fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)
    @JvmStatic fun check(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    /** The part after the last ".", e.g. "scan.pdf" -> "pdf"; the whole name when it has none. */
    @JvmStatic fun getFileExtension(name: String): String = name.substringAfterLast('.')
}

/** Receiver form of [StringUtils2.contains] for the Kotlin screens. */
fun String.containsText(other: CharSequence): Boolean = StringUtils2.contains(this, other)
