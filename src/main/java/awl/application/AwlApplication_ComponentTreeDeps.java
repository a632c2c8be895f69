/*
 * Declares an empty final class with no fields or methods.
 */
package awl.application;

public final class AwlApplication_ComponentTreeDeps {
}
