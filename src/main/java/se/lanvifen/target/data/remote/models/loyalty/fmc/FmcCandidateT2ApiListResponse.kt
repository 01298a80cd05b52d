/*
 * Wraps candidate items; unlike the benefit response, this list is nullable with no default.
 */
package se.lanvifen.target.data.remote.models.loyalty.fmc

data class FmcCandidateT2ApiListResponse(
    val items: List<FmcCandidate>?
)
