/*
 * Declares IEntry, an empty interface with no members or behavior.
 */
package se.lanvifen.target.presentation.customer.engagement.components

interface IEntry
