package com.finance.oneaset.redeem.entity;

/**
 * One step of a fund's trade rules (e.g. "T+1" / "Confirmed"), shown side by side on the buy and
 * sell pages.
 */
public class TradeRuleBean {
    private String time;
    private String text;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
