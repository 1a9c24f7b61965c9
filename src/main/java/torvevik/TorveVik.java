/*
 * Decides which fights between kimetsunoyaiba entities and MCA villagers may go ahead, by
 * cancelling attack and targeting events. Both handlers turn the two entities into registry ID
 * strings and run the same ladder. Same-faction pairs (slayer with slayer, demon with demon) are
 * always cancelled. When an MCA mod is loaded, slayer–villager pairs in either direction are
 * cancelled, while demon-on-villager is explicitly allowed. Faction membership comes from fixed
 * lists of exact IDs in the private helpers, and any pair not matched by a rule passes through
 * untouched.
 */
package torvevik;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModList;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * The handlers are instance methods, so they run through the instance registered in TelreRia's
 * constructor.
 */
@Mod.EventBusSubscriber(modid = "telreria")
public class TorveVik {

    /**
     * Evaluated once when the class initializes and true if either of two mod IDs is loaded;
     * TelreRia repeats the same check separately.
     */
    private static final boolean mcaLoaded = ModList.get().isLoaded("minecraft_comes_alive") || ModList.get().isLoaded("mca");

    @SubscribeEvent
    public void onLivingAttack(LivingAttackEvent event) {
        // The attacker comes from the damage source's m_7639_; a null result leaves the event
        // alone.
        Entity attacker = event.getSource().m_7639_();
        LivingEntity target = event.getEntity();
        if (attacker == null || target == null) return;
        // Attackers that are not living entities are passed over.
        if (!(attacker instanceof LivingEntity) || !(target instanceof LivingEntity)) return;

        // --- Get IDs ---
        ResourceLocation attackerId = ForgeRegistries.ENTITY_TYPES.getKey(attacker.m_6095_());
        ResourceLocation targetId = ForgeRegistries.ENTITY_TYPES.getKey(target.m_6095_());
        // Types without a registry key are passed over, since the faction lists match on ID
        // strings.
        if (attackerId == null || targetId == null) return;

        String attackerName = attackerId.toString();
        String targetName = targetId.toString();

        // --- Block same-faction damage (Slayer–Slayer or Demon–Demon) ---
        if (isSameFaction(attackerName, targetName)) {
            event.setCanceled(true);
            return;
        }

        // --- MCA-only checks ---
        if (mcaLoaded) {
            // Block Slayer -> Villager
            if (isSlayer(attackerName) && isMcaVillager(targetName)) {
                // Cancelling the attack event stops the hit on the villager.
                event.setCanceled(true);
                System.out.println("[TorveVik] Canceled attack: Slayer -> MCA Villager");
                return;
            }

            // Demon -> Villager: allow this
            if (isDemon(attackerName) && isMcaVillager(targetName)) {
                // Setting false clears a cancel that another listener may already have made, and
                // the return ends the ladder so no later rule can change it.
                event.setCanceled(false);
                System.out.println("[TorveVik] Demon attacking MCA Villager allowed: " + attackerName);
                return;
            }

            // Villager -> Slayer (block)
            if (isMcaVillager(attackerName) && isSlayer(targetName)) {
                // Covers the reverse direction, so slayers and MCA villagers cannot hurt each
                // other either way.
                event.setCanceled(true);
                System.out.println("[TorveVik] Canceled attack: MCA Villager -> Slayer");
                return;
            }
        }

        // Everything else allowed normally
    }

    /**
     * Applies the same ladder to target changes, so disallowed pairs are stopped before an attack
     * rather than only at the hit.
     */
    @SubscribeEvent
    public void onChangeTarget(LivingChangeTargetEvent event) {
        LivingEntity entity = event.getEntity();
        LivingEntity newTarget = event.getOriginalTarget();
        // A null entity or target, like an unkeyed type below, ends handling with the event
        // untouched.
        if (entity == null || newTarget == null) return;

        ResourceLocation entityId = ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_());
        ResourceLocation targetId = ForgeRegistries.ENTITY_TYPES.getKey(newTarget.m_6095_());
        if (entityId == null || targetId == null) return;

