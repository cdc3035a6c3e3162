// Stand-in for Vault's Permission.
package net.milkbowl.vault.permission;

import org.bukkit.World;
import org.bukkit.entity.Player;

public abstract class Permission {
	public abstract String[] getPlayerGroups(World world, String player);
	public abstract boolean playerInGroup(Player player, String group);
	public abstract boolean playerAddGroup(Player player, String group);
	public abstract boolean playerRemoveGroup(Player player, String group);
	public abstract String[] getGroups();
}
