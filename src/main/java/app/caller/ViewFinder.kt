package app.caller

import android.app.Activity
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.viewbinding.ViewBindings
import java.text.DecimalFormat

/**
 * View lookups for the hand-written bindings, text-change listeners, and the user's chosen
 * products (one holder for the names the callers use).
 */
object ViewFinder {

    // ---- view lookup: ViewBindings.findChildViewById(root, id), with the arguments swapped ----

    @JvmStatic fun <T : View> findChildViewById(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
    @JvmStatic fun <T : View> findView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
    @JvmStatic fun <T : View> find(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
    @JvmStatic fun <T : View> findChildView(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)
    @JvmStatic fun <T : View> findChild(id: Int, root: View): T? = ViewBindings.findChildViewById(root, id)

    // ---- text changes ----

    /** Calls [onChange] with the new text after each change of [editText]. */
    @JvmStatic
    fun onTextChanged(editText: EditText, onChange: Function1<String, *>) {
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                onChange.invoke(s.toString())
            }
        })
    }

    @JvmStatic fun addTextWatcher(editText: EditText, onChange: Function1<String, *>) = onTextChanged(editText, onChange)
    @JvmStatic fun addWatcher(editText: EditText, onChange: Function1<String, *>) = onTextChanged(editText, onChange)
    @JvmStatic fun setOnTextChangedListener(editText: EditText, onChange: Function1<String, *>) = onTextChanged(editText, onChange)
    @JvmStatic fun setTextChangeListener(editText: EditText, onChange: Function1<String, *>) = onTextChanged(editText, onChange)
    @JvmStatic fun setTextListener(editText: EditText, onChange: Function1<String, *>) = onTextChanged(editText, onChange)
    @JvmStatic fun watchText(editText: EditText, onChange: Function1<String, *>) = onTextChanged(editText, onChange)

    /** The amount typed in [editText], grouped by thousands with " ریال", e.g. "12500" -> "12,500 ریال"; "" when empty. */
    @JvmStatic
    fun amountText(editText: EditText): CharSequence {
        val digits = editText.text.toString().filter { it.isDigit() }.map { Character.getNumericValue(it) }.joinToString("")
        return if (digits.isEmpty()) "" else DecimalFormat("#,###").format(digits.toBigInteger()) + " ریال"
    }

    @JvmStatic fun getAmountText(editText: EditText): CharSequence = amountText(editText)
    @JvmStatic fun formatAmount(editText: EditText): CharSequence = amountText(editText)

    // ---- chosen products (the home screen's repetitive services), comma-separated ----

    @JvmStatic
    fun getChosenProducts(context: Context): ArrayList<String> {
        val stored = preferences(context).getString(KEY_CHOSEN, "") ?: ""
        return if (stored.isEmpty()) ArrayList() else ArrayList(stored.split(","))
    }

    @JvmStatic fun getRepetitiveServices(context: Context): ArrayList<String> = getChosenProducts(context)

    @JvmStatic
    fun saveChosenProducts(context: Context, products: List<String>) {
        preferences(context).edit().putString(KEY_CHOSEN, products.joinToString(",")).apply()
    }

    /** Sets the chosen products anew (the logout empties them): the defaults are offered again. */
    @JvmStatic fun setList(context: Context, products: List<String>) {
        preferences(context).edit().remove(KEY_OFFERED).apply()
        saveChosenProducts(context, products)
    }
    @JvmStatic fun updateCards(context: Context, products: List<String>) = setList(context, products)

    /**
     * Adds [product] to the end of the chosen products unless it is there already, the first time it is offered
     * (the home offers its defaults at each load: one the user removed stays removed).
     */
    @JvmStatic
    fun addProduct(context: Context, product: String) {
        val offered = preferences(context).getStringSet(KEY_OFFERED, emptySet()) ?: emptySet()
        if (offered.contains(product)) return
        preferences(context).edit().putStringSet(KEY_OFFERED, offered + product).apply()
        val products = getChosenProducts(context)
        if (!products.contains(product)) {
            products.add(product)
            saveChosenProducts(context, products)
        }
    }

    /** Removes [product] from the chosen products (its remove button) and marks the choice as changed by the user. */
    @JvmStatic
    fun call(context: Context, product: String) {
        val products = getChosenProducts(context)
        products.remove(product)
        saveChosenProducts(context, products)
        preferences(context).edit().putBoolean(KEY_CHANGED, true).apply()
    }

    /** Offers [items] to add to the chosen products; the ticked ones are added on "تایید". */
    @JvmStatic
    fun showOptionsDialog(activity: Activity, items: List<String>) {
        val checked = BooleanArray(items.size)
        AlertDialog.Builder(activity)
            .setMultiChoiceItems(items.toTypedArray(), checked) { _, which, isChecked -> checked[which] = isChecked }
            .setPositiveButton("تایید") { _, _ ->
                val products = getChosenProducts(activity)
                items.forEachIndexed { i, item -> if (checked[i] && !products.contains(item)) products.add(item) }
                saveChosenProducts(activity, products)
            }
            .setNegativeButton("انصراف", null)
            .show()
    }

    @JvmStatic fun isInstantApp(context: Context): Boolean = context.packageManager.isInstantApp

    private fun preferences(context: Context) =
        context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE)

    private const val KEY_CHOSEN = "newChosenProducts"
    private const val KEY_CHANGED = "chosen_products_changed"
    private const val KEY_OFFERED = "offered_products"
}

/** Receiver form of [ViewFinder.onTextChanged] for the Kotlin screens. */
fun EditText.onTextChanged(onChange: (String) -> Unit) = ViewFinder.onTextChanged(this, onChange)
fun EditText.addTextListener(onChange: (String) -> Unit) = ViewFinder.onTextChanged(this, onChange)
