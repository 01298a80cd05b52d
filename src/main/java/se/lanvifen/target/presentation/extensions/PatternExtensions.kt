package se.lanvifen.target.presentation.extensions

import java.util.regex.Pattern
import kotlin.math.min

/**
 * Input is accepted when it matches fully or could still become a match, which hitEnd reports.
 */
fun Pattern.matchesPartially(newInput: String, oldInput: String = ""): Match {
  val matcher = matcher(newInput)
  if (matcher.matches()) {
    return Match(newInput, error = false, fullMatch = true)
  } else if (matcher.hitEnd()) {
    // Input was partially valid
    return Match(newInput, error = false, fullMatch = false)
  }

  // find first entered character pointer with varying character
  var caretIndex = 0
  // caretIndex stops at the first differing char, e.g. new "12a" vs old "12" gives 2.
  val commonLength = min(newInput.length, oldInput.length)
  while (caretIndex < commonLength &&
      newInput[caretIndex].equals(oldInput[caretIndex], ignoreCase = false)
  ) {
    caretIndex++
  }

  var previewValue = newInput
  var xIndex = caretIndex
  // Steps back one so the kept prefix never ends between a high and a low surrogate.
  if (newInput.hasSurrogatePairAt(caretIndex - 1) || oldInput.hasSurrogatePairAt(caretIndex - 1)) {
    // Don't cut through a surrogate pair
    xIndex = caretIndex - 1
  }
  previewValue = previewValue.subSequence(0, xIndex).toString()

  val oldMatches = matcher(oldInput).matches()
  val isValidInput = !(previewValue == newInput || oldMatches)

  return Match(previewValue, error = isValidInput, fullMatch = !isValidInput)
}

// True if the characters at index and index + 1 form a surrogate pair.
private fun CharSequence.hasSurrogatePairAt(index: Int): Boolean =
  index in 0..length - 2 && this[index].isHighSurrogate() && this[index + 1].isLowSurrogate()
