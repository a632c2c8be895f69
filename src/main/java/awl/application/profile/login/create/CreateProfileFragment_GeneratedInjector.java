/*
 * Declares the single method through which a CreateProfileFragment receives its injected
 * dependencies.
 */
package awl.application.profile.login.create;

public interface CreateProfileFragment_GeneratedInjector {
    void injectCreateProfileFragment(CreateProfileFragment createProfileFragment);
}
