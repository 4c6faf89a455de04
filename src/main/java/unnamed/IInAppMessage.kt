/*
 * Marker interface for in-app message objects passed to InAppMessages callbacks.
 */
package unnamed

interface IInAppMessage
