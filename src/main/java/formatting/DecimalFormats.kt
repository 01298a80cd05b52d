package formatting

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Number formats of the older app's amounts (Amount, Unit): Swedish decimal comma, no grouping,
 * at most two fraction digits with trailing zeros dropped (12.5 -> "12,5", 3.0 -> "3").
 */
object DecimalFormats {
    val decimal: DecimalFormat
        get() = DecimalFormat("0.##", DecimalFormatSymbols(Locale("sv", "SE")))
}
