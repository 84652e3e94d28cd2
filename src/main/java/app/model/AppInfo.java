/*
 * Plain data holder for five text fields and one count describing a single displayed item.
 */
package app.model;

public class AppInfo {

    /**
     * Only title and count have setters, so label, subtitle, message and summary stay null, and
     * count stays 0, unless set by other means.
     */
    private String label;
    private String title;
    private String subtitle;
    private String message;
    private String summary;
    private int count;

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public int getCount() {
        return count;
    }

    public String getLabel() {
        return label;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
