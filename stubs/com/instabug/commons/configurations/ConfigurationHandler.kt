// Stand-in for the crash SDK's configuration handler contract.
package com.instabug.commons.configurations

interface ConfigurationHandler {
    fun parseResponse(config: String?)

    fun reset()
}
