/*
 * Wraps a single JasperMilestoneThreshold as a value-comparable milestone.
 */
package ca.zenvazo.jasper.telemetry.dispatchers

data class JasperMilestone(val threshold: JasperMilestoneThreshold)
