package model;

/**
 * 整型对
 */
public class IntPair {

    public IntPair(int value1, int value2) {
    }
}
