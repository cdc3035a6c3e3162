/*
 * Plug-in entry point that keeps shared state in static fields. onEnable records the instance,
 * copies the default config if none exists, fetches the Vault economy and permission services,
 * loads the ladders and hands /rankup to CommandManager. Other classes read this state through the
 * static getters.
 */
package com.jalvavio.promote;

import com.jalvavio.promote.ranks.PromotionLadder;

import java.util.ArrayList;
import java.util.List;

import net.milkbowl.vault.economy.Economy;
import net.milkbowl.vault.permission.Permission;

import org.bukkit.plugin.java.JavaPlugin;

public class Promote extends JavaPlugin {
	private static Promote instance;
	private static Economy economy;
	private static Permission permissions;
	private static Language language;
	private static List<PromotionLadder> ladders;
	
	@Override
	public void onEnable() {
		instance = this;
		saveDefaultConfig();
		economy = getServer().getServicesManager().load(Economy.class);
		permissions = getServer().getServicesManager().load(Permission.class);
		language = new Language();
		// Must run after instance is set above, since reloadSettings reads the config through it.
		reloadSettings();
		getCommand("rankup").setExecutor(new CommandManager());
	}
	
	// Re-reads config.yml and loads one ladder per top-level key, in file order.
	public static void reloadSettings() {
		instance.reloadConfig();
		// A new list each time, so a list fetched earlier from getLadders keeps the old ladders.
		ladders = new ArrayList<PromotionLadder>();
		for(String ladderName : instance.getConfig().getKeys(false)) {
			ladders.add(new PromotionLadder(ladderName));
		}
	}
	
	public static Promote getInstance() { return instance; }
	
	public static Economy getEconomy() { return economy; }
	
	public static Permission getPermissions() { return permissions; }
	
	public static Language getLanguage() { return language; }
	
	public static List<PromotionLadder> getLadders() { return ladders; }
	
}
