package se.lanvifen.target.presentation.simcard.activate_esim.common

// Text between the first and the following '$'
fun String?.smdpAddress() =
    this?.substringAfter("$")?.substringBefore("$")

// Text after the last '$'
fun String?.activationCode() =
    this?.substringAfterLast("$")

/**
 * Null gives just "LPA:"; for example "1$host$code" becomes "LPA:1$host$code".
 */
fun String?.qrCode(): String {
    return "LPA:" + this.orEmpty()
}
