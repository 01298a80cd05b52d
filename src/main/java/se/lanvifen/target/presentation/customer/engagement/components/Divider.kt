/*
 * Marks a divider among IEntry items; as an object it carries no data.
 */
package se.lanvifen.target.presentation.customer.engagement.components

object Divider : IEntry
