// Stand-in for Minecraft's EquipmentLayerRenderer: submits the model once per layer of the equipment asset.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.Model;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.texture.PalettedTextureManager;
import net.minecraft.client.resources.model.EquipmentAssetManager;
import net.minecraft.client.resources.model.EquipmentClientInfo;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.equipment.EquipmentAsset;

public class EquipmentLayerRenderer {
    private final EquipmentAssetManager equipmentAssets;

    public EquipmentLayerRenderer(EquipmentAssetManager equipmentAssets, PalettedTextureManager textures) {
        this.equipmentAssets = equipmentAssets;
    }

    public <S> void renderLayers(EquipmentClientInfo.LayerType layerType, ResourceKey<EquipmentAsset> asset,
            Model<? super S> model, S state, ItemStack stack, PoseStack poseStack, SubmitNodeCollector collector,
            int lightCoords, int outlineColor) {
        for (EquipmentClientInfo.Layer layer : equipmentAssets.get(asset).getLayers(layerType)) {
            collector.submit(SubmitNodeCollector.Kind.ARMOUR_LAYER, model, poseStack);
        }
    }
}
