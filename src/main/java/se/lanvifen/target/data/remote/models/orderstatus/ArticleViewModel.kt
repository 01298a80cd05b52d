/*
 * Describes one order article: optional texts, its kind, its group and an amount.
 */
package se.lanvifen.target.data.remote.models.orderstatus

data class ArticleViewModel(
    val name: String?,
    val description: String?,
    val type: ArticleType,
    val group: ArticleGroup,
    val amount: Int,
)
