/*
 * Hilt injector interface with one method that injects a RotatorHomeScreenFragment.
 */
package awl.application.screen;

public interface RotatorHomeScreenFragment_GeneratedInjector {
 
    abstract void injectRotatorHomeScreenFragment(RotatorHomeScreenFragment fragment);


}
