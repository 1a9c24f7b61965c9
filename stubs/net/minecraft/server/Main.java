// Stand-in for the game's dedicated server: loads the mod the way Forge does, holds one level and one
// biome registry, and fires the game's events from commands read one a line (see README).
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.SpawnerBlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.event.entity.living.LivingChangeTargetEvent;
import net.minecraftforge.event.entity.living.MobSpawnEvent;
import net.minecraftforge.event.level.BlockEvent;
import net.minecraftforge.event.level.ChunkEvent;
import net.minecraftforge.event.server.ServerAboutToStartEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Minecraft's Main parses server options and starts the dedicated server. This main takes a class
 * folder and mod ids, reads lines until input ends, and prints one reply per command, or an error
 * line when it cannot read the command.
 */
public class Main {
    private final ServerLevel level = new ServerLevel();
    private final Registry<Biome> biomes = new Registry<>(Registries.f_256952_);
    private final MinecraftServer server = new MinecraftServer(new RegistryAccess(biomes));

    public static void main(String[] args) throws Exception {
        ModLoader.load(Path.of(args[0]), Arrays.copyOfRange(args, 1, args.length));
        Main main = new Main();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null;) {
            if (line.isBlank()) continue;
            try {
                System.out.println(main.run(line.trim().split("\\s+")));
            } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
                System.out.println("error: cannot read '" + line + "'");
            }
        }
    }

    private String run(String[] w) {
        switch (w[0]) {
            case "biome":
                biomes.register(id(w[1]), new Biome());
                return "biome " + id(w[1]) + " added";
            case "start":
                post(new ServerAboutToStartEvent(server));
                return "biomes: " + biomes.m_6579_().stream().map(e -> e.getKey().m_135782_().toString())
                        .collect(Collectors.joining(" "));
            case "spawn": {
                MobSpawnType type = MobSpawnType.valueOf(w[2]);
                Mob mob = new Mob(type(w[1]), level, Double.parseDouble(w[3]), Double.parseDouble(w[4]), Double.parseDouble(w[5]));
                MobSpawnEvent.FinalizeSpawn event = new MobSpawnEvent.FinalizeSpawn(mob, level, type);
                post(event);
                if (event.isSpawnCancelled()) return w[1] + " stopped at FinalizeSpawn";
                return w[1] + (level.m_7967_(mob) ? " spawned" : " stopped at EntityJoinLevel");
            }
            case "chunk": {
                if (w.length < 5) throw new IllegalArgumentException();
                Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();
                for (int i = 1; i < w.length; i += 4) blocks.put(pos(w, i + 1), block(w[i]));
                Set<LevelChunk> chunks = new LinkedHashSet<>();
                blocks.forEach((pos, state) -> {
                    level.m_7731_(pos, state, 3);
                    LevelChunk chunk = level.m_46745_(pos);
                    chunk.m_62954_().put(pos, state.m_60713_(Blocks.f_50085_) ? new SpawnerBlockEntity() : new BlockEntity());
                    chunks.add(chunk);
                });
                chunks.forEach(chunk -> post(new ChunkEvent.Load(chunk, level)));
                return blocks.keySet().stream().map(pos -> pos + " " + level.m_8055_(pos)).collect(Collectors.joining(" "));
            }
            case "place": {
                BlockState state = block(w[1]);
                BlockPos pos = pos(w, 2);
                if (post(new BlockEvent.EntityPlaceEvent(level, pos, state))) return state + " not placed";
                level.m_7731_(pos, state, 3);
                return state + " placed at " + pos;
            }
            case "attack":
                return "attack " + cancelled(new LivingAttackEvent(living(w[2]), new DamageSource(w[1].equals("-") ? null : living(w[1]))));
            case "target":
                return "target change " + cancelled(new LivingChangeTargetEvent(living(w[1]), w[2].equals("-") ? null : living(w[2])));
            default:
                throw new IllegalArgumentException();
        }
    }

    private static boolean post(Event event) {
        return MinecraftForge.EVENT_BUS.post(event);
    }

    private static String cancelled(Event event) {
        return post(event) ? "cancelled" : "not cancelled";
    }

    private static ResourceLocation id(String id) {
        ResourceLocation location = ResourceLocation.m_135820_(id);
        if (location == null) throw new IllegalArgumentException();
        return location;
    }

    /** Entity types are registered under their ids when first named. */
    public static EntityType type(String id) {
        EntityType type = ForgeRegistries.ENTITY_TYPES.getValue(id(id));
        if (type == null) ForgeRegistries.ENTITY_TYPES.register(id(id), type = new EntityType());
        return type;
    }

    private LivingEntity living(String id) {
        return new LivingEntity(type(id), level, 0, 64, 0);
    }

    private static BlockState block(String id) {
        String name = id(id).toString();
        Block block = name.equals("minecraft:spawner") ? Blocks.f_50085_ : name.equals("minecraft:air") ? Blocks.f_50016_ : new Block(name);
        return block.m_49966_();
    }

    private static BlockPos pos(String[] w, int i) {
        return new BlockPos(Integer.parseInt(w[i]), Integer.parseInt(w[i + 1]), Integer.parseInt(w[i + 2]));
    }
}
