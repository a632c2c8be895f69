/*
 * Player navigation delegate contract that joins general navigation with overlay actions.
 */
package ca.zenvazo.jasper.viewmodels.player

import ca.zenvazo.jasper.viewmodels.base.JasperNavigationDelegate

interface JasperPlayerViewModelNavigationDelegate : JasperNavigationDelegate, JasperOverlayActions
