/*
 * Holds a list of bank entries, each pairing a code string with a formatDesc string.
 * InsuranceBankItem is a non-static inner class, so every item needs an enclosing
 * InsuranceBankBean instance before it can be constructed.
 */
package com.finance.oneaset.insurance.entity;

import java.util.List;

public class InsuranceBankBean  {

    private List<InsuranceBankItem> list;

    public List<InsuranceBankItem> getList() {
        return list;
    }

    public void setList(List<InsuranceBankItem> list) {
        this.list = list;
    }

    public class InsuranceBankItem  {

        private String code;
        private String formatDesc;

        public String getCode() {
            return code;
        }

        public String getFormatDesc() {
            return formatDesc;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setFormatDesc(String formatDesc) {
            this.formatDesc = formatDesc;
        }
    }
}
