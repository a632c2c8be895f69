/*
 * Exception carrying only a message, constructible only within this module.
 */
package awl.application

class YoureUsingItWrongException internal constructor(message: String) : Exception(message)
