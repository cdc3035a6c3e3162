/*
 * Reads and changes a player's rank through the Vault permission service, treating a player's
 * first listed group as their rank.
 */
package com.jalvavio.promote.hooks;

import com.jalvavio.promote.Promote;

import net.milkbowl.vault.permission.Permission;

import org.bukkit.entity.Player;

public class PermissionsHook {

	public static String getRank(Player player) {
		// Takes the first group in the player's world; a player must belong to at least one group.
		return Promote.getPermissions().getPlayerGroups(player.getWorld(), player.getName())[0];
	}
	
	public static boolean setRank(Player player, String rank) {
		if(!rankExists(rank)) return false;
		
		Permission permissions = Promote.getPermissions();
		// Returns false when the player already holds the target group.
		if(permissions.playerInGroup(player, rank)) return false;
		
		String currentGroup = getRank(player);
		// The new group is added before the old one is removed; if adding fails, removal is
		// skipped by the short-circuit.
		if(!(permissions.playerAddGroup(player, rank) && permissions.playerRemoveGroup(player, currentGroup))) return false;
		
		return true;
	}
	
	public static boolean rankExists(String rank) {
		for(String group : Promote.getPermissions().getGroups()) {
			if(group.equalsIgnoreCase(rank)) return true;
		}
		
		return false;
	}
	
}
