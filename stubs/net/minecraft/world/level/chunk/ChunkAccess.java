// Stand-in for Minecraft 1.20.1's chunk of any kind.
package net.minecraft.world.level.chunk;

public abstract class ChunkAccess {
}
