/*
 * Adds nothing to DummyLeakCanaryHelper, so both setup and dumpHeap stay no-ops.
 */
package axis.androidtv.sdk.app.utils.dev

class LeakCanaryHelper : DummyLeakCanaryHelper()
