package se.lanvifen.target.data.repository

import si.b_2
import si.d0_2
import si.i_2

interface DuoRepository {
    fun getDuo(assetId: String, skipCache: Boolean): d0_2
    /**
     * The list overload takes several asset ids in one call and returns the same type as the
     * single-id form.
     */
    fun getDuo(assetIds: List<String>, skipCache: Boolean): d0_2
    fun observeDuo(assetId: String): i_2
    fun observeDuos(): i_2
    fun refreshDuos(): b_2
    fun sendInvite(fromAssetId: String, toMsisdn: String): d0_2
    fun cancelDuo(assetId: String): b_2
    fun cancelDuoInvitation(assetId: String, referenceId: String): b_2
}
