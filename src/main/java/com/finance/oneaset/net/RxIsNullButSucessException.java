/*
 * Marks a successful API reply whose data was null; it carries no message.
 */
package com.finance.oneaset.net;

public class RxIsNullButSucessException extends RuntimeException {
}
