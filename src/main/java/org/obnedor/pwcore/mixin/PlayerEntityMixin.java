/*
 * Gives each player entity its own PlayerDataComponent, exposed through PlayerDataHolder. It
 * appends the component's save and restore to the end of the entity's two NBT methods, so the
 * component is written into and read from the same compound as the rest of the player data.
 */
package org.obnedor.pwcore.mixin;

import net.minecraft.class_1657;
import net.minecraft.class_2487;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.component.PlayerDataHolder;

/**
 * Attaches PlayerDataComponent to every PlayerEntity.
 * Hooks into player NBT save/load so data persists across sessions.
 */
@Mixin(class_1657.class)
public abstract class PlayerEntityMixin implements PlayerDataHolder {

    /**
     * The component is created with the entity and never replaced, so every caller of the getter
     * sees the same instance.
     */
    @Unique
    private final PlayerDataComponent pwcore$playerData = new PlayerDataComponent();

    @Override
    public PlayerDataComponent pwcore$getPlayerData() {
        return pwcore$playerData;
    }

    @Inject(method = "method_5652", at = @At("TAIL"))
    private void pwcore$writeCustomDataToNbt(class_2487 nbt, CallbackInfo ci) {
        pwcore$playerData.writeToNbt(nbt);
    }

    @Inject(method = "method_5749", at = @At("TAIL"))
    private void pwcore$readCustomDataFromNbt(class_2487 nbt, CallbackInfo ci) {
        pwcore$playerData.readFromNbt(nbt);
    }
}
