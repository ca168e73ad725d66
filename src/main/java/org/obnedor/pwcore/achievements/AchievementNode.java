/*
 * Immutable value object for one achievement: id, optional parent id, condition translation key,
 * star reward, icon and layout coordinates, all fixed at construction. The name and description
 * keys are built from the id on each call rather than stored.
 */
package org.obnedor.pwcore.achievements;

import net.minecraft.class_1799;

/**
 * Simple immutable achievement descriptor.
 * The layout in the UI is driven by x/y coordinates.
 * Text is resolved via translation keys:
 * 	- achievement.pwcore.<id>.name
 * 	- achievement.pwcore.<id>.desc
 */
public final class AchievementNode {

	private final String id;
	/**
	 * Null marks a root; the condition classes treat a null parent as already satisfied.
	 */
	private final String parentId;
	private final String conditionKey;
	private final int rewardStars;
	private final class_1799 icon;
	private final int x;
	private final int y;

	public AchievementNode(
		String id,
		String parentId,
		String conditionKey,
		int rewardStars,
		class_1799 icon,
		int x,
		int y
	) {
		this.id = id;
		this.parentId = parentId;
		this.conditionKey = conditionKey;
		this.rewardStars = rewardStars;
		this.icon = icon;
		this.x = x;
		this.y = y;
	}

	public String getId() {
		return id;
	}

	public String getParentId() {
		return parentId;
	}

	/**
	 * For example, the id "first_tree" gives "achievement.pwcore.first_tree.name".
	 */
	public String getNameKey() {
		return "achievement.pwcore." + id + ".name";
	}

	public String getDescKey() {
		return "achievement.pwcore." + id + ".desc";
	}

	public String getConditionKey() {
		return conditionKey;
	}

	public int getRewardStars() {
		return rewardStars;
	}

	public class_1799 getIcon() {
		return icon;
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}
}
