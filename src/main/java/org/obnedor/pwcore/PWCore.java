/*
 * Server-side setup for the mod: it calls each subsystem's init, registers the receivers for the
 * draft save and sign packets, and adds the giveStars, giveMushrooms and allQuests commands. It
 * also hooks two events. On join it grants the who_am_i quest, re-applies attribute upgrades and
 * syncs to the client. On COPY_FROM it carries the PlayerDataComponent fields from the old player
 * entity to the new one. The commands and handlers read and write the same per-player
 * PlayerDataComponent through ModComponents, and each one that changes it ends with
 * ModNetworking.syncToClient so the client sees the result.
 */
package org.obnedor.pwcore;

import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.command.v2.CommandRegistrationCallback;
import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.networking.v1.ServerPlayConnectionEvents;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2170;
import net.minecraft.class_2561;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.achievements.conditions.LogBreakCondition;
import org.obnedor.pwcore.achievements.conditions.LoreMasterCondition;
import org.obnedor.pwcore.achievements.conditions.MagnetAchievementsCondition;
import org.obnedor.pwcore.achievements.conditions.MasterpieceCondition;
import org.obnedor.pwcore.achievements.conditions.MushroomAchievementsCondition;
import org.obnedor.pwcore.achievements.conditions.PwProgressAchievementsCondition;
import org.obnedor.pwcore.achievements.conditions.UpgradedPwProgressCondition;
import org.obnedor.pwcore.achievements.conditions.WrongOrderCondition;
import org.obnedor.pwcore.attributes.PlayerAttributeUpgrades;
import org.obnedor.pwcore.component.ModComponents;
import org.obnedor.pwcore.component.PlayerDataComponent;
import org.obnedor.pwcore.network.DraftSaveC2SPacket;
import org.obnedor.pwcore.network.DraftSignC2SPacket;
import org.obnedor.pwcore.registry.ModBlocks;
import org.obnedor.pwcore.registry.ModItemGroups;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModNetworking;
import org.obnedor.pwcore.registry.ModPaintings;
import org.obnedor.pwcore.registry.ModParticles;
import org.obnedor.pwcore.server.GndrTeleportManager;
import org.obnedor.pwcore.server.MagnetHandler;
import org.obnedor.pwcore.server.PwArmorSetBonus;
import org.obnedor.pwcore.server.StairsBootsEater;
import org.obnedor.pwcore.server.UpgradedToolPowers;
import org.obnedor.pwcore.worldgen.ModWorldGen;

public class PWCore implements ModInitializer {
    /**
     * Used both as the logger name and as the namespace for identifiers, such as the magnet
     * "repel" predicate id in PWCoreClient.
     */
    public static final String MOD_ID = "pwcore";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModBlocks.init();
        ModItems.init();
        ModItemGroups.init();
        ModPaintings.init();
        ModParticles.init();
        ModNetworking.init();
        AchievementManager.init();
        LogBreakCondition.init();
        MushroomAchievementsCondition.init();
        MagnetAchievementsCondition.init();
        PwProgressAchievementsCondition.init();
        UpgradedPwProgressCondition.init();
        MasterpieceCondition.init();
        LoreMasterCondition.init();
        WrongOrderCondition.init();
        PwArmorSetBonus.init();
        MagnetHandler.init();
        UpgradedToolPowers.init();
        GndrTeleportManager.init();
        StairsBootsEater.init();
        ModWorldGen.init();
        // The two draft packets register their receivers themselves instead of through
        // ModNetworking.init.
        DraftSaveC2SPacket.registerReceiver();
        DraftSignC2SPacket.registerReceiver();

