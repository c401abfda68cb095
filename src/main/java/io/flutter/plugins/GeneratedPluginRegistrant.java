package io.flutter.plugins;

import app.plugin.EvieHealthlibPlugin;

import io.flutter.embedding.engine.FlutterEngine;

/**
 * Registers the app's plugins with the Flutter engine.
 */
public final class GeneratedPluginRegistrant {
  private GeneratedPluginRegistrant() {
  }

  public static void registerWith(FlutterEngine flutterEngine) {
    flutterEngine.getPlugins().add(new EvieHealthlibPlugin());
  }
}
