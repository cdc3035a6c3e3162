/*
 * Wraps the Vault economy from Promote, addressing accounts by player name.
 */
package com.jalvavio.promote.hooks;

import com.jalvavio.promote.Promote;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.entity.Player;

public class EconomyHook {

	public static double getBalance(Player player) {
		return Promote.getEconomy().getBalance(player.getName());
	}
	
	public static boolean withdraw(Player player, double amount) {
		Economy eco = Promote.getEconomy();
		// Returns false without withdrawing when the account cannot cover the amount.
		if(!eco.has(player.getName(), amount)) return false;
		
		eco.withdrawPlayer(player.getName(), amount);
		return true;
	}
	
}
