/*
 * Cancels the spawning of a fixed set of vanilla mobs unless the BadMobs mod is loaded. register()
 * checks the mod list once, stores the answer in badMobsInstalled, and registers a handler
 * instance only when BadMobs is absent. Both handlers then map the entity's type to its registry
 * ID and cancel the event when that ID is in DISABLED_MOBS. One handler covers entities joining a
 * level, the other covers the finalize-spawn step.
 */
package environment;

import java.util.Set;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinLevelEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class MobControl {

    // Cache whether BadMobs is installed
    private static boolean badMobsInstalled = false;

    // Mobs we will disable unless BadMobs is installed.
    private static final Set<String> DISABLED_MOBS = Set.of(
            "minecraft:zombie",
            "minecraft:zombie_villager",
            "minecraft:drowned",
            "minecraft:husk",
            "minecraft:skeleton",
            "minecraft:stray",
            "minecraft:spider",
            "minecraft:cave_spider",
            "minecraft:creeper",
            "minecraft:witch",
            "minecraft:guardian",
            "minecraft:elder_guardian",
            "minecraft:phantom",
            "minecraft:vex",
            "minecraft:evoker",
            "minecraft:ravager",
            "minecraft:pillager",
            "minecraft:vindicator",
            "minecraft:illusioner",
            "minecraft:enderman",
            "minecraft:slime",
            "minecraft:magma_cube",
            "minecraft:ghast",
            "minecraft:blaze",
            "minecraft:wither_skeleton",
            "minecraft:hoglin",
            "minecraft:zoglin",
            "minecraft:piglin",
            "minecraft:piglin_brute",
            "minecraft:shulker",
            "minecraft:endermite",
            "minecraft:silverfish",
            "minecraft:zombie_horse",
            "minecraft:skeleton_horse",
            "minecraft:mooshroom",
            "minecraft:sniffer"
    );

    public static void register() {
        // Must run before any event reaches the handlers, since both read this flag; it is set
        // only here, so it stays false if register() is never called.
        badMobsInstalled = ModList.get().isLoaded("badmobs");
        System.out.println("[MobControl] BadMobs installed? " + badMobsInstalled);
        if (!badMobsInstalled) {
            // Register an instance so the instance event handlers below are called
            MinecraftForge.EVENT_BUS.register(new MobControl());
            System.out.println("[MobControl] Registered internal mob blacklist.");
        } else {
            System.out.println("[MobControl] Skipping internal mob blacklist (BadMobs present).");
        }
    }

    // Used if BadMobs is NOT installed; respects only minecraft: namespace IDs
    @SubscribeEvent
    public void onEntityJoin(EntityJoinLevelEvent event) {
        if (badMobsInstalled) return; // don't interfere if BadMobs present
        if (event.getLevel().f_46443_) return; // skip client side

        // Non-living entities such as dropped items are let through without a registry lookup.
        if (!(event.getEntity() instanceof LivingEntity)) return;

        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(event.getEntity().m_6095_());
        // An entity type with no registry key is let through rather than guessed at.
        if (id == null) return;

        String mobId = id.toString();
        // Every entry in DISABLED_MOBS starts with minecraft:, so this early return gives the same
        // result as the set lookup would; for example, kimetsunoyaiba:demon stops here.
        if (!mobId.startsWith("minecraft:")) return; // only vanilla

        if (DISABLED_MOBS.contains(mobId)) {
            // Cancelling the join keeps the entity out of the level; a zombie's ID is
            // minecraft:zombie, which is in the set, so it is dropped.
            event.setCanceled(true);
            System.out.println("[MobControl] Disabled (EntityJoin) spawn: " + mobId);
        }
    }

    // Fallback for unusual spawn methods; also skips if BadMobs is present
    @SubscribeEvent
    public void onMobSpawn(MobSpawnEvent.FinalizeSpawn event) {
        if (badMobsInstalled) return; // let Bad Mobs handle it
        if (event.getLevel().m_5776_()) return; // skip client side

        Mob entity = event.getEntity();
        // A null entity ends handling before the registry lookup.
        if (entity == null) return;

        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        if (id == null) return;

        String mobId = id.toString();
        if (!mobId.startsWith("minecraft:")) return;

        if (DISABLED_MOBS.contains(mobId)) {
            event.setCanceled(true);
            // The spawn type is logged too, to show which spawn path reached this handler.
            System.out.println("[MobControl] Disabled (FinalizeSpawn) spawn: " + mobId + " spawnType=" + event.getSpawnType());
        }
    }
}
