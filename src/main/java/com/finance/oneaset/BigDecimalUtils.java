/*
 * Performs decimal arithmetic on Double values by converting them to BigDecimal through their
 * string form, so add(0.1, 0.2) yields 0.3 rather than 0.30000000000000004. Every public method
 * picks an operation code, an optional scale and an optional rounding mode and hands them to
 * calculate.
 */
package com.finance.oneaset;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class BigDecimalUtils {
    public static Double add(Double first, Double second) {
        return calculate(first, second, -1, 0, null);
    }

    /**
     * Scale 0 with DOWN truncates toward zero: 5.9 - 2.0 = 3.9 becomes 3.0, and -3.9 becomes -3.0.
     */
    public static Double subtractInteger(Double first, Double second) {
        return calculate(first, second, 0, 3, RoundingMode.DOWN);
    }

    public static Double multiply(Double first, Double second) {
        return calculate(first, second, -1, 1, null);
    }

    public static Double multiplyWithScale(Double first, Double second, int scale) {
        return calculate(first, second, scale, 1, RoundingMode.DOWN);
    }

    public static Double divide(Double first, Double second) {
        return calculate(first, second, -1, 2, null);
    }

    public static Double divideWithScale(Double first, Double second,int scale,RoundingMode mode) {
        return calculate(first, second, scale, 2, mode);
    }

    /**
     * operation: 0 加, 1 乘, 2 除, 3 减
     */
    private static Double calculate(Double first, Double second, int scale, int operation, RoundingMode roundingMode) {
        // A null argument becomes the text "null" here and throws NumberFormatException.
        BigDecimal bdFirst = new BigDecimal(String.valueOf(first));
        BigDecimal bdSecond = new BigDecimal(String.valueOf(second));
        BigDecimal result;
        switch (operation) {
            case 0:
                result = bdFirst.add(bdSecond);
                break;
            case 1:
                result = (bdFirst.multiply(bdSecond));
                break;
            case 2:
                // An exact quotient is tried first; a non-terminating one such as 1/3 throws and
                // falls back to five places rounded down, 0.33333. A zero divisor throws from both
                // calls, so the ArithmeticException propagates.
                try {
                    //优先无舍入计算
                    result = bdFirst.divide(bdSecond);
                } catch (ArithmeticException e) {
                    result = bdFirst.divide(bdSecond, 5, RoundingMode.DOWN);
                }
                break;
            case 3:
                result = bdFirst.subtract(bdSecond);
                break;
            default:
                result = null;
        }
        if (roundingMode == null) {
            // Scale -1 keeps the natural scale; with a scale but no rounding mode, setScale throws
            // ArithmeticException if digits would be lost, which only divideWithScale with a null
            // mode can reach.
            if (scale != -1) {
                result = result.setScale(scale);
            }
        } else {
            if (scale != -1) {
                result = result.setScale(scale, roundingMode);
            }
        }

        return result.doubleValue();
    }
}
