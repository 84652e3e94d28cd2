/*
 * Stand-in for the JIMU component router's ParamException (not served here): thrown by an ISyringe's
 * preCondition when the parameters for a page are not acceptable.
 */
package com.luojilab.component.componentlib.exceptions;

public class ParamException extends Exception {
    public ParamException(String message) {
        super(message);
    }
}
