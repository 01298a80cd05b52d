/*
 * Names the two article groups: subscriptions and everything else.
 */
package se.lanvifen.target.data.remote.models.orderstatus

enum class ArticleGroup {
    Subscription,
    Others
}
