package app.channel

import config.Config

/**
 * The Config that ObjectFactory builds.
 */
class ObjectResult : Config()