        // Commands
        CommandRegistrationCallback.EVENT.register((dispatcher, access, env) ->
            dispatcher.register(class_2170.method_9247("giveStars")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9244("amount", IntegerArgumentType.integer(0))
                    .executes(ctx -> {
                        // IntegerArgumentType.integer(0) rejects negative input, so the command
                        // can only add stars: with 10 stored, giveStars 5 leaves 15. The sum is
                        // plain int addition and wraps if it passes Integer.MAX_VALUE.
                        int amount = IntegerArgumentType.getInteger(ctx, "amount");
                        // method_44023 on the source gives the player running the command, so
                        // stars go to the caller, not to a named target.
                        class_3222 player = ctx.getSource().method_44023();
                        PlayerDataComponent data = ModComponents.getPlayerData(player);
                        data.setStars(data.getStars() + amount);
                        // Sync after the write so the client's star count matches the new total.
                        ModNetworking.syncToClient(player);
                        ctx.getSource().method_9226(() -> class_2561.method_43469("hud.pwcore.give_stars", amount), false);
                        return 1;
                    })
                )
            )
        );

        CommandRegistrationCallback.EVENT.register((dispatcher, access, env) ->
            dispatcher.register(class_2170.method_9247("giveMushrooms")
                .executes(ctx -> {
                    // Adds one stack each of field_17517 and field_17516 to the sender's
                    // inventory, then plays field_15197 at the sender's position.
                    ctx.getSource().method_44023().method_31548().method_7394(new class_1799(class_1802.field_17517));
                    ctx.getSource().method_44023().method_31548().method_7394(new class_1799(class_1802.field_17516));
                    ctx.getSource().method_9225().method_45447(null, ctx.getSource().method_44023().method_24515(), class_3417.field_15197, class_3419.field_15248);
                    return 1;
                })
            )
        );

        CommandRegistrationCallback.EVENT.register((dispatcher, access, env) ->
            dispatcher.register(class_2170.method_9247("allQuests")
                .requires(source -> source.method_9259(2))
                .then(class_2170.method_9247("give")
                    .executes(ctx -> {
                        class_3222 player = ctx.getSource().method_44023();
                        PlayerDataComponent data = ModComponents.getPlayerData(player);
                        int changed = 0;
                        // who_am_i is skipped here and in remove, so the join quest is never
                        // touched by this command. Only calls that return true are counted. For
                        // example, with nine other quests of which four are already done, the
                        // reply reads "Completed quests: 5".
                        for (var node : AchievementManager.all()) {
                            String id = node.getId();
                            if ("who_am_i".equals(id)) continue;
                            if (data.completeAchievement(id)) changed++;
                        }
                        // attempt final reward
                        AchievementManager.tryGrantFinalReward(player, data);
                        ModNetworking.syncToClient(player);
                        // The lambda given to method_9226 can only capture effectively final
                        // locals, hence the copy of changed. It is also returned, so the command
                        // result equals the number of quests affected.
                        final int changedFinal = changed;
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Completed quests: " + changedFinal), false);
                        return changedFinal;
                    })
                )
                .then(class_2170.method_9247("remove")
                    .executes(ctx -> {
                        class_3222 player = ctx.getSource().method_44023();
                        PlayerDataComponent data = ModComponents.getPlayerData(player);
                        int changed = 0;
                        for (var node : AchievementManager.all()) {
                            String id = node.getId();
                            if ("who_am_i".equals(id)) continue;
                            if (data.removeAchievement(id)) changed++;
                        }
                        // reset final reward flag
                        data.setFinalRewardGiven(false);
                        // Sync after clearing so the client's completed set loses the removed
                        // quests.
                        ModNetworking.syncToClient(player);
                        final int changedFinal = changed;
                        ctx.getSource().method_9226(() -> class_2561.method_43470("Removed quests: " + changedFinal), false);
                        return changedFinal;
                    })
                )
            )
        );

        // Runs on every connection. The isAchievementCompleted check limits the toast, sound and
        // final-reward attempt to the first time who_am_i is granted.
        ServerPlayConnectionEvents.JOIN.register((handler, sender, server) -> {
            var player = handler.method_32311();
            PlayerDataComponent data = ModComponents.getPlayerData(player);
            if (!data.isAchievementCompleted("who_am_i")) {
                if (data.completeAchievement("who_am_i")) {
                    // The toast carries 0 as its star figure.
                    ModNetworking.sendAchievementToast(player, "who_am_i", 0);
                    player.method_5783(class_3417.field_14709, 0.5f, 1.3f);
                    AchievementManager.tryGrantFinalReward(player, data);
                }
            }
            // The flag is only set here and is carried to new player entities in COPY_FROM.
            if (!data.isFirstJoinApplied()) {
                data.setFirstJoinApplied(true);
            }
            // Re-apply attribute upgrades and sync on join
            PlayerAttributeUpgrades.apply(player);
            // Syncing on every join gives the client its ClientState values before any other
            // packet changes them.
            ModNetworking.syncToClient(player);
        });

        // Copy PlayerDataComponent from old player to new on respawn/return from end
        ServerPlayerEvents.COPY_FROM.register((oldPlayer, newPlayer, alive) -> {
            // The alive flag is not read, so the same fields are copied whether the player died or
            // returned alive.
            PlayerDataComponent oldData = ModComponents.getPlayerData(oldPlayer);
            PlayerDataComponent newData = ModComponents.getPlayerData(newPlayer);
            // Copy basic fields
            newData.setStars(oldData.getStars());
            newData.setTutorialDismissed(oldData.isTutorialDismissed());
            newData.setFirstJoinApplied(oldData.isFirstJoinApplied());
            newData.setFinalRewardGiven(oldData.isFinalRewardGiven());
            // Copy achievements
            for (String id : oldData.getCompletedAchievementsView()) {
                // Ids are added one by one through completeAchievement instead of replacing the
                // set. The view from oldData is only read during the loop.
                newData.completeAchievement(id);
            }
            // Copy upgrades
            newData.setUpgradeHealth(oldData.getUpgradeHealth());
            newData.setUpgradeSpeed(oldData.getUpgradeSpeed());
            newData.setUpgradeArmor(oldData.getUpgradeArmor());
            // Re-apply and sync to ensure client UI reflects kept data
            PlayerAttributeUpgrades.apply(newPlayer);
            // Upgrades are applied to the new entity after the levels are copied, so attributes
            // reflect the kept values.
            ModNetworking.syncToClient(newPlayer);
        });
    }
}
