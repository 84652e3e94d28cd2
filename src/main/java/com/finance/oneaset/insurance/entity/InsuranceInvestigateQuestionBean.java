/*
 * A read-only holder for the questionnaire: a list of questions, each with a string id, index and
 * name, plus an Answers wrapper around the answer strings.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

/**
 * The risk questionnaire as res/raw/investigate.json holds it:
 * {question:[{id, index, name, answers:{answer:[...]}}]}.
 */
public class InsuranceInvestigateQuestionBean {

    private List<Question> question;

    public List<Question> getQuestion() {
        return question;
    }

    public static class Question {
        private String id;
        private String index;
        private String name;
        private Answers answers;

        public String getId() {
            return id;
        }

        public String getIndex() {
            return index;
        }

        public String getName() {
            return name;
        }

        public Answers getAnswers() {
            return answers;
        }

        /**
         * The extra level mirrors the answers:{answer:[...]} nesting, so callers reach the options
         * through getAnswers().getAnswer().
         */
        public static class Answers {
            private List<String> answer;

            public List<String> getAnswer() {
                return answer;
            }
        }
    }
}
