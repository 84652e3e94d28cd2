/*
 * Payload type with two constructors that take text values, a flag and numbers; the shorter one
 * delegates to the longer.
 */
package app.config;

public class ConfigPayload {
    // The arguments are not stored.
    public ConfigPayload(String first, String second, String third, String fourth, String fifth, String sixth, boolean flag, int firstNumber, int secondNumber) {
    }

    /**
     * Delegates with null for the fifth and sixth strings and 0 for both numbers.
     */
    public ConfigPayload(String first, String second, String third, String fourth, boolean flag) {
        this(first, second, third, fourth, null, null, flag, 0, 0);
    }
}
