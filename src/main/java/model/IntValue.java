/*
 * Wraps one int that is set once by the constructor and read through getValue; there is no setter.
 */
package model;

/**
 * 整型包装
 */
public class IntValue {
    public IntValue(int value) {
        mValue = value;
    }

    public int getValue() {
        return mValue;
    }

    private int mValue;
}
