/*
 * Finds the earliest occurrence of any delimiter in a CharSequence at or after a start index,
 * returning its index and length, or null if none is found. Kinds 0, 1 and 2 instead pass the
 * delimiters and the cast arguments to preview helpers.
 */
package app.compose.lambda

import g1.l
import nk.n_2
import se.lanvifen.target.presentation.customer.engagement.components.debugPreviewCard
import se.lanvifen.target.presentation.customer.engagement.components.debugPreviewContent
import se.lanvifen.target.presentation.simcard.activate_esim.common.horizontalListPreviewContent

class FindAnyOfFunction(
    @JvmField val delimiters: List<String>,
    @JvmField val kind: Int,
) : n_2 {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (this.kind) {
            0 -> horizontalListPreviewContent(delimiters, p1 as l, p2 as Int)
            1 -> debugPreviewContent(delimiters, p1 as l, p2 as Int)
            2 -> debugPreviewCard(delimiters, p1 as l, p2 as Int)
            else -> {
                p1 as CharSequence
                val startIndex = p2 as Int
                if (delimiters.size == 1) {
                    val single = delimiters.first()
                    val idx = p1.indexOf(single, startIndex)
                    if (idx < 0) null else idx to single
                } else {
                    // Each position from startIndex (clamped to 0) through length is tried, and
                    // the first delimiter in list order that matches case-sensitively there wins.
                    // For ["ab", "a"] on "xab" this gives 1 to 2, while ["a", "ab"] gives 1 to 1.
                    startIndex.coerceAtLeast(0).rangeTo(p1.length).firstNotNullOfOrNull { current ->
                        delimiters.firstOrNull { it.regionMatches(0, p1, current, it.length, false) }
                            ?.let { current to it }
                    }
                }?.let { it.first to it.second.length }
            }
        }
    }
}
