// Stand-in for Forge's event bus interface.
package net.minecraftforge.eventbus.api;

public interface IEventBus {
    /** A Class attaches its public static handlers, any other object its public instance ones. */
    void register(Object target);

    /** Returns whether the event ended cancelled. */
    boolean post(Event event);
}
