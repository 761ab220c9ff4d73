package strings

/** Text helpers (the Kotlin text functions, under the names the callers use). */
object StringUtils {
    @JvmStatic fun replace(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
    @JvmStatic fun replaceText(text: String, oldValue: String, newValue: String): String = text.replace(oldValue, newValue)
    @JvmStatic fun split(text: CharSequence, delimiters: Array<String>): List<String> = text.split(*delimiters)
    @JvmStatic fun contains(text: CharSequence, other: CharSequence): Boolean = text.contains(other)

    /** Only the digits of [text], e.g. "12,500 ریال" -> "12500". */
    @JvmStatic fun digitsOnly(text: String): String = text.filter { it.isDigit() }

    /** What follows the last [delimiter] in [text] (e.g. a file name's extension), or [missing] without one. */
    @JvmStatic fun substringAtDelimiter(text: String, delimiter: Char, missing: String): String =
        text.substringAfterLast(delimiter, missing)
}
