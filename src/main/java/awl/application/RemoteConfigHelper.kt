/*
 * Returns the text of OptInAppDefault.json, read through FileUtil.readFile, as default JSON.
 */
package awl.application

import android.content.Context

import awl.application.util.FileUtil

class RemoteConfigHelper {

    fun defaultJson(context: Context): String = FileUtil.readFile(context, "OptInAppDefault.json")

}
