/*
 * Opt-in library listener that only logs when its activity opens and which decision state comes
 * back.
 */
package awl.application

import ca.zenvazo.optinlibrary.OptIn

class OptInEventListener : OptIn.OptInListener {
    override fun onOptInActivityOpened() {
        AwlApplication.LOGGER.i("OptIn Opened")
    }

    override fun onDecisionStateResponse(decisionState: OptIn.DecisionState) {
        AwlApplication.LOGGER.i("OptIn decisionState  = $decisionState")
    }
}
