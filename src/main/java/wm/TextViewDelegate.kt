package wm

import android.view.View
import android.widget.TextView
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A CharSequence property of a view of the older app that is shown in [textView]: setting it sets
 * the text, and hides the TextView (GONE) while the text is null or empty.
 */
class TextViewDelegate(private val textView: TextView) : ReadWriteProperty<Any?, CharSequence?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): CharSequence? = textView.text

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: CharSequence?) {
        textView.text = value
        textView.visibility = if (value.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
