package awl.application

/**
 * Base of the activities that run network work (AbstractCastActivity and so MainActivity): the
 * window behaviour of AbstractWindowActivity; each subclass covers its own network calls.
 */
abstract class AbstractNetworkActivity : AbstractWindowActivity()
