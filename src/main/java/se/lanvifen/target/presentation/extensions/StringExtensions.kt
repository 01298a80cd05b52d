package se.lanvifen.target.presentation.extensions

import android.graphics.Bitmap
import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import androidmads.library.qrgenearator.QRGEncoder
import androidx.compose.ui.text.AnnotatedString
import se.lanvifen.target.R
import se.lanvifen.target.presentation.base.TextData
import androidx.compose.ui.graphics.Color as ComposeColor
import java.util.Locale

/**
 * Null or empty values leave the string unchanged; the first argument adds '?', later ones '&',
 * e.g. "a" gives "a?x=1&y=2".
 */
fun String.appendArgument(name: String, value: Any?): String {
  return when {
    value == null || (value is String && value.isEmpty()) -> {
      this
    }
    contains("?") -> {
      "$this&$name=$value"
    }
    else -> {
      "$this?$name=$value"
    }
  }
}

/**
 * Null or empty segments are skipped, e.g. "a" with 3 gives "a/3".
 */
fun String.appendPath(segment: Any?): String {
  return when {
    segment == null || (segment is String && segment.isEmpty()) -> {
      this
    }
    else -> {
      "$this/$segment"
    }
  }
}

// Convert a ARGB hex string in the format #RRGGBB to a Compose Color instance.
fun String?.parseToColor(): ComposeColor? = try {
  this?.let {
    // Currently, fullColorValue is supposed to be an RGB color like #FF0000 or an ARGB color.
    // Calling parseColor with any other format throws an IllegalArgumentException, so we need to
    // catch and handle it. If invalid return null, to show default colors.
    ComposeColor(Color.parseColor(it))
  }
} catch (e: Exception) {
  timber.log.Timber.w(e, "parseToColor failed: $this")
  null
}

@Composable
fun String.toActionUppercase(): String {
  return if (LocalResources.current.getBoolean(R.bool.action_all_caps_enabled)) {
    uppercase(Locale.getDefault())
  } else {
    this
  }
}

fun String.toAnnotatedString() = AnnotatedString(this)

fun String.toQrCodeBitmap(
  type: String = "TEXT_TYPE",
  fgColor: Int = android.graphics.Color.WHITE,
  bgColor: Int = android.graphics.Color.BLACK,
  dimen: Int
): Bitmap? {
  // Any failure while encoding yields null instead of throwing.
  return try {
    QRGEncoder(this, type, dimen).apply {
      this.colorBlack = fgColor
      this.colorWhite = bgColor
    }.bitmap
  } catch (e: Throwable) {
    return null
  }
}

@Composable
fun AnnotatedString.toActionUppercase(): AnnotatedString {
  return if (LocalResources.current.getBoolean(R.bool.action_all_caps_enabled)) {
    // Span boundaries plus 0 and length, sorted without duplicates, so each piece is uppercased on
    // its own; uppercasing can change length, e.g. "ß" becomes "SS".
    val ranges = sortedSetOf(0, text.length).apply {
      spanStyles.forEach {
        add(it.start)
        add(it.end)
      }
    }

    // Mapping from old to new ranges.
    val newRanges = mutableMapOf(0 to 0)

    // upper case the string and calculate new ranges
    val newString = buildString {
      ranges.zipWithNext { start, stop ->
        append(text.substring(start, stop).uppercase(Locale.getDefault()))
        newRanges[stop] = length
      }
    }

    AnnotatedString(
      newString,
      spanStyles.map {
        // Every span boundary is in ranges and so has a newRanges entry, so these lookups never
        // miss.
        AnnotatedString.Range(it.item, newRanges[it.start]!!, newRanges[it.end]!!)
      }
    )
  } else {
    this
  }
}

@Composable
fun TextData.toActionUppercase(): TextData {
  return if (LocalResources.current.getBoolean(R.bool.action_all_caps_enabled)) {
    copy(upperCase = true)
  } else {
    this
  }
}
