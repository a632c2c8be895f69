/*
 * Holds the pending screen request that GridScreenModule sets.
 */
@file:JvmName("GridScreenModuleKt")

package awl.application.screen

import java.util.concurrent.Future

var future: Future<*>? = null
