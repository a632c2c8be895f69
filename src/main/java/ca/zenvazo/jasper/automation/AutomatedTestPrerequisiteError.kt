/*
 * A Throwable that carries only a message, with no cause or extra fields.
 */
package ca.zenvazo.jasper.automation

class AutomatedTestPrerequisiteError(message: String) : Throwable(message)
