/*
 * Declares a class whose constructor takes a label and a count; the class declares no fields or
 * methods.
 */
package model;

/**
 * 标签数据模型
 */
public class LabelCount {
    public LabelCount(String label, int count) {
    }
}
