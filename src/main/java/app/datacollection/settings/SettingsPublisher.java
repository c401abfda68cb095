package app.datacollection.settings;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each published settings update to every subscriber, in the order they subscribed.
 */
public final class SettingsPublisher {
    private final List<Consumer<SettingsUpdate>> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(Consumer<SettingsUpdate> subscriber) {
        subscribers.add(subscriber);
    }

    public void publish(SettingsUpdate update) {
        for (Consumer<SettingsUpdate> subscriber : subscribers) {
            subscriber.accept(update);
        }
    }
}
