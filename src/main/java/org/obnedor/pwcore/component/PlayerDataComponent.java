/*
 * Holds one player's mod state: star balance, tutorial and first-join flags, completed achievement
 * ids, the final-reward flag and three upgrade levels. It saves this state to, and loads it from,
 * a compound nested under "pwcore" in the player's NBT. The star and upgrade setters clamp
 * negatives to 0, while readFromNbt assigns loaded values directly. writeToNbt and readFromNbt
 * share the key constants, so renaming a key changes both the stored and the loaded layout.
 */
package org.obnedor.pwcore.component;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2519;
import net.minecraft.class_2520;

public final class PlayerDataComponent {
	/**
	 * Every field is stored under this one key, with upgrade levels in a further "upgrades"
	 * compound.
	 */
	private static final String KEY_ROOT = "pwcore";

	private static final String KEY_STARS = "stars";
	private static final String KEY_TUTORIAL_DISMISSED = "tutorialDismissed";
	private static final String KEY_FIRST_JOIN_APPLIED = "firstJoinApplied";
	private static final String KEY_COMPLETED_ACHIEVEMENTS = "completedAchievements";
	private static final String KEY_FINAL_REWARD_GIVEN = "finalRewardGiven";
	private static final String KEY_UPGRADES = "upgrades";
	private static final String KEY_UP_HEALTH = "health";
	private static final String KEY_UP_SPEED = "speed";
	private static final String KEY_UP_ARMOR = "armor";

	private int stars = 0;
	private boolean tutorialDismissed = false;
	private boolean firstJoinApplied = false;
	/**
	 * Ids are unique, because the set drops duplicates.
	 */
	private final Set<String> completedAchievements = new HashSet<>();
	private boolean finalRewardGiven = false;

	private int upgradeHealth = 0;
	private int upgradeSpeed = 0;
	private int upgradeArmor = 0;

	public int getStars() {
		return stars;
	}

	public void setStars(int stars) {
		this.stars = Math.max(0, stars);
	}

	public void addStars(int amount) {
		// Non-positive amounts are ignored, so this never lowers the balance. A sum past
		// Integer.MAX_VALUE wraps to a negative number, which setStars then stores as 0.
		if (amount <= 0) {
			return;
		}
		setStars(this.stars + amount);
	}

	public boolean isTutorialDismissed() {
		return tutorialDismissed;
	}

	public void setTutorialDismissed(boolean tutorialDismissed) {
		this.tutorialDismissed = tutorialDismissed;
	}

	public boolean isFirstJoinApplied() {
		return firstJoinApplied;
	}

	public void setFirstJoinApplied(boolean firstJoinApplied) {
		this.firstJoinApplied = firstJoinApplied;
	}

	public boolean isAchievementCompleted(String id) {
		return completedAchievements.contains(id);
	}

	/**
	 * Returns true only when the id was not already present, so a true result marks the first
	 * completion.
	 */
	public boolean completeAchievement(String id) {
		return completedAchievements.add(id);
	}

	/**
	 * Returns false when the id was not recorded.
	 */
	public boolean removeAchievement(String id) {
		return completedAchievements.remove(id);
	}

	/**
	 * Returns a read-only live view: later completions and removals show through it, and writes
	 * through it throw UnsupportedOperationException.
	 */
	public Set<String> getCompletedAchievementsView() {
		return Collections.unmodifiableSet(completedAchievements);
	}

	public boolean isFinalRewardGiven() {
		return finalRewardGiven;
	}

	public void setFinalRewardGiven(boolean finalRewardGiven) {
		this.finalRewardGiven = finalRewardGiven;
	}

	public int getUpgradeHealth() {
		return upgradeHealth;
	}

	public int getUpgradeSpeed() {
		return upgradeSpeed;
	}

	public int getUpgradeArmor() {
		return upgradeArmor;
	}

	public void setUpgradeHealth(int value) {
		this.upgradeHealth = Math.max(0, value);
	}

	public void setUpgradeSpeed(int value) {
		this.upgradeSpeed = Math.max(0, value);
	}

	public void setUpgradeArmor(int value) {
		this.upgradeArmor = Math.max(0, value);
	}

	public void readFromNbt(class_2487 playerNbt) {
		// A null argument leaves all current values untouched.
		if (playerNbt == null) {
			return;
		}

		class_2487 root = playerNbt.method_10562(KEY_ROOT);
		// Values are assigned directly, bypassing the setters' clamping, so a negative stored
		// count is kept.
		this.stars = root.method_10550(KEY_STARS);
		this.tutorialDismissed = root.method_10577(KEY_TUTORIAL_DISMISSED);
		this.firstJoinApplied = root.method_10577(KEY_FIRST_JOIN_APPLIED);
		this.finalRewardGiven = root.method_10577(KEY_FINAL_REWARD_GIVEN);

		// The set is cleared first so that the loaded list replaces the ids held in memory rather
		// than merging with them.
		this.completedAchievements.clear();
		// Reads the list with element type class_2520.field_33258, which matches the class_2519
		// entries written by writeToNbt.
		class_2499 list = root.method_10554(KEY_COMPLETED_ACHIEVEMENTS, class_2520.field_33258);
		for (int i = 0; i < list.size(); i++) {
			this.completedAchievements.add(list.method_10608(i));
		}

		class_2487 upgrades = root.method_10562(KEY_UPGRADES);
		this.upgradeHealth = upgrades.method_10550(KEY_UP_HEALTH);
		this.upgradeSpeed = upgrades.method_10550(KEY_UP_SPEED);
		this.upgradeArmor = upgrades.method_10550(KEY_UP_ARMOR);
	}

	public void writeToNbt(class_2487 playerNbt) {
		if (playerNbt == null) {
			return;
		}

		// This fresh compound, put under "pwcore" at the end, replaces any earlier entry as a
		// whole.
		class_2487 root = new class_2487();
		root.method_10569(KEY_STARS, this.stars);
		root.method_10556(KEY_TUTORIAL_DISMISSED, this.tutorialDismissed);
		root.method_10556(KEY_FIRST_JOIN_APPLIED, this.firstJoinApplied);
		root.method_10556(KEY_FINAL_REWARD_GIVEN, this.finalRewardGiven);

		class_2499 list = new class_2499();
		// List order follows HashSet iteration and is not stable; readFromNbt does not depend on
		// it.
		for (String id : this.completedAchievements) {
			list.add(class_2519.method_23256(id));
		}
		root.method_10566(KEY_COMPLETED_ACHIEVEMENTS, list);

		class_2487 upgrades = new class_2487();
		upgrades.method_10569(KEY_UP_HEALTH, this.upgradeHealth);
		upgrades.method_10569(KEY_UP_SPEED, this.upgradeSpeed);
		upgrades.method_10569(KEY_UP_ARMOR, this.upgradeArmor);
		root.method_10566(KEY_UPGRADES, upgrades);

		playerNbt.method_10566(KEY_ROOT, root);
	}
}
