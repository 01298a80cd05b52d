/*
 * Pairs a category id with a count; the class is open to subclasses.
 */
package se.landetor.app.model.helpquest

open class HelpQuest(val categoryId: Long, val count: Int)
