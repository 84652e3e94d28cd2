package stickyheader;

/**
 * The section of one list position: its header title, the position, and whether the position starts the section.
 * The title names the section, so items with equal titles are one run under one header (getCategory).
 */
public class SectionItem {
    private String title;
    private int position;
    private boolean firstInGroup;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setFirstInGroup(boolean firstInGroup) {
        this.firstInGroup = firstInGroup;
    }

    /** The key that groups positions into one section: its title. */
    public String getCategory() {
        return title;
    }

    /** Whether a header goes above this position. */
    public boolean isFirstInSection() {
        return firstInGroup;
    }
}
