// Stand-in for Minecraft 1.20.1's blocks.
package net.minecraft.world.level.block;

public class Blocks {
    /** AIR */
    public static final Block f_50016_ = new Block("minecraft:air");
    /** SPAWNER */
    public static final Block f_50085_ = new Block("minecraft:spawner");
}
