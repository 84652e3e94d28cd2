/*
 * Holds a title and subtitle pair; both start as empty strings, so the getters return empty rather
 * than null unless a setter stores null.
 */
package app.insurance.agreement;

public class AgreementContent {
    private String title ="";
    private String subtitle ="";

    public String getSubtitle() {
        return subtitle;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }
}
