/*
 * Callback that receives a map of subscriptions to Boolean flags.
 */
package awl.application.viewmodel

import awl.application.session.Subscription

interface ChannelAccessCompletionHandler {
  fun gotChannelsCompletionHandler(channels: Map<Subscription, Boolean>)
}
