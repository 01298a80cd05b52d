/*
 * Lets a group of services be started and stopped as one.
 */
package se.lanvifen.target.analytics.services

internal interface IAnalyticsServices : IAnalyticsService
