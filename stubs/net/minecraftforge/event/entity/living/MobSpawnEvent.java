// Stand-in for Forge's mob spawn events.
package net.minecraftforge.event.entity.living;

import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Event;

public class MobSpawnEvent extends Event {
    public static class FinalizeSpawn extends MobSpawnEvent {
        private final Mob mob;
        private final Level level;
        private final MobSpawnType spawnType;
        private boolean spawnCancelled;

        /**
         * Forge's event also carries spawn position and difficulty, absent here.
         */
        public FinalizeSpawn(Mob mob, Level level, MobSpawnType spawnType) {
            this.mob = mob;
            this.level = level;
            this.spawnType = spawnType;
        }

        public Mob getEntity() {
            return mob;
        }

        public Level getLevel() {
            return level;
        }

        public MobSpawnType getSpawnType() {
            return spawnType;
        }

        /** Keeps the mob out of the level; cancelling the event only skips its finalizeSpawn. */
        public void setSpawnCancelled(boolean cancel) {
            spawnCancelled = cancel;
        }

        public boolean isSpawnCancelled() {
            return spawnCancelled;
        }
    }
}
