/*
 * Copies a text value to the system clipboard and turns each of its style ranges into an
 * Annotation span. Each annotation's value is a Base64 string of a parcel that holds that range's
 * style fields. When the range list is null or empty, the plain text is copied as it is. The
 * parcel in encoder.b is replaced for every range, so each annotation carries only its own range's
 * fields.
 */
package app.util3

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Parcel
import android.text.Annotation
import android.text.SpannableString
import android.util.Base64

class ClipboardCopier(context: Context) : l1_2 {
    /**
     * Looked up once at construction; the cast throws if the context returns no ClipboardManager.
     */
    val manager: ClipboardManager =
        context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    override fun a(text: c3.g_2) {
        val polygon = text.n
        val polygonHolder = text.m
        // A null range list is checked through the fallback zj.t_2.c, so null and empty lists both
        // take the plain branch.
        val polygon2: CharSequence = if ((polygon ?: zj.t_2.c).isEmpty()) {
            polygonHolder
        } else {
            // Each span style is written to a parcel and attached as a Base64 annotation.
            val communicationHubEvent = SpannableString(polygonHolder)
            val encoder = f0.a_2(2)
            encoder.b = Parcel.obtain()
            val polygonHolder2 = polygon ?: zj.t_2.c
            val n = polygonHolder2.size
            var i = 0
            while (i < n) {
                val polygon3 = polygonHolder2[i]
                val spanStyle = polygon3.a as c3.h0_2
                val polygon4 = polygon3.b
                val polygonHolder3 = polygon3.c
                // Recycling the previous parcel and obtaining a new one starts each range's data
                // empty; on the first pass this releases the parcel obtained before the loop.
                encoder.b.recycle()
                encoder.b = Parcel.obtain()
                val spanStyle2 = spanStyle.a
                val backgroundColor = spanStyle.l_2
                val polygonHolder4 = spanStyle.h
                val bounds1 = spanStyle.b
                val communicationHubEvent2 = spanStyle2.b()
                val communicationHubEvent3 = z1.q_2.g
                // Every field follows one pattern: it is skipped when null or when its comparison
                // with a shared value (z1.q_2.g or o3.o_2.c) says so. Otherwise its tag from 1 to
                // 12 goes to encoder.c, followed by its values, so tags appear in ascending order.
                if (!z1.q_2.c(communicationHubEvent2, communicationHubEvent3)) {
                    encoder.c(1)
                    encoder.f(spanStyle.a.b())
                }
                val communicationHubEvent4 = o3.o_2.c
                if (!o3.o_2.a(bounds1, communicationHubEvent4)) {
                    encoder.c(2)
                    encoder.e(bounds1)
                }
                val polygonHolder5 = spanStyle.c
                if (polygonHolder5 != null) {
                    encoder.c(3)
                    val i2 = polygonHolder5.c
                    encoder.b.writeInt(i2)
                }
                val bt = spanStyle.d
                if (bt != null) {
                    val polygonHolder6 = bt.a
                    encoder.c(4)
                    val byte = if (polygonHolder6 == 1) 1.toByte() else 0.toByte()
                    encoder.c(byte)
                }
                val communicationHub = spanStyle.e
                if (communicationHub != null) {
                    val polygonHolder7 = communicationHub.a
                    encoder.c(5)
                    // Only four values are mapped: 0 to 0, 65535 to 1, 1 to 2 and 2 to 3, and any
                    // other value is also written as 0.
                    val byte = if (polygonHolder7 == 0) {
                        0
                    } else if (polygonHolder7 == 65535) {
                        1
                    } else if (polygonHolder7 == 1) {
                        2
                    } else if (polygonHolder7 == 2) {
                        3
                    } else 0
                    encoder.c(byte.toByte())
                }
                val polygonHolder9 = spanStyle.g
                if (polygonHolder9 != null) {
                    encoder.c(6)
                    encoder.b.writeString(polygonHolder9)
                }
                if (!o3.o_2.a(polygonHolder4, communicationHubEvent4)) {
                    encoder.c(7)
                    encoder.e(polygonHolder4)
                }
                val bt2 = spanStyle.i
                if (bt2 != null) {
                    val polygon5 = bt2.a
                    encoder.c(8)
                    encoder.d(polygon5)
                }
                val shadow = spanStyle.j
                if (shadow != null) {
                    encoder.c(9)
                    // Tag 9 is followed by two values and tag 12 by four, while every other tag
                    // carries one.
                    encoder.d(shadow.a)
                    encoder.d(shadow.b)
                }
                if (!z1.q_2.c(backgroundColor, communicationHubEvent3)) {
                    encoder.c(10)
                    encoder.f(backgroundColor)
                }
                val communicationHubEvent5 = spanStyle.m
                if (communicationHubEvent5 != null) {
                    val decoration = communicationHubEvent5.a
                    encoder.c(11)
                    encoder.b.writeInt(decoration)
                }
                val shadow2 = spanStyle.n
                if (shadow2 != null) {
                    encoder.c(12)
                    encoder.f(shadow2.a)
                    // The Long packs two floats, with the high and low 32 bits each reinterpreted
                    // as a Float, so 0x3F800000_40000000 yields 1.0 and then 2.0.
                    encoder.d(Float.fromBits((shadow2.b shr 32).toInt()))
                    encoder.d(Float.fromBits((shadow2.b and 0xffffffffL).toInt()))
                    encoder.d(shadow2.c)
                }
                // The span covers this range's start and end; flag 33 is
                // Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and Base64 flag 0 is DEFAULT.
                communicationHubEvent.setSpan(
                    Annotation(
                        "androidx.compose.text.SpanStyle",
                        Base64.encodeToString(encoder.b.marshall(), 0)
                    ),
                    polygon4,
                    polygonHolder3,
                    33
                )
                ++i
            }
            communicationHubEvent
        }
        // The clip text keeps any annotation spans added above.
        val describe = ClipData.newPlainText("plain text", polygon2)
        manager.setPrimaryClip(describe)
    }
}
