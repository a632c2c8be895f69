/*
 * Maps each element of an incoming list to its own publisher through block, and emits the latest
 * values of those publishers in the list's order. When a new list arrives, only elements not seen
 * before get a publisher, missing elements are cancelled and dropped, and kept elements keep their
 * running subscriptions. Upstream items, child emissions and completion are all handled through
 * one serial queue. Downstream completes only once upstream and every tracked child have
 * completed.
 */
package ca.zenvazo.jasper.utils

import ca.zenvazo.jasper.streams.AbstractProcessor
import ca.zenvazo.jasper.streams.ProcessorSubscription

import com.mirego.trikot.foundation.concurrent.atomic
import com.mirego.trikot.foundation.concurrent.dispatchQueue.SynchronousSerialQueue
import com.mirego.trikot.streams.cancellable.CancellableManager
import com.mirego.trikot.streams.cancellable.CancellableManagerProvider
import com.mirego.trikot.streams.reactive.StreamsProcessorException
import com.mirego.trikot.streams.reactive.observeOn
import com.mirego.trikot.streams.reactive.subscribe

import org.reactivestreams.Publisher
import org.reactivestreams.Subscriber
import org.reactivestreams.Subscription

class SwitchMapNewItemsProcessor<T, R>(
    parentPublisher: Publisher<List<T>>,
    private val block: (item: T) -> Publisher<R?>,
) : AbstractProcessor<List<T>, List<R?>>(parentPublisher) {

    override fun createSubscription(subscriber: Subscriber<in List<R?>>): ProcessorSubscription<List<T>, List<R?>> {
        return SwitchMapNewItemsProcessorSubscription(subscriber, block)
    }

    /**
     * Per-element record holding the last value its publisher emitted, the manager that cancels
     * its subscription, and whether it has completed.
     */
    class PublisherResult<T> {
        var latestValue: T? by atomic(null)
        var cancellableManager: CancellableManager? by atomic(null)
        var completed: Boolean by atomic(false)
    }

    class SwitchMapNewItemsProcessorSubscription<T, R>(private val subscriber: Subscriber<in List<R?>>, private val block: (item: T) -> Publisher<R?>) : ProcessorSubscription<List<T>, List<R?>>(subscriber) {
        private val serialQueue = SynchronousSerialQueue()
        private val cancellableManagerProvider = CancellableManagerProvider()
        /**
         * Parent of every child subscription's manager, so cancelling through the provider tears
         * all children down at once.
         */
        private var internalCancellableManager: CancellableManager = cancellableManagerProvider.cancelPreviousAndCreate()

        /**
         * Holds the latest upstream list and is used only to order output. Elements are map keys,
         * so equal elements share one publisher.
         */
        private var originalListOrder: List<T> by atomic(listOf())
        private val publisherResults = AtomicMapReference<T, PublisherResult<R?>>()
        private var isCompleted: Boolean by atomic(false)

        override fun onNext(t: List<T>, subscriber: Subscriber<in List<R?>>) {
            serialQueue.dispatch {
                originalListOrder = t

                // An empty map means nothing is tracked yet, for example on the first list or
                // after an empty list removed every element, so every element gets a publisher.
                val initialItems = publisherResults.value
                if (initialItems.isEmpty()) {
                    val initialPublisherItems: MutableMap<T, Publisher<R?>> = try {
                        t.associateTo(mutableMapOf()) { it to block(it) }
                    } catch (streamsProcessorException: StreamsProcessorException) {
                        // A StreamsProcessorException from block aborts this list. The error goes
                        // downstream and nothing is subscribed.
                        return@dispatch onError(streamsProcessorException)
                    }
                    subscribeToNewItems(initialPublisherItems)
                } else {
                    val itemsToApplyBlock = try {
                        applyBlockOnNewItems(t, initialItems)
                    } catch (streamsProcessorException: StreamsProcessorException) {
                        return@dispatch onError(streamsProcessorException)
                    }

                    // Runs after block has been applied, so a throwing block leaves the old
                    // subscriptions untouched.
                    removePreviousItems(t, initialItems)

                    // When there are no new elements, no child will emit, so the reordered or
                    // shrunk list is emitted here. Example: [a,b] followed by [b,a] re-emits both
                    // values swapped.
                    if (itemsToApplyBlock.isEmpty()) {
                        subscriber.onNext(getOrderedValues())
                    } else {
                        subscribeToNewItems(itemsToApplyBlock)
                    }
                }
            }
        }

        /**
         * Calls block only for elements that are not tracked yet, so kept elements are never
         * mapped again.
         */
        private fun applyBlockOnNewItems(t: List<T>, initialItems: Map<T, PublisherResult<R?>?>): Map<T, Publisher<R?>> {
            return t
                .filterNot { initialItems.containsKey(it) }
                .associateTo(mutableMapOf()) { it to block(it) }
        }

        /**
         * Cancels and forgets tracked elements absent from the new list, so their last values
         * leave the output.
         */
        private fun removePreviousItems(t: List<T>, initialItems: Map<T, PublisherResult<R?>?>) {
            initialItems
                .filterNot { t.contains(it.key) }
                .forEach {
                    publisherResults.value[it.key]?.cancellableManager?.cancel()
                    publisherResults.remove(it.key)
                }
        }

        /**
         * mapNotNull drops elements whose publisher has not emitted yet, and also those whose
         * latest value is null.
         */
        private fun getOrderedValues(): List<R?> {
            return originalListOrder.mapNotNull {
                publisherResults.value[it]?.latestValue
            }
        }

        /**
         * Creates records for all new elements before subscribing, so the size check at emission
         * counts every pending element.
         */
        private fun subscribeToNewItems(newItems: Map<T, Publisher<R?>>) {
            newItems.keys.forEach {
                publisherResults.add(it, PublisherResult())
            }
            newItems.forEach { entry ->
                val childCancellableManager = CancellableManager()
                internalCancellableManager.add(childCancellableManager)
                // Stored so removePreviousItems can cancel just this element's subscription.
                publisherResults.value[entry.key]?.cancellableManager = childCancellableManager

                entry.value.observeOn(serialQueue).subscribe(
                    childCancellableManager,
                    {
                        publisherResults.value[entry.key]?.latestValue = it
                        // Example: with {a,b} tracked and only a having a value, one ordered value
                        // against a map size of two means nothing is emitted until b emits.
                        val orderedValues = getOrderedValues()

                        // Emit only once every item has produced a value
                        if (publisherResults.value.size == orderedValues.size) {
                            subscriber.onNext(orderedValues)
                        }
                    },
                    ::onError,
                    {
                        // A completed child keeps its latest value in the output. Its completion
                        // only counts toward downstream completion.
                        publisherResults.value[entry.key]?.completed = true

                        dispatchCompletedIfNeeded()
                    }
                )
            }
        }

        /**
         * Called from both upstream and child completion, so whichever finishes last triggers it.
         * With nothing tracked, all() is true and upstream completion alone suffices.
         */
        private fun dispatchCompletedIfNeeded() {
            serialQueue.dispatch {
                if (isCompleted && publisherResults.value.values.all { it.completed }) {
                    subscriber.onComplete()
                }
            }
        }

        override fun onComplete() {
            serialQueue.dispatch {
                isCompleted = true
                dispatchCompletedIfNeeded()
            }
        }

        override fun onCancel(s: Subscription) {
            super.onCancel(s)
            serialQueue.dispatch {
                cancellableManagerProvider.cancel()
                publisherResults.clear()
            }
        }

        /**
         * Also used as every child's error handler, so any child error fails the whole stream.
         * Replacing the provider's manager cancels all children, then the upstream subscription is
         * cancelled.
         */
        override fun onError(t: Throwable) {
            super.onError(t)
            cancellableManagerProvider.cancelPreviousAndCreate()
            cancelActiveSubscription()
        }
    }
}
