/*
 * Supplies easing curves as TimeInterpolator implementations that map an elapsed fraction,
 * normally 0 to 1, to an eased fraction an animator uses instead. Only LINEAR, EASE_OUT_BOUNCE and
 * EASE_IN_BOUNCE are reachable through public fields. EASE_IN_BOUNCE and the in-out bounce curve
 * are built by mirroring and rescaling EASE_OUT_BOUNCE, reading the fields when called rather than
 * at class setup. Most curves pin 0 to 0 and 1 to 1, and some special-case those endpoints where
 * the formula alone would miss them.
 */
package chart.animation;

import android.animation.TimeInterpolator;

import androidx.annotation.RequiresApi;

@RequiresApi(11)
public class Easing {

    /**
     * A simple linear tweening function
     */
    public static final EasingFunction LINEAR = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Identity mapping: an input of 0.3 returns 0.3.
            return input;
        }
    };
    /**
     * 缓出
     */
    public static final EasingFunction EASE_OUT_BOUNCE = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Four parabola pieces split at 1/2.75 (about 0.364), 2/2.75 (about 0.727) and
            // 2.5/2.75 (about 0.909), with peaks at 0.75, 0.9375 and 0.984375 for ever smaller
            // bounces. 7.5625 equals 2.75 squared, so the first piece reaches exactly 1 at 1/2.75.
            // At input 1 the last piece gives 7.5625 * (0.125/2.75)^2 + 0.984375 = 1.
            if (input < (1f / 2.75f)) {
                return 7.5625f * input * input;
            } else if (input < (2f / 2.75f)) {
                // Java evaluates the left operand first, so the compound assignment shifts input
                // before the right factor reads it, and the product is the square of the shifted
                // value.
                return 7.5625f * (input -= (1.5f / 2.75f)) * input + .75f;
            } else if (input < (2.5f / 2.75f)) {
                return 7.5625f * (input -= (2.25f / 2.75f)) * input + .9375f;
            } else {
                return 7.5625f * (input -= (2.625f / 2.75f)) * input + .984375f;
            }
        }
    };

    // The following curves are only instantiated, no field keeps them.
    static {
        // Quadratic in-out
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quadratic ease-in: 0.5 gives 0.25.
                return input * input;
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quadratic ease-out: 0.5 gives 0.75, and 1 gives 1.
                return -input * (input - 2);
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Dividing by 0.5 doubles input, so the first half uses 0.5 * t^2. In the second
                // half, --input runs before (input - 2) is read: at 0.75, t becomes 1.5 and then
                // 0.5, giving -0.5 * (0.5 * -1.5 - 1) = 0.875.
                if ((input /= .5f) < 1) {
                    return .5f * input * input;
                }
                return -.5f * ((--input) * (input - 2) - 1);
            }
        };

        // Cubic in-out
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Cubic ease-in: 0.5 gives 0.125.
                return (float) Math.pow(input, 3);
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Cubic ease-out: 0.5 gives (-0.5)^3 + 1 = 0.875.
                return (float) Math.pow(input - 1, 3) + 1;
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // At 0.25 the doubled input is 0.5, giving 0.5 * 0.125 = 0.0625.
                if ((input /= .5f) < 1) {
                    return .5f * (float) Math.pow(input, 3);
                }
                return .5f * ((float) Math.pow(input - 2, 3) + 2);
            }
        };

        // Quartic in-out
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quartic ease-in: 0.5 gives 0.0625.
                return (float) Math.pow(input, 4);
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quartic ease-out: 0.5 gives 1 - 0.0625 = 0.9375.
                return -((float) Math.pow(input - 1, 4) - 1);
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                if ((input /= .5f) < 1) {
                    return .5f * (float) Math.pow(input, 4);
                }
                // At 0.75 the doubled input 1.5 gives -0.5 * (0.0625 - 2) = 0.96875.
                return -.5f * ((float) Math.pow(input - 2, 4) - 2);
            }
        };

        // Sinus in-out
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quarter cosine: 0 gives 0 and 1 gives 1, with a slow start.
                return -(float) Math.cos(input * (Math.PI / 2)) + 1;
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quarter sine: fast start, and 0.5 gives about 0.707.
                return (float) Math.sin(input * (Math.PI / 2));
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Half cosine wave scaled into 0 to 1: 0.5 gives exactly 0.5.
                return -.5f * ((float) Math.cos(Math.PI * input) - 1);
            }
        };

        // Exponential in-out
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Input 0 is special-cased because 2^(10 * (0 - 1)) is about 0.000977, not 0.
                // Input 1 already gives 2^0 = 1.
                return (input != 0) ? (float) Math.pow(2, 10 * (input - 1)) : 0;
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                return (input != 1) ? -(float) Math.pow(2, -10 * (input + 1)) : 1f;
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Both endpoints are pinned, because the exponential halves never reach 0 or 1 on
                // their own. At 0.25 the doubled input 0.5 gives 0.5 * 2^-5 = 0.015625. At 0.75,
                // --input turns 1.5 into 0.5 before the power, giving 0.5 * (2 - 0.03125) =
                // 0.984375.
                if (input == 0) {
                    return 0;
                }
                if (input == 1) {
                    return 1f;
                }
                if ((input /= .5f) < 1) {
                    return .5f * (float) Math.pow(2, 10 * (input - 1));
                }
                return .5f * (-(float) Math.pow(2, -10 * --input) + 2);
            }
        };

        // Circular in-out
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quarter circle rising slowly: 0.5 gives 1 - sqrt(0.75), about 0.134.
                return -((float) Math.sqrt(1 - input * input) - 1);
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Quarter circle rising quickly: 0.5 gives sqrt(0.75), about 0.866.
                return (float) Math.sqrt(1 - (input - 1) * (input - 1));
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // In the second half, (input -= 2) shifts input before the right factor reads it.
                // At 0.75 the doubled input 1.5 becomes -0.5, giving 0.5 * (sqrt(0.75) + 1), about
                // 0.933.
                if ((input /= .5f) < 1) {
                    return -.5f * ((float) Math.sqrt(1 - input * input) - 1);
                }
                return .5f * ((float) Math.sqrt(1 - (input -= 2) * input) + 1);
            }
        };

        // Elastic in-out
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // The endpoints are pinned because the damped sine below never lands exactly on 0
                // or 1.
                if (input == 0) {
                    return 0;
                } else if (input == 1) {
                    return 1;
                }
                // phase shift: period / (2 * PI) * asin(1), with period 0.3
                float s = 0.047746483f * (float) Math.asin(1.0);
                // Shifting input to t - 1 lets the 2^(10 * input) envelope grow from 2^-10 up to
                // 1. Dividing by 0.3 gives the sine a period of 0.3 of the animation.
                input -= 1;

                return -((float) Math.pow(2, 10 * input) * (float) Math.sin((input - s) * 6.2831855f / 0.3f));
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                if (input == 0) {
                    return 0;
                } else if (input == 1) {
                    return 1;
                }
                // phase shift: period / (2 * PI) * asin(1), with period 0.3
                float s = 0.047746483f * (float) Math.asin(1.0);

                // The 2^(-10 * input) envelope shrinks the oscillation as input nears 1, and the
                // added 1 makes the curve settle around 1.
                return (float) Math.pow(2, -10 * input) * (float) Math.sin((input - s) * 6.2831855f / 0.3f) + 1;
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                if (input == 0f) {
                    return 0;
                }
                // After doubling, input equals 2 only when it was 1, so the end is pinned to 1.
                // Multiplying by 2.2222223 divides by the 0.45 period.
                if ((input /= .5f) == 2) {
                    return 1;
                }
                // phase shift: period / (2 * PI) * asin(1), with period 0.45
                float s = (float) Math.asin(1.0) * 0.07161972f;

                // The first half uses a growing envelope scaled by -0.5 to stay near 0. The second
                // half uses a shrinking envelope scaled by 0.5 plus 1 to settle near 1. Both
                // halves shift the doubled input by 1 first.
                if (input < 1) {
                    input -= 1;
                    return (float) Math.pow(2, 10 * input) *
                            (float) Math.sin((input * 1f - s) * 6.2831855f * 2.2222223f) * -.5f;
                }
                input -= 1;
                return (float) Math.pow(2, -10 * input) * .5f *
                        (float) Math.sin((input * 1f - s) * 6.2831855f * 2.2222223f) + 1;
            }
        };

        // Overshooting cubic easing;
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // Dips below 0 before rising: at 0.3 it gives 0.09 * (0.8105 - 1.70158), about
                // -0.080. The two coefficients differ by 1, so input 1 gives exactly 1.
                return input * input * (input * 2.70158f - 1.70158f);
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                input -= 1;
                // Overshoots above 1 before settling: at 0.7 the shifted input -0.3 gives about
                // 1.080, and input 1 gives exactly 1.
                return input * input * (input * 2.70158f + 1.70158f) + 1;
            }
        };

        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                if ((input /= .5f) < 1) {
                    // The coefficients differ by 1, so each half meets 0.5 at the middle: a
                    // doubled input of 1 gives 1 * (3.5949094 - 2.5949094) * 0.5 = 0.5.
                    return input * input * (3.5949094f * input - 2.5949094f) * .5f;
                }
                input -= 2;
                return (input * input * (3.5949094f * input + 2.5949094f) + 2) * .5f;
            }
        };
    }

    /**
     * Bouncing easing
     */
    public static final EasingFunction EASE_IN_BOUNCE = new EasingFunction() {
        @Override
        public float getInterpolation(float input) {
            // Mirrors the out-bounce in time and value. At 0.25 it computes 1 -
            // EASE_OUT_BOUNCE(0.75), and 0.75 falls in the third piece: 1 - (7.5625 * 0.0682^2 +
            // 0.9375), about 0.027.
            return 1 - EASE_OUT_BOUNCE.getInterpolation(1 - input);
        }
    };

    static {
        new EasingFunction() {
            @Override
            public float getInterpolation(float input) {
                // The first half squeezes EASE_IN_BOUNCE into 0 to 0.5, and the second half shifts
                // EASE_OUT_BOUNCE into 0.5 to 1. At 0.5 the result is EASE_OUT_BOUNCE(0) * 0.5 +
                // 0.5 = 0.5, so the halves join.
                if (input < .5f) {
                    return EASE_IN_BOUNCE.getInterpolation(input * 2) * .5f;
                }
                return EASE_OUT_BOUNCE.getInterpolation(input * 2 - 1) * .5f + .5f;
            }
        };
    }

    /**
     * An interface used to implement custom easing functions for animations.
     */
    public interface EasingFunction extends TimeInterpolator {

        /**
         * Because the interface extends TimeInterpolator, any curve can be passed straight to an
         * animator's setInterpolator, as ChartAnimator does.
         */
        float getInterpolation(float input);
    }
}
