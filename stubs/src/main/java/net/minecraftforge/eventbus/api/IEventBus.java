// Forge stand-in.
package net.minecraftforge.eventbus.api;

import java.util.*;
import java.util.function.Consumer;
import net.jodah.typetools.TypeResolver;

public class IEventBus {
  List<Consumer<Event>> listeners = new ArrayList<>();
  public <T extends Event> void addListener(Consumer<T> listener) {
    Class<?> type = TypeResolver.resolveRawArgument(Consumer.class, listener.getClass());
    listeners.add(event -> {
      if (type.isInstance(event)) listener.accept((T) event);
    });
  }
  /**
   * Every matching listener runs even after cancellation, unlike Forge's default.
   */
  public boolean post(Event event) { listeners.forEach(listener -> listener.accept(event)); return event.isCanceled(); }
}
