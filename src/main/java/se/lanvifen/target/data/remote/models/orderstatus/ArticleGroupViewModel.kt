/*
 * Pairs an article group with an index and a nullable article list.
 */
package se.lanvifen.target.data.remote.models.orderstatus

data class ArticleGroupViewModel(
    val index: Int,
    val name: ArticleGroup,
    val articles: List<ArticleViewModel>?
)
