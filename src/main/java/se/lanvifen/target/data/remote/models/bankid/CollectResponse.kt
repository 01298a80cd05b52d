/*
 * Holds an order's status, hint, message and completion data, and every field may be null.
 */
package se.lanvifen.target.data.remote.models.bankid

data class CollectResponse(
    val orderRef: String?,
    val status: Status?,
    val hintCode: HintCode?,
    val message: UseMessageResponse?,
    val completionData: CompletionDataResponse?,
)
