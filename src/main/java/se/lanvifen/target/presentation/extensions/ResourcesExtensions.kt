/*
 * Loads a string resource as styled text, fills in format arguments and returns it as a Compose
 * AnnotatedString without trailing whitespace. The styled text goes through HTML so that
 * String.format can work on a plain string while the styling travels as tags.
 */
package se.lanvifen.target.presentation.extensions

import android.content.res.Resources
import android.text.Html
import android.text.SpannableString
import android.text.SpannedString
import androidx.annotation.StringRes
import androidx.compose.ui.text.AnnotatedString
import se.lanvifen.target.presentation.util.toAnnotatedString

fun Resources.getAnnotatedText(@StringRes id: Int, vararg formatArgs: Any): AnnotatedString {
  // Replace remaining parameters, if needed
  val charSequence: CharSequence = Html.fromHtml(
    String.format(
      Html.toHtml(SpannedString.valueOf(getText(id)), Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE),
      *formatArgs
    ), Html.FROM_HTML_MODE_LEGACY, null, null
  )

  // Trim trailing whitespace, if needed
  var copyStop = charSequence.length - 1
  // Walks back from the end, e.g. "Hi\n\n" of length 4 stops at index 1, so copyStop + 1 = 2 keeps
  // "Hi".
  while (copyStop >= 0 && charSequence[copyStop].isWhitespace()) {
    copyStop--
  }

  return SpannableString.valueOf(
    if (copyStop >= 0) {
      // Empty or all-whitespace text leaves copyStop at -1 and yields an empty string.
      charSequence.subSequence(0, copyStop + 1)
    } else {
      ""
    }
  ).toAnnotatedString()
}
