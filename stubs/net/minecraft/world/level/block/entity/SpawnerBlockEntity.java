// Stand-in for Minecraft 1.20.1's spawner block entity.
package net.minecraft.world.level.block.entity;

public class SpawnerBlockEntity extends BlockEntity {
}
