// Stand-in for Minecraft 1.20.1's entity type; its id is the one it is registered under.
package net.minecraft.world.entity;

public class EntityType {
}
