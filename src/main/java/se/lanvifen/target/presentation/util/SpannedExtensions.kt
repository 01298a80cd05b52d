/*
 * Converts a platform Spanned into a Compose AnnotatedString. It copies the plain text first, then
 * walks every attached span. Each recognised span becomes a SpanStyle or a URL link annotation
 * over the same start and end offsets.
 */
package se.lanvifen.target.presentation.util

import android.graphics.Typeface
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.text.style.UnderlineSpan
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration

/**
 * The text with its bold, italic, underline, strikethrough, colour and link spans kept as
 * Compose styles; other spans are dropped.
 */
fun Spanned.toAnnotatedString(): AnnotatedString = buildAnnotatedString {
    // The plain text goes in first, so the span offsets read from the Spanned match indices in the
    // built string.
    append(this@toAnnotatedString.toString())
    // Asking for Any returns spans of every type across the whole text; types the when below does
    // not name add nothing.
    getSpans(0, length, Any::class.java).forEach { span ->
        val start = getSpanStart(span)
        val end = getSpanEnd(span)
        // The when is a statement, so an unmatched type is skipped, as is a StyleSpan whose style
        // matches none of the three cases.
        when (span) {
            is StyleSpan -> when (span.style) {
                // For example, a bold StyleSpan from 0 to 2 over "Hi there" makes only "Hi" bold.
                Typeface.BOLD -> addStyle(SpanStyle(fontWeight = FontWeight.Bold), start, end)
                Typeface.ITALIC -> addStyle(SpanStyle(fontStyle = FontStyle.Italic), start, end)
                // BOLD_ITALIC is a Typeface constant of its own, so it sets weight and style
                // together in one SpanStyle.
                Typeface.BOLD_ITALIC ->
                    addStyle(SpanStyle(fontWeight = FontWeight.Bold, fontStyle = FontStyle.Italic), start, end)
            }
            is UnderlineSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.Underline), start, end)
            is StrikethroughSpan -> addStyle(SpanStyle(textDecoration = TextDecoration.LineThrough), start, end)
            is ForegroundColorSpan -> addStyle(SpanStyle(color = Color(span.foregroundColor)), start, end)
            is URLSpan -> addLink(LinkAnnotation.Url(span.url), start, end)
        }
    }
}
