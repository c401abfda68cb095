package config

/**
 * The app's shared configuration; app.channel.ConfigHolder creates one lazily.
 */
open class Config
