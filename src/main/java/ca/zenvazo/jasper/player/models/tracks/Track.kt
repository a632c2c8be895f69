/*
 * Declares an empty marker interface that any track type can implement.
 */
package ca.zenvazo.jasper.player.models.tracks

interface Track
