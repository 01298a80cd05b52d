/*
 * Describes a canned response: its status code, whether it is used, and its raw body resource.
 */
package se.lanvifen.target.data.net.mocked

interface MockApiResponse {
    val responseCode: Int
    val enabled: Boolean
    val rawResId: Int
}
