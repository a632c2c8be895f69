// Stand-in for the Confiant SDK's ConfiantError.
package com.confiant.sdk

class ConfiantError(val code: Int, val description: String)
