/*
 * Mutable holder that pairs a numeric id and a name with an on/off flag.
 */
package app.events

class IdNameFlag(
    var id: Long,
    var name: String,
    var isEnabled: Boolean
)
