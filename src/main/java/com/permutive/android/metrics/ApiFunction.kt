/*
 * Lists the public SDK calls that can be timed. Each constant carries the string that
 * Metric.functionCallDuration writes into its function_name label.
 */
package com.permutive.android.metrics

/**
 * Labels are built from value, not from the constant's name. Renaming a constant leaves reported
 * data unchanged, but editing a value changes the label.
 */
enum class ApiFunction(val value: String) {
    SET_IDENTITY(value = "setIdentity"),
    SET_IDENTITIES(value = "setIdentities"),
    SET_TITLE(value = "setTitle"),
    SET_URL(value = "setUrl"),
    SET_REFERRER(value = "setReferrer"),
    TRACK_EVENT(value = "trackEvent"),
    CLOSE(value = "close"),
    QUERY_SEGMENTS(value = "querySegments"),
    QUERY_REACTIONS(value = "queryReactions"),
    TRIGGER_ACTION(value = "triggerAction"),
    TRIGGER_ACTION_MAP(value = "triggerActionMap"),
    CLOSE_TRIGGER(value = "closeTrigger"),
    CREATE_PAGE_TRACKER(value = "createPageTracker"),
    CLOSE_PAGE_TRACKER(value = "closePageTracker"),
    PAUSE_PAGE_TRACKER(value = "pausePageTracker"),
    RESUME_PAGE_TRACKER(value = "resumePageTracker"),
    TRACK_EVENT_PAGE_TRACKER(value = "trackEventPageTracker"),
    UPDATE_VIEWED_PAGE_TRACKER(value = "updateViewedPageTracker"),
    ADD_REACTION_SEGMENTS(value = "addReactionSegments")
}
