package org.obnedor.pwcore.component;

/**
 * Интерфейс-адаптер, позволяющий получить PlayerDataComponent из игрока.
 */
public interface PlayerDataHolder {
	/**
	 * ModComponents casts players to this interface to reach their data.
	 */
	PlayerDataComponent pwcore$getPlayerData();
}
