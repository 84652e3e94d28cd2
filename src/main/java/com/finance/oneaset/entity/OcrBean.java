/*
 * Holds an OCR outcome: a success flag, read through isOcrResult, and a descriptive text, each set
 * and read without checks.
 */
package com.finance.oneaset.entity;

public class OcrBean {
    private String ocrDesc;
    private boolean ocrResult;

    public String getOcrDesc() {
        return this.ocrDesc;
    }

    public boolean isOcrResult() {
        return this.ocrResult;
    }

    public void setOcrDesc(String ocrDesc) {
        this.ocrDesc = ocrDesc;
    }

    public void setOcrResult(boolean ocrResult) {
        this.ocrResult = ocrResult;
    }
}
