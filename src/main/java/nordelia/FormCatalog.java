package nordelia;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.equipment.Equippable;
import net.minecraft.world.level.block.AbstractBannerBlock;
import net.minecraft.world.level.block.DoorBlock;

/**
 * The "Form" catalog. Rather than maintain a list, the whole item registry is classified:
 *
 * <ul>
 *   <li>{@link Kind#BLOCK} — any block item except doors and banners.</li>
 *   <li>{@link Kind#ARMOR} — helmet/chest/legs/boots that render on the humanoid body.</li>
 *   <li>{@link Kind#ENTITY} — end crystals.</li>
 *   <li>{@link Kind#ITEM} — the fallback (weapons, tools, food, raw items, doors, banners).</li>
 * </ul>
 */
public final class FormCatalog {

    public enum Kind {
        BLOCK("block"),
        ARMOR("armor"),
        ENTITY("entity"),
        ITEM("item");

        private final String label;

        Kind(String label) {
            this.label = label;
        }

        public String label() {
            return label;
        }
    }

    private static List<Item> cached;

    private FormCatalog() {
    }

    /** Every item in the registry except air (cached), grouped by kind and sorted by id. */
    public static List<Item> items() {
        if (cached == null) {
            ArrayList<Item> all = new ArrayList<>();
            for (Item item : BuiltInRegistries.ITEM) {
                if (item != Items.AIR) {
                    all.add(item);
                }
            }
            all.sort(Comparator.<Item>comparingInt(i -> kind(i).ordinal())
                    .thenComparing(FormCatalog::id));
            cached = List.copyOf(all);
        }
        return cached;
    }

    public static Kind kind(Item item) {
        if (item instanceof BlockItem block) {
            // Doors and banners are grouped with plain items rather than generic blocks.
            if (block.getBlock() instanceof DoorBlock || block.getBlock() instanceof AbstractBannerBlock) {
                return Kind.ITEM;
            }
            return Kind.BLOCK;
        }
        if (item == Items.END_CRYSTAL) {
            return Kind.ENTITY;
        }
        if (isWornArmor(item)) {
            return Kind.ARMOR;
        }
        return Kind.ITEM;
    }

    /** The namespaced item id, e.g. {@code minecraft:diamond_helmet}; {@code minecraft:air} if unregistered. */
    public static String id(Item item) {
        Identifier key = BuiltInRegistries.ITEM.getKey(item);
        return key == null ? "minecraft:air" : key.toString();
    }

    /**
     * A wearable that renders on the humanoid body: its {@code equippable} component targets
     * a head/chest/legs/feet slot and has an asset id. Elytra are excluded explicitly.
     */
    private static boolean isWornArmor(Item item) {
        Equippable equippable = item.components().get(DataComponents.EQUIPPABLE);
        if (equippable == null) {
            return false;
        }
        EquipmentSlot slot = equippable.slot();
        boolean humanoidSlot = slot == EquipmentSlot.HEAD || slot == EquipmentSlot.CHEST
                || slot == EquipmentSlot.LEGS || slot == EquipmentSlot.FEET;
        return humanoidSlot && equippable.assetId().isPresent() && item != Items.ELYTRA;
    }
}
