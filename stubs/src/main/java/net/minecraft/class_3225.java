// Stand-in for net.minecraft.server.network.ServerPlayerInteractionManager (Minecraft 1.20.1).
package net.minecraft;

import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;

public class class_3225 {
	protected final class_3222 field_14008;

	public class_3225(class_3222 player) { field_14008 = player; }

	/**
	 * Minecraft's game-mode, tool and protection checks are skipped here. Only the AFTER event
	 * fires, not Fabric's BEFORE event.
	 */
	public boolean method_14266(class_2338 pos) {
		class_3218 world = field_14008.method_51469();
		class_2680 state = world.method_8320(pos);
		if (state.method_26215()) return false;
		class_2586 blockEntity = world.method_8321(pos);
		state.method_26204().method_9576(world, pos, state, field_14008);
		world.method_8652(pos, class_2246.field_10124.method_9564(), class_2248.field_31036);
		state.method_26204().method_9585(world, pos, state);
		// Minecraft also requires that the player can harvest the block before drops are produced.
		if (!field_14008.method_7337()) state.method_26204().method_9556(world, field_14008, pos, state, blockEntity, field_14008.method_6047().method_7972());
		PlayerBlockBreakEvents.AFTER.invoker().afterBlockBreak(world, field_14008, pos, state, blockEntity);
		return true;
	}

	public class_1269 method_14262(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand, class_3965 hitResult) {
		class_2338 pos = hitResult.method_17777();
		class_2680 state = world.method_8320(pos);
		if (player.method_5715() && !(player.method_6047().method_7960() && player.method_6079().method_7960())) return class_1269.field_5811;
		return state.method_26204().method_9534(state, world, pos, player, hand, hitResult);
	}

	public class_1269 method_14256(class_3222 player, class_1937 world, class_1799 stack, class_1268 hand) {
		class_1271<class_1799> result = stack.method_7913(world, player, hand);
		class_1799 out = result.method_5466();
		if (out != stack) player.method_6122(hand, out);
		if (out.method_7960()) player.method_6122(hand, class_1799.field_8037);
		return result.method_5467();
	}
}
