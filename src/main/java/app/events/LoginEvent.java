package app.events;

import com.finance.oneaset.Logger;

/**
 * Holds code, success and retries; each construction calls Logger.logStackTrace with the tag
 * LoginEvent.
 */
public class LoginEvent {
	public int code;
	public boolean success;
	public int retries;

	public LoginEvent() {
		Logger.logStackTrace("LoginEvent");
	}
}
