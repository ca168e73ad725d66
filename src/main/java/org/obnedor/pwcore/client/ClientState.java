/*
 * Keeps player values in static fields that every caller in the process shares: a star count, a
 * tutorial flag, a set of completed achievement ids and three upgrade levels. Numeric setters
 * clamp at zero. The achievement set is replaced as a whole, and callers read it either by
 * membership test or through a read-only view.
 */
package org.obnedor.pwcore.client;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** Simple client-side cache of player state. */
public final class ClientState {
    private ClientState() {}

    private static int stars = 0;
    private static boolean tutorialDismissed = false;
    private static final Set<String> completedAchievements = new HashSet<>();

    // Player upgrade levels (client cache)
    private static int upgradeHealth = 0;
    private static int upgradeSpeed = 0;
    private static int upgradeArmor = 0;

    public static int getStars() { return stars; }
    /**
     * Negative input is clamped, so setStars(-5) stores 0 and setStars(7) stores 7.
     */
    public static void setStars(int v) { stars = Math.max(0, v); }

    public static boolean isTutorialDismissed() { return tutorialDismissed; }
    public static void setTutorialDismissed(boolean v) { tutorialDismissed = v; }

    public static boolean isAchievementCompleted(String id) { return completedAchievements.contains(id); }
    /**
     * Clearing first means ids missing from the new set are dropped rather than merged, and
     * duplicate ids collapse because the backing store is a set.
     */
    public static void replaceCompletedAchievements(Set<String> ids) {
        completedAchievements.clear();
        completedAchievements.addAll(ids);
    }
    /**
     * The wrapper is around the live set, so it reflects later replacements, and callers cannot
     * modify the set through it.
     */
    public static Set<String> getCompletedAchievementsView() { return Collections.unmodifiableSet(completedAchievements); }

    public static int getUpgradeHealth() { return upgradeHealth; }
    public static int getUpgradeSpeed() { return upgradeSpeed; }
    public static int getUpgradeArmor() { return upgradeArmor; }
    /**
     * Each level is clamped on its own, so setUpgrades(-1, 3, 0) stores 0, 3 and 0.
     */
    public static void setUpgrades(int health, int speed, int armor) {
        upgradeHealth = Math.max(0, health);
        upgradeSpeed = Math.max(0, speed);
        upgradeArmor = Math.max(0, armor);
    }
}
