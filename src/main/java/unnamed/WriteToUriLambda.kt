/*
 * WriteToUriLambda, the block the settings export writes its document with, is ReadFromUriLambda's
 * kind 2.
 */
package unnamed

typealias WriteToUriLambda = ReadFromUriLambda
