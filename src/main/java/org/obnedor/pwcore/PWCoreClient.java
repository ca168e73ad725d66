/*
 * Client-side setup: it registers achievement data, keybinds, two HUD overlays, the aura particle
 * factory and a model predicate for the magnet, then wires client networking. Two receivers decode
 * server packets and hand the values to the client thread with client.execute, where they update
 * ClientState or the toast overlay. A tick handler sends the magnet repel state and opens the
 * achievement tree on the menu key, telling the server once that the tutorial was dismissed. Two
 * static helpers open the draft and note screens, but only for the local player.
 */
package org.obnedor.pwcore;

import java.util.HashSet;
import java.util.Set;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.particle.v1.ParticleFactoryRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.minecraft.class_1268;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_5272;

import org.obnedor.pwcore.achievements.AchievementManager;
import org.obnedor.pwcore.client.ClientState;
import org.obnedor.pwcore.client.gui.AchievementTreeScreen;
import org.obnedor.pwcore.client.gui.DraftEditScreen;
import org.obnedor.pwcore.client.gui.NoteReadScreen;
import org.obnedor.pwcore.client.hud.AchievementToastOverlay;
import org.obnedor.pwcore.client.hud.TutorialHudOverlay;
import org.obnedor.pwcore.client.particle.UpgradedPwAuraParticle;
import org.obnedor.pwcore.registry.ModItems;
import org.obnedor.pwcore.registry.ModKeybinds;
import org.obnedor.pwcore.registry.ModNetworking;
import org.obnedor.pwcore.registry.ModParticles;

public class PWCoreClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        AchievementManager.init();
        ModKeybinds.init();
        HudRenderCallback.EVENT.register(TutorialHudOverlay.INSTANCE);
        HudRenderCallback.EVENT.register(AchievementToastOverlay.INSTANCE);
        ParticleFactoryRegistry.getInstance().register(ModParticles.UPGRADED_PW_AURA, UpgradedPwAuraParticle.Factory::new);

        // Predicate for magnet repel animation: only true for the local player when holding the magnet and pressing the use key
        class_5272.method_27879(ModItems.MAGNET, new class_2960(PWCore.MOD_ID, "repel"), (stack, world, entity, seed) -> {
            // Every case other than the local player holding a magnet with the key down yields
            // 0.0, so another player's magnet on this client never shows the repel state.
            if (entity == null) return 0.0F;
            if (entity instanceof class_1657 p) {
                class_310 mc = class_310.method_1551();
                if (mc.field_1724 != p) return 0.0F; // only local player sees its own repel state here
                boolean holdingMagnet = p.method_6047().method_31574(ModItems.MAGNET) || p.method_6079().method_31574(ModItems.MAGNET);
                return (holdingMagnet && mc.field_1690.field_1904.method_1434()) ? 1.0F : 0.0F;
            }
            return 0.0F;
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.S2C_SYNC_STATE, (client, handler, buf, responseSender) -> {
            // Values must be read in the order they were written: an int, a boolean, a count
            // followed by that many strings, then three upgrade values. One mismatch shifts every
            // later read.
            int stars = buf.readInt();
            boolean tutorialDismissed = buf.readBoolean();
            int completedCount = buf.method_10816();
            Set<String> completed = new HashSet<>();
            for (int i = 0; i < completedCount; i++) {
                completed.add(buf.method_19772());
            }
            int upHealth = buf.method_10816();
            int upSpeed = buf.method_10816();
            int upArmor = buf.method_10816();
            // Everything is copied out of the buffer first, so the scheduled task only captures
            // plain values and ClientState is changed on the client thread.
            client.execute(() -> {
                ClientState.setStars(stars);
                ClientState.setTutorialDismissed(tutorialDismissed);
                // The set is replaced whole rather than merged, so quests removed on the server,
                // as by allQuests remove, also vanish here.
                ClientState.replaceCompletedAchievements(completed);
                ClientState.setUpgrades(upHealth, upSpeed, upArmor);
            });
        });

        ClientPlayNetworking.registerGlobalReceiver(ModNetworking.S2C_ACHIEVEMENT_TOAST, (client, handler, buf, responseSender) -> {
            // The id is read with a limit of 64.
            String achievementId = buf.method_10800(64);
            int rewardStars = buf.method_10816();
            client.execute(() -> AchievementToastOverlay.INSTANCE.push(achievementId, rewardStars));
        });

        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // With no player there is no world connection, so nothing is sent.
            if (client.field_1724 == null) return;
            // Send repel state to server while the use key is held with a magnet
            boolean repel = client.field_1690.field_1904.method_1434() && (client.field_1724.method_6047().method_31574(ModItems.MAGNET) || client.field_1724.method_6079().method_31574(ModItems.MAGNET));
            // A packet is sent every tick, including false, so the server also learns when
            // repelling stops.
            class_2540 buf = PacketByteBufs.create();
            buf.writeBoolean(repel);
            ClientPlayNetworking.send(ModNetworking.C2S_MAGNET_REPEL, buf);
            while (ModKeybinds.OPEN_MENU.method_1436()) {
                // ClientState is set to dismissed before sending, so later presses skip this
                // branch and the dismiss packet is sent at most once until the state is reset.
                if (!ClientState.isTutorialDismissed()) {
                    ClientState.setTutorialDismissed(true);
                    ClientPlayNetworking.send(ModNetworking.C2S_DISMISS_TUTORIAL, PacketByteBufs.empty());
                }
                class_310.method_1551().method_1507(new AchievementTreeScreen());
            }
        });
    }

    /**
     * Calls with any player other than the local one do nothing. The stack is taken from the given
     * hand, and both are passed to DraftEditScreen.
     */
    public static void openDraftScreen(class_1657 player, class_1268 hand) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null && mc.field_1724 == player) {
            class_1799 stack = player.method_5998(hand);
            mc.method_1507(new DraftEditScreen(player, stack, hand));
        }
    }

    /**
     * Same local-player guard. The note contents are built from the stack before the screen opens.
     */
    public static void openNoteScreen(class_1657 player, class_1799 stack) {
        class_310 mc = class_310.method_1551();
        if (mc.field_1724 != null && mc.field_1724 == player) {
            NoteReadScreen.Contents contents = NoteReadScreen.Contents.create(stack);
            mc.method_1507(new NoteReadScreen(contents));
        }
    }
}
