package app.events;

/**
 * Asks lists to reload; groupType names the status group (tab) that must reload, 0 for all.
 */
public class RefreshEvent {

    public int groupType;

    public RefreshEvent() {
    }

    public RefreshEvent(int groupType) {
        this.groupType = groupType;
    }

    public int getGroupType() {
        return groupType;
    }
}
