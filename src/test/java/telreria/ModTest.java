package telreria;

import static net.minecraft.server.Main.type;

import java.nio.file.Path;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;

/** Each test class runs in its own JVM, loads the mod there the way Forge does and posts to its bus. */
abstract class ModTest {
    static final ServerLevel LEVEL = new ServerLevel();

    static void load(String... otherMods) throws Exception {
        ModLoader.load(Path.of("target/classes"), otherMods);
    }

    static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    static Mob mob(String id, Level level, double x) {
        return new Mob(type(id), level, x, 64, 0);
    }

    /** Whether an attack from a on b is cancelled; a null attacker is damage with no attacking entity. */
    static boolean attack(String a, String b) {
        return post(new LivingAttackEvent(mob(b, LEVEL, 0), new DamageSource(a == null ? null : mob(a, LEVEL, 0))));
    }

    /** Whether a turning on b is cancelled; a null b is dropping the target. */
    static boolean target(String a, String b) {
        return post(new LivingChangeTargetEvent(mob(a, LEVEL, 0), b == null ? null : mob(b, LEVEL, 0)));
    }
}
