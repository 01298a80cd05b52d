/*
 * Formats a count of seconds as MM:SS, dropping whole hours; for example, 3725 gives "02:05".
 */
package se.lanvifen.target.data.util.extensions

fun Int.formatDuration(): String {
    val minute = this / 60 % 60
    val second = this % 60
    return "%02d:%02d".format(minute, second)
}
