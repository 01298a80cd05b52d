/*
 * Wraps a consent list, which may be null rather than just empty.
 */
package se.lanvifen.target.data.remote.models.customer.settings

data class ConsentT2ApiListResponse(
    val items: List<Consent>?
) {
}
