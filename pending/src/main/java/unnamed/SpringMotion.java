/*
 * Spring-based float animation spec backed by one mutable SpringSolver. Value and velocity queries
 * set the solver's target, then call update, which returns a long holding the value in its high 32
 * bits and the velocity in its low 32 bits as float bits. durationNanos estimates settle time in
 * closed form from the roots of the spring's characteristic equation and refines it with Newton
 * steps, measuring distances in units of scale. Each query writes the shared solver's target, so
 * queries on one instance must not overlap.
 */
package unnamed;

public final class SpringMotion implements FloatMotionSpec {
    public final float scale;
    public final SpringSolver solver;

    public SpringMotion(float dampingRatio, float stiffness) {
        // Defaults scale to 0.01, the distance from the target within which durationNanos treats
        // the spring as settled.
        this(dampingRatio, stiffness, 0.01f);
    }

    public SpringMotion(float dampingRatio, float stiffness, float scale) {
        this.scale = scale;
        SpringSolver spring = new SpringSolver();
        spring.target = 1.0f;
        spring.naturalFrequency = 7.0710678118654755;
        spring.dampingRatio = 1.0f;
        if (dampingRatio < 0.0f) {
            Checks.illegalArgument("Damping ratio must be non-negative");
        }
        spring.dampingRatio = dampingRatio;
        double frequency = spring.naturalFrequency;
        if ((float) (frequency * frequency) <= 0.0f) {
            Checks.illegalArgument("Spring stiffness constant must be positive.");
        }
        // Stiffness is stored as its square root, so durationNanos recovers it by squaring
        // naturalFrequency; stiffness 100 is stored as 10.
        spring.naturalFrequency = Math.sqrt(stiffness);
        this.solver = spring;
    }

