/*
 * Carries the figures and display text for an invitation-code screen: counts of invitations,
 * investments and coupons, plus background image, content, link, tip and title strings. Fields are
 * only stored and returned through getter and setter pairs, with no validation.
 */
package com.finance.oneaset.entity;

public class InvitationCodeUsageBean {
    private String backgroundImage;
    private String content;
    private int couponsNum;
    private int investedNum;
    private int invitationNum;
    private String link;
    private String tip;
    /**
     * Title starts as an empty string rather than null, so reading it before setTitle gives "";
     * the other strings start null and the counts start at 0.
     */
    private String title = "";

    public String getBackgroundImage() {
        return this.backgroundImage;
    }

    public String getContent() {
        return this.content;
    }

    public int getCouponsNum() {
        return this.couponsNum;
    }

    public int getInvestedNum() {
        return this.investedNum;
    }

    public int getInvitationNum() {
        return this.invitationNum;
    }

    public String getLink() {
        return this.link;
    }

    public String getTip() {
        return this.tip;
    }

    public String getTitle() {
        return this.title;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCouponsNum(int couponsNum) {
        this.couponsNum = couponsNum;
    }

    public void setInvestedNum(int investedNum) {
        this.investedNum = investedNum;
    }

    public void setInvitationNum(int invitationNum) {
        this.invitationNum = invitationNum;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setTip(String tip) {
        this.tip = tip;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
