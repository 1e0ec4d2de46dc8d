/*
 * The estimated strength of a password: its ranking, the number of guesses it would take, its score
 * and its score normalised to 0..1, and feedback when it is weak. Written in Java because its
 * converter reads the guesses and builds the record under the names Kotlin gives a record holding
 * an unsigned number (getGuesses_s_VKNKU, a constructor taking a marker last).
 */
package org.matrix.rustcomponents.sdk;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class PasswordStrengthEstimate {
    private final PasswordStrengthRanking ranking;
    private final long guesses;
    private final double score;
    private final double normalScore;
    private final PasswordStrengthFeedback feedback;

    /**
     * The constructor the converter calls, in the form Kotlin gives a record holding unsigned
     * numbers (a marker last, always null).
     */
    public PasswordStrengthEstimate(PasswordStrengthRanking ranking, long guesses, double score, double normalScore, PasswordStrengthFeedback feedback, DefaultConstructorMarker marker) {
        this.ranking = ranking;
        this.guesses = guesses;
        this.score = score;
        this.normalScore = normalScore;
        this.feedback = feedback;
    }

    public PasswordStrengthRanking getRanking() {
        return ranking;
    }

    public long getGuesses_s_VKNKU() {
        return guesses;
    }

    public double getScore() {
        return score;
    }

    public double getNormalScore() {
        return normalScore;
    }

    public PasswordStrengthFeedback getFeedback() {
        return feedback;
    }
}
