/*
 * Contract for device identity: a read-only OS and model name, plus an application id and device
 * identifier that can be written.
 */
package se.lanvifen.target.data.repository

interface ApplicationRepository {

    val deviceOS: String

    val deviceModelName: String

    var applicationId: String

    var deviceIdentifier: String
}
