package user.sync

/**
 * Asks the login screen to submit what is typed in it again (after the not-registered dialog).
 */
class LoginSubmitEvent
