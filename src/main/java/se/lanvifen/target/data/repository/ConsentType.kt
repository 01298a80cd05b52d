/*
 * Lists the consent kinds this repository layer tells apart: FIREBASE and UNKNOWN.
 */
package se.lanvifen.target.data.repository

enum class ConsentType {
    FIREBASE,

    UNKNOWN
}
