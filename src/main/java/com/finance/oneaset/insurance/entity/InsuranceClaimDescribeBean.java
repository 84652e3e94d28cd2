/*
 * Carries two independent lists for a claim description: numbered instruction sections with title
 * and content, and question-and-answer pairs. Both lists are stored as passed in and returned
 * unchanged. Nothing here sorts them by orderIndex, so callers that need an order must sort them
 * themselves.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsuranceClaimDescribeBean {
    private List<ClaimInstructionBean> claimInstruction;
    private List<QuestionBean> question;

    public List<ClaimInstructionBean> getClaimInstruction() {
        return claimInstruction;
    }

    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setClaimInstruction(List<ClaimInstructionBean> claimInstruction) {
        this.claimInstruction = claimInstruction;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    public static class QuestionBean {

        private String answer;
        /**
         * Boxed Integer, so an entry sent without an order stays null here, unlike
         * ClaimInstructionBean, where a missing order reads as 0.
         */
        private Integer orderIndex;
        private String question;

        public String getAnswer() {
            return answer;
        }

        public Integer getOrderIndex() {
            return orderIndex;
        }

        public String getQuestion() {
            return question;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setOrderIndex(Integer orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setQuestion(String question) {
            this.question = question;
        }
    }

    public static class ClaimInstructionBean {

        private String content;
        /**
         * Primitive int: an unset value reads as 0 and can't be told apart from an explicit
         * position of 0.
         */
        private int orderIndex;
        private String title;

        public String getContent() {
            return content;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public String getTitle() {
            return title;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }

        public void setTitle(String title) {
            this.title = title;
        }
    }
}
