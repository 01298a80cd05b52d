/*
 * Wraps candidates in a nullable list with no default, unlike the benefit list response.
 */
package se.lanvifen.target.data.remote.models.loyalty

data class FmcCandidateT2ApiListResponse(
    val items: List<FmcCandidate>?
)
