/*
 * What makes a password weak, when the estimator can tell: keyboard rows or patterns, repeats, a
 * common or top password, sequences, years, dates, lone words or names.
 */
package org.matrix.rustcomponents.sdk

enum class PasswordStrengthWarning {
    STRAIGHT_ROWS_OF_KEYS_ARE_EASY_TO_GUESS,
    SHORT_KEYBOARD_PATTERNS_ARE_EASY_TO_GUESS,
    REPEATS_LIKE_AAA_ARE_EASY_TO_GUESS,
    REPEATS_LIKE_ABC_ABC_ARE_ONLY_SLIGHTLY_HARDER_TO_GUESS,
    THIS_IS_A_TOP10_PASSWORD,
    THIS_IS_A_TOP100_PASSWORD,
    THIS_IS_A_COMMON_PASSWORD,
    THIS_IS_SIMILAR_TO_A_COMMONLY_USED_PASSWORD,
    SEQUENCES_LIKE_ABC_ARE_EASY_TO_GUESS,
    RECENT_YEARS_ARE_EASY_TO_GUESS,
    A_WORD_BY_ITSELF_IS_EASY_TO_GUESS,
    DATES_ARE_OFTEN_EASY_TO_GUESS,
    NAMES_AND_SURNAMES_BY_THEMSELVES_ARE_EASY_TO_GUESS,
    COMMON_NAMES_AND_SURNAMES_ARE_EASY_TO_GUESS;

    companion object
}
