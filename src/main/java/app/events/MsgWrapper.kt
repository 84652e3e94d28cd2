/*
 * Mutable wrapper that carries one MsgBean as a single object.
 */
package app.events

import com.finance.oneaset.entity.SessionSystem.MsgBean

class MsgWrapper(var msgBean: MsgBean)
