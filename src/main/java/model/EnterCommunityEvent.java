package model;

/**
 * EventBus event: whether the user has entered the community (passed the invite-code gate).
 */
public class EnterCommunityEvent {
    public final boolean enterCommunity;

    public EnterCommunityEvent(boolean enterCommunity) {
        this.enterCommunity = enterCommunity;
    }
}
