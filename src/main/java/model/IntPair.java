/*
 * Declares a class whose constructor takes two int values; the class declares no fields or
 * methods.
 */
package model;

/**
 * 整型对
 */
public class IntPair {

    public IntPair(int first, int second) {
    }
}
