/*
 * The calls a PasswordStrengthEstimator answers, as its wrapper implements them; a fake can
 * implement them too.
 */
package org.matrix.rustcomponents.sdk

interface PasswordStrengthEstimatorInterface {

    companion object
}
