/*
 * Exposes VideoAdapterEntryPoint through a public interface in the same package.
 */
package awl.application.collections.adapters;

public interface HiltWrapper_VideoAdapter_VideoAdapterEntryPoint extends VideoAdapter.VideoAdapterEntryPoint {
}
