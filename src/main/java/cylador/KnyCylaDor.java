package cylador;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

@Mod.EventBusSubscriber
public class KnyCylaDor {

    /**
     * Registra este listener en el EventBus de Forge.
     */
    public static void register() {
        net.minecraftforge.common.MinecraftForge.EVENT_BUS.register(KnyCylaDor.class);
    }

    /**
     * Evento principal. Controla el spawn de mobs de Kimetsu no Yaiba.
     */
    @SubscribeEvent
    public static void onEntitySpawn(MobSpawnEvent.FinalizeSpawn event) {
        Mob mob = event.getEntity();
        if (mob == null) return;

        // Permitir siempre los spawns de huevos de spawn, comandos, estructuras y eventos
        MobSpawnType type = event.getSpawnType();
        if (type == MobSpawnType.SPAWN_EGG || type == MobSpawnType.COMMAND || type == MobSpawnType.STRUCTURE || type == MobSpawnType.EVENT) {
            return;
        }

        ResourceLocation id = ForgeRegistries.ENTITY_TYPES.getKey(mob.m_6095_());
        // An entity type with no registry key is let through untouched.
        if (id == null) return;
        String entityId = id.toString();

        // Si es un jefe principal o mob especial de KNY, lo dejamos spawnear
        // Puedes ampliar esta lista si quieres que los jefes puedan aparecer por otros motivos
        boolean isKny = entityId.contains("kimetsunoyaiba:");
        // This is a substring test on the full "namespace:path" id, so any name in this namespace
        // containing one of these words passes.
        boolean isBossOrEvent = isKny && (
                entityId.contains("muzan") ||
                entityId.contains("infinity_castle") ||
                entityId.contains("tanjiro") ||
                entityId.contains("battle") ||
                entityId.contains("event") ||
                entityId.contains("boss")
        );

        if (isBossOrEvent) {
            return; // Permitir siempre
        }

        // Nerfea el resto de spawns (tasa de spawn muy baja)
        if (Math.random() < 0.95) { // Solo 5% de estos spawns pasan
            // Math.random() falls below 0.95 about 95% of the time, so roughly 1 in 20 ordinary
            // spawns reaches the count check.
            event.setSpawnCancelled(true);
            return;
        }

        // Limita la cantidad de cada tipo de mob en un radio de 64 bloques (máximo 6 por tipo)
        // Ajusta el número "6" según lo que quieras permitir
        long count = mob.m_9236_().m_6249_(mob, mob.m_20191_().m_82400_(64.0), e -> ForgeRegistries.ENTITY_TYPES.getKey(e.m_6095_()).equals(id)).size();
        // Cancels only when more than six matches are found, so a seventh nearby mob of this type
        // is the first to be stopped.
        if (count > 6L) {
            event.setSpawnCancelled(true);
        }
    }
}
