/*
 * Holds an insurance claim description as two lists: question-and-answer entries and titled claim
 * instructions. Each entry carries its own order index.
 */
package com.finance.oneaset.entity;

import java.util.List;

public class InsuranceClaimDescribeBean {

    private List<QuestionBean> question;
    private List<ClaimInstructionBean> claimInstruction;

    /**
     * Returns the stored list itself, or null if none was set; there is no empty-list fallback.
     */
    public List<QuestionBean> getQuestion() {
        return question;
    }

    public void setQuestion(List<QuestionBean> question) {
        this.question = question;
    }

    /**
     * Same as getQuestion: returns the stored list or null.
     */
    public List<ClaimInstructionBean> getClaimInstruction() {
        return claimInstruction;
    }

    public void setClaimInstruction(List<ClaimInstructionBean> claimInstruction) {
        this.claimInstruction = claimInstruction;
    }

    /**
     * One question with its answer. orderIndex is a boxed Integer, so it may be null, and unboxing
     * it into an int then throws NullPointerException.
     */
    public static class QuestionBean {

        private Integer orderIndex;
        private String question;
        private String answer;

        public Integer getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(Integer orderIndex) {
            this.orderIndex = orderIndex;
        }

        public String getQuestion() {
            return question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }
    }

    /**
     * One titled instruction. Unlike QuestionBean, its orderIndex is a primitive int and reads 0
     * when never set.
     */
    public static class ClaimInstructionBean {

        private String content;
        private String title;
        private int orderIndex;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getOrderIndex() {
            return orderIndex;
        }

        public void setOrderIndex(int orderIndex) {
            this.orderIndex = orderIndex;
        }
    }
}
