/*
 * Public interface extending the cast entry point without adding any members.
 */
package awl.application.chromecast;

public interface HiltWrapper_CastOptionsProvider_CastOptionsProviderEntryPoint extends CastOptionsProvider.CastOptionsProviderEntryPoint {
}
