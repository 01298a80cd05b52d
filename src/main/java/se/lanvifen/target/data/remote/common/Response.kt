/*
 * Gives empty success bodies a single shared object type.
 */
package se.lanvifen.target.data.remote.common

sealed class Response {
    object EmptyObjectResponse : Response()
}
