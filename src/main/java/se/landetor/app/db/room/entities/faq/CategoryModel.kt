/*
 * Open implementation of BaseHelpCategory that adds a mutable section id, which subclasses can set
 * later.
 */
package se.landetor.app.db.room.entities.faq

open class CategoryModel(
    override val id: Int,
    var sectionId: Long,
    override val name: String,
    override val body: String?,
    override var lang: String
) : BaseHelpCategory
