package se.lanvifen.target.data.remote.models.rewards

/**
 * items has no default and can be null, so callers must null-check it.
 */
data class FmcCandidateT2ApiListResponse(
    val items: List<FmcCandidate>?
)
