package events;

/** Posted when the account changes under an open order (e.g. a payment password was set): the reinvest page asks for the password again. */
public final class AccountEvent {
}