        String entityName = entityId.toString();
        String targetName = targetId.toString();

        // Block same-faction targeting
        if (isSameFaction(entityName, targetName)) {
            // Cancelling keeps the entity's current target instead of switching to a same-faction
            // one.
            event.setCanceled(true);
            return;
        }

        // MCA-only target logic
        if (mcaLoaded) {
            // Slayers keep their current target rather than switching to an MCA villager.
            if (isSlayer(entityName) && isMcaVillager(targetName)) {
                event.setCanceled(true);
                System.out.println("[TorveVik] Prevented targeting: Slayer -> MCA Villager");
                return;
            }

            if (isDemon(entityName) && isMcaVillager(targetName)) {
                // As in onLivingAttack, this clears any earlier cancel so demons may still target
                // MCA villagers.
                event.setCanceled(false);
                System.out.println("[TorveVik] Demon targeting MCA Villager");
                return;
            }

            if (isMcaVillager(entityName) && isSlayer(targetName)) {
                // Villagers are likewise kept from targeting slayers.
                event.setCanceled(true);
                System.out.println("[TorveVik] Prevented targeting: MCA Villager -> Slayer");
                return;
            }
        }

        // Everything else allowed
    }

    /* ------------------- Helper Checks ------------------- */

    private boolean isSameFaction(String first, String second) {
        // True only when both IDs are in the same list: kimetsunoyaiba:tanjiro with
        // kimetsunoyaiba:akaza is a slayer and a demon, so false, and an ID on neither list gives
        // false against anything.
        boolean aSlayer = isSlayer(first);
        boolean bSlayer = isSlayer(second);
        boolean aDemon = isDemon(first);
        boolean bDemon = isDemon(second);
        return (aSlayer && bSlayer) || (aDemon && bDemon);
    }

    private boolean isSlayer(String id) {
        // Exact, case-sensitive string matches only, so kimetsunoyaiba:tanjiro_demon is not a
        // slayer even though it contains tanjiro; adding a slayer means adding a line here.
        return id.equals("kimetsunoyaiba:demon_slayer")
                || id.equals("kimetsunoyaiba:tanjiro")
                || id.equals("kimetsunoyaiba:zennitsu")
                || id.equals("kimetsunoyaiba:iguro")
                || id.equals("kimetsunoyaiba:genya")
                || id.equals("kimetsunoyaiba:haganeduka")
                || id.equals("kimetsunoyaiba:himejima")
                || id.equals("kimetsunoyaiba:kaigaku_human")
                || id.equals("kimetsunoyaiba:kakushi")
                || id.equals("kimetsunoyaiba:kanae")
                || id.equals("kimetsunoyaiba:kanawo")
                || id.equals("kimetsunoyaiba:kanroji")
                || id.equals("kimetsunoyaiba:kocho")
                || id.equals("kimetsunoyaiba:makomo")
                || id.equals("kimetsunoyaiba:michikatsu")
                || id.equals("kimetsunoyaiba:masachika")
                || id.equals("kimetsunoyaiba:muichirou")
                || id.equals("kimetsunoyaiba:murata")
                || id.equals("kimetsunoyaiba:muscular_mouse")
                || id.equals("kimetsunoyaiba:nezuko")
                || id.equals("kimetsunoyaiba:rengoku")
                || id.equals("kimetsunoyaiba:school_inosuke")
                || id.equals("kimetsunoyaiba:school_kocho")
                || id.equals("kimetsunoyaiba:school_nezuko")
                || id.equals("kimetsunoyaiba:school_tanjiro")
                || id.equals("kimetsunoyaiba:school_tomioka")
                || id.equals("kimetsunoyaiba:school_zenitsu")
                || id.equals("kimetsunoyaiba:shinazugawa")
                || id.equals("kimetsunoyaiba:tamayo")
                || id.equals("kimetsunoyaiba:tomioka")
                || id.equals("kimetsunoyaiba:ubuyashiki")
                || id.equals("kimetsunoyaiba:urokodaki")
                || id.equals("kimetsunoyaiba:uzui")
                || id.equals("kimetsunoyaiba:yoriichi")
                || id.equals("kimetsunoyaiba:yoriichi_old")
                || id.equals("kimetsunoyaiba:yorichi_0")
                || id.equals("kimetsunoyaiba:yushiro")
                || id.equals("kimetsunoyaiba:inosuke");
    }

    private boolean isDemon(String id) {
        // Some characters have forms on both sides: kimetsunoyaiba:kaigaku is a demon while
        // kimetsunoyaiba:kaigaku_human is a slayer, and likewise tanjiro_demon against tanjiro.
        return id.equals("kimetsunoyaiba:demon_1")
                || id.equals("kimetsunoyaiba:demon_2")
                || id.equals("kimetsunoyaiba:demon_3")
                || id.equals("kimetsunoyaiba:demon_4")
                || id.equals("kimetsunoyaiba:demon_5")
                || id.equals("kimetsunoyaiba:demon_6")
                || id.equals("kimetsunoyaiba:demon_7")
                || id.equals("kimetsunoyaiba:demon_8")
                || id.equals("kimetsunoyaiba:demon_9")
                || id.equals("kimetsunoyaiba:demon_10")
                || id.equals("kimetsunoyaiba:demon")
                || id.equals("kimetsunoyaiba:daki")
                || id.equals("kimetsunoyaiba:enmu")
                || id.equals("kimetsunoyaiba:enmu_train")
                || id.equals("kimetsunoyaiba:gyokko")
                || id.equals("kimetsunoyaiba:gyokka_2")
                || id.equals("kimetsunoyaiba:goldfishbig")
                || id.equals("kimetsunoyaiba:gyutaro")
                || id.equals("kimetsunoyaiba:hairo")
                || id.equals("kimetsunoyaiba:hand_demon")
                || id.equals("kimetsunoyaiba:hantengu")
                || id.equals("kimetsunoyaiba:hantengu_aizetsu")
                || id.equals("kimetsunoyaiba:hantengu_karaku")
                || id.equals("kimetsunoyaiba:hantengu_sekido")
                || id.equals("kimetsunoyaiba:hantengu_urogi")
                || id.equals("kimetsunoyaiba:kaigaku")
                || id.equals("kimetsunoyaiba:kamanue")
                || id.equals("kimetsunoyaiba:kokushibo")
                || id.equals("kimetsunoyaiba:kyogai")
                || id.equals("kimetsunoyaiba:mukago")
                || id.equals("kimetsunoyaiba:nakime")
                || id.equals("kimetsunoyaiba:muzan")
                || id.equals("kimetsunoyaiba:muzan_2")
                || id.equals("kimetsunoyaiba:rokuro")
                || id.equals("kimetsunoyaiba:rui")
                || id.equals("kimetsunoyaiba:rui_father")
                || id.equals("kimetsunoyaiba:rui_brother")
                || id.equals("kimetsunoyaiba:rui_mother")
                || id.equals("kimetsunoyaiba:rui_sister")
                || id.equals("kimetsunoyaiba:shadow_wolf")
                || id.equals("kimetsunoyaiba:susamaru")
                || id.equals("kimetsunoyaiba:swamp_demon")
                || id.equals("kimetsunoyaiba:tanjiro_demon")
                || id.equals("kimetsunoyaiba:yahaba")
                || id.equals("kimetsunoyaiba:zohakuten")
                || id.equals("kimetsunoyaiba:temple_demon")
                || id.equals("kimetsunoyaiba:akaza")
                || id.equals("kimetsunoyaiba:doma");
    }

    private boolean isMcaVillager(String id) {
        // Only the two MCA villager IDs count; when no MCA mod is loaded these checks are never
        // reached, since every caller sits inside the mcaLoaded branch.
        return id.equals("mca:male_villager") || id.equals("mca:female_villager");
    }
}
