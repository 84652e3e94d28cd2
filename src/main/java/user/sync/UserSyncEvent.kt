/*
 * Immutable event that carries a token and an origin code. Equality and hashing use both fields,
 * so events with the same pair are interchangeable as map keys.
 */
package user.sync

class UserSyncEvent(val token: String, val from: Int) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserSyncEvent) return false

        if (token != other.token) return false
        return from == other.from
    }

    override fun hashCode(): Int {
        var result = token.hashCode()
        result = 31 * result + from
        return result
    }

    override fun toString(): String {
        return "AsetkuUserInfoSyncSuccessEvent(token=$token, from=$from)"
    }

}
