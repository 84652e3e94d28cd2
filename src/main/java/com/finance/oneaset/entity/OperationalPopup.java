/*
 * Describes a set of pop-up dialogs to show: the dialog list plus a multiDialog setting and an
 * interval value, all public fields with no logic.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class OperationalPopup {
    public List<Popup> dialogList;
    public int multiDialog;
    public long multiDialogInterval;

    /**
     * One dialog entry with its text, buttons, image size, priority and redirect target.
     */
    public static class Popup {
        public String button1;
        public String button2;
        public int clickArea;
        public boolean closeButton;
        public int conditionId;
        public String content;
        public int imageHeight;
        public int imageWidth;
        public int positionType;
        public int priority;
        public int redirectMethod;
        public String redirectPage;
        public int templateId;
        public String title;
        public int type;
    }
}