    @Override
    public final float velocityAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // The solver works in whole milliseconds, so any sub-millisecond part of the play time is
        // dropped.
        long millis = playTimeNanos / 1000000L;
        SpringSolver spring = this.solver;
        spring.target = targetValue;
        return Float.intBitsToFloat((int) (spring.update(initialValue, initialVelocity, millis) & 0xffffffffL));
    }

    // Estimates how long the spring takes to settle, in nanoseconds.
    @Override
    public final long durationNanos(float initialValue, float targetValue, float initialVelocity) {
        SpringSolver spring = this.solver;
        double frequency = spring.naturalFrequency;
        float stiffness = (float) (frequency * frequency);
        float damping = spring.dampingRatio;
        float scale = this.scale;
        // Dividing by scale makes one unit equal to the settle threshold: animating from 0 to 1
        // with scale 0.01 gives a displacement of -100.
        float displacement = (initialValue - targetValue) / scale;
        float velocity = initialVelocity / scale;
        long millis;
        if (damping == 0.0f) {
            // Without damping the spring never settles. This many milliseconds times 1,000,000
            // stays just under Long.MAX_VALUE, so the multiplication at the end cannot overflow.
            millis = 9223372036854L;
        } else {
            double k = stiffness;
            double dampingRatio = damping;
            double v0 = velocity;
            double x0 = displacement;
            // These are the roots of r² + c·r + k = 0, where c = 2ζ√k. With ζ = 0.5 and k = 100, c
            // = 10 and the discriminant is -300, giving r1 = -5 with an imaginary part of 8.66.
            // With ζ = 1 there is a double root of -10.
            double dampingCoefficient = Math.sqrt(k) * (dampingRatio * 2.0);
            double discriminant = dampingCoefficient * dampingCoefficient - k * 4.0;
            double imaginary;
            double root;
            if (discriminant < 0.0) {
                imaginary = Math.sqrt(Math.abs(discriminant));
                root = 0.0;
            } else {
                root = Math.sqrt(discriminant);
                imaginary = 0.0;
            }
            double negCoefficient = -dampingCoefficient;
            double r1 = (negCoefficient + root) * 0.5;
            double r1Imaginary = imaginary * 0.5;
            double r2 = (negCoefficient - root) * 0.5;
            if (x0 == 0.0 && v0 == 0.0) {
                millis = 0L;
            } else {
                // Mirroring the motion so it starts on the positive side lets every branch solve
                // for the same thresholds using p0 = |x0|.
                if (x0 < 0.0) {
                    v0 = -v0;
                }
                double p0 = Math.abs(x0);
                double overdampedOffset = 1.0;
                double criticalOffset = -1.0;
                double delta = Double.MAX_VALUE;
                double t;
                if (dampingRatio > 1.0) {
                    // overdamped
                    double rootDiff = r1 - r2;
                    // Coefficients of x(t) = c1·e^(r1·t) + c2·e^(r2·t), chosen so that x(0) = p0
                    // and x'(0) = v0. The first guess is the later of the times at which each term
                    // alone decays to 1.
                    double c2 = (r1 * p0 - v0) / rootDiff;
                    double c1 = p0 - c2;
                    t = Math.log(Math.abs(1.0 / c1)) / r1;
                    double t2 = Math.log(Math.abs(1.0 / c2)) / r2;
                    // finite checks on the two estimates
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    double c1r1 = c1 * r1;
                    // This time solves x'(t) = 0, the extremum. If it lies ahead and x does not
                    // dip below -1 there, Newton aims at x = 1. Otherwise the guess moves to the
                    // zero of x'' and Newton aims at x = -1.
                    double tInflection = Math.log(c1r1 / (-c2 * r2)) / (r2 - r1);
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0) {
                            double decay = Math.exp(r1 * tInflection) * c1;
                            if (-(Math.exp(tInflection * r2) * c2 + decay) < 1.0) {
                                t = c2 > 0.0 && c1 < 0.0 ? 0.0 : t;
                                overdampedOffset = -1.0;
                            } else {
                                t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                            }
                        } else {
                            t = Math.log(-(c2 * r2 * r2) / (c1r1 * r1)) / rootDiff;
                        }
                    } else {
                        overdampedOffset = -1.0;
                    }
                    double slope1 = Math.exp(r1 * t) * c1r1;
                    double c2r2 = c2 * r2;
                    // Newton is skipped when the slope at the guess is nearly flat, which would
                    // give a huge step. Otherwise it runs until a step is under a millisecond or
                    // 100 iterations have passed.
                    if (!(Math.abs(Math.exp(r2 * t) * c2r2 + slope1) < 0.0001)) {
                        int i = 0;
                        while (delta > 0.001 && i < 100) {
                            i++;
                            double exponent1 = r1 * t;
                            double term1 = Math.exp(exponent1) * c1;
                            double exponent2 = r2 * t;
                            double value = Math.exp(exponent2) * c2 + term1 + overdampedOffset;
                            double derivative1 = Math.exp(exponent1) * c1r1;
                            double next = t - value / (Math.exp(exponent2) * c2r2 + derivative1);
                            delta = Math.abs(t - next);
                            t = next;
                        }
                    }
                } else if (!(dampingRatio < 1.0)) {
                    // critically damped
                    double r1p0 = r1 * p0;
                    // Critical damping gives x(t) = (p0 + c2·t)·e^(r1·t). The second estimate
                    // solves |c2·t|·e^(r1·t) = 1 by six fixed-point rounds of t = (ln(1/|c2|) -
                    // ln|t|)/r1.
                    double c2 = v0 - r1p0;
                    t = Math.log(Math.abs(1.0 / p0)) / r1;
                    double log;
                    double logInverse = log = Math.log(Math.abs(1.0 / c2));
                    int i = 0;
                    double t2;
                    while (true) {
                        t2 = log / r1;
                        if (i >= 6) {
                            break;
                        }
                        log = logInverse - Math.log(Math.abs(t2));
                        i++;
                    }
                    if ((Double.doubleToRawLongBits(t) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                        if ((Double.doubleToRawLongBits(t2) & 0x7fffffffffffffffL) < 9218868437227405312L) {
                            t = Math.max(t, t2);
                        }
                    } else {
                        t = t2;
                    }
                    // Zero of x'(t). If it lies ahead and the dip stays above -1, Newton targets x
                    // = 1, possibly starting from 0. Otherwise it starts at the zero of x'', -2/r1
                    // - p0/c2, and targets x = -1.
                    double tInflection = -(r1p0 + c2) / (r1 * c2);
                    double exponent = r1 * tInflection;
                    double decay = Math.exp(exponent) * p0;
                    double peak = Math.exp(exponent) * (c2 * tInflection) + decay;
                    if (!Double.isNaN(tInflection) && !(tInflection <= 0.0)) {
                        if (tInflection > 0.0 && -peak < 1.0) {
                            t = c2 < 0.0 && p0 > 0.0 ? 0.0 : t;
                        } else {
                            t = -(2.0 / r1) - p0 / c2;
                            criticalOffset = 1.0;
                        }
                    }
                    int iteration = 0;
                    // Newton steps on x(t) + criticalOffset, using x'(t) = e^(r1·t)·((r1·t + 1)·c2
                    // + r1·p0).
                    while (delta > 0.001 && iteration < 100) {
                        iteration++;
                        double exponent1 = r1 * t;
                        double next = t - (Math.exp(exponent1) * (c2 * t + p0) + criticalOffset)
                                / (Math.exp(exponent1) * ((exponent1 + 1.0) * c2 + r1p0));
                        delta = Math.abs(t - next);
                        t = next;
                    }
                } else {
                    // underdamped
                    double c2 = (v0 - r1 * p0) / r1Imaginary;
                    // For underdamped motion only the decay envelope √(c2² + p0²)·e^(r1·t) is
                    // used, solved directly for when it reaches 1, without refinement.
                    t = Math.log(1.0 / Math.sqrt(c2 * c2 + p0 * p0)) / r1;
                }
                // t is in seconds, so 0.35 s becomes 350 ms here and 350,000,000 ns on return.
                millis = (long) (t * 1000.0);
            }
        }
        return millis * 1000000L;
    }

    @Override
    public final float endVelocity(float initialValue, float targetValue, float initialVelocity) {
        // Reports zero as the final velocity, treating the spring as at rest once the animation
        // ends.
        return 0.0f;
    }

    @Override
    public final float valueAtNanos(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long millis = playTimeNanos / 1000000L;
        SpringSolver spring = this.solver;
        spring.target = targetValue;
        // The value is the high 32 bits of the packed result from update; velocityAtNanos reads
        // the low half of the same call.
        return Float.intBitsToFloat((int) (spring.update(initialValue, initialVelocity, millis) >> 32));
    }
}
