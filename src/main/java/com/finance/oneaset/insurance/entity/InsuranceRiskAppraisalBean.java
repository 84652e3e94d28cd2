/*
 * Holds a list of question-and-answer entries as plain mutable fields.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsuranceRiskAppraisalBean {
    private List<list> list;

    public List<list> getList() {
        return list;
    }

    public void setList(List<list> list) {
        this.list = list;
    }

    /**
     * The nested type is named lowercase list; inside this class List<list> means a java.util.List
     * of these entries, each pairing an answer string with a nullable Integer question id.
     */
    public static class list {

        private String answer;
        private Integer questionId;

        public String getAnswer() {
            return answer;
        }

        public Integer getQuestionId() {
            return questionId;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public void setQuestionId(Integer questionId) {
            this.questionId = questionId;
        }
    }


}
