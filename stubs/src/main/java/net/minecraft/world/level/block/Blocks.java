// Stand-in for Minecraft.
package net.minecraft.world.level.block;

import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.resources.*;

public final class Blocks {
    public static final Block AIR = register("air", new Block(false, true));
    public static final Block STONE = register("stone", new Block(true, false));
    public static final Block SHORT_GRASS = register("short_grass", new Block(false, true));
    public static final Block TALL_GRASS = register("tall_grass", new DoublePlantBlock());
    public static final Block RED_BED = register("red_bed", new AbstractBedBlock());
    public static final Block CHEST = register("chest", new Block(false, false));
    public static final Block OAK_DOOR = register("oak_door", new DoorBlock());
    public static final Block WHITE_BANNER = register("white_banner", new AbstractBannerBlock());

    private Blocks() {}

    private static Block register(String id, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, Identifier.withDefaultNamespace(id), block);
    }
}
