/*
 * Declares the hook through which a Dagger component fills a ChannelAccessActivity's injected
 * fields.
 */
package awl.application.profile.manage.access;

public interface ChannelAccessActivity_GeneratedInjector {
  void injectChannelAccessActivity(ChannelAccessActivity channelAccessActivity);
}
