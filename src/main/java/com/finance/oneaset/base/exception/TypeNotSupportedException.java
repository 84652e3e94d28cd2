/*
 * Unchecked exception for an unsupported type; the private constructor leaves the static create
 * method as the only way to make one.
 */
package com.finance.oneaset.base.exception;

public class TypeNotSupportedException extends RuntimeException {

    private TypeNotSupportedException(String message) {
        super(message);
    }

    public static TypeNotSupportedException create(String message) {
        return new TypeNotSupportedException(message);
    }
}
