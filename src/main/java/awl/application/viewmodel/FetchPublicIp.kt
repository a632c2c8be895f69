/*
 * Gets the public IP from the repository, then trimIndent drops blank edge lines and common
 * indentation.
 */
package awl.application.viewmodel

import awl.application.repos.RepoHomePage

suspend fun RepoHomePage.fetchIp(): String {
    return getPublicIP().trimIndent()
}
