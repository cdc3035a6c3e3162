/*
 * Handles the rankup command and its admin reload subcommand. With no arguments it finds the
 * ladder holding the player's current group, picks the next rank, checks the balance against its
 * price, swaps the permission group and then withdraws the price. With one argument, "reload"
 * (case-insensitive) reloads settings for senders holding rankup.admin. Every outcome sends a
 * message to the current CommandManager sender, and the return value is true only on success.
 */
package com.jalvavio.promote.cmd;

import com.jalvavio.promote.CommandManager;
import com.jalvavio.promote.Language;
import com.jalvavio.promote.Message;
import com.jalvavio.promote.Promote;
import com.jalvavio.promote.hooks.EconomyHook;
import com.jalvavio.promote.hooks.PermissionsHook;
import com.jalvavio.promote.ranks.PromotionLadder;
import com.jalvavio.promote.ranks.PromotionRank;

import org.bukkit.entity.Player;

public class RankupCommand implements BaseCommand {

	@Override
	public boolean run(String[] args) {
		Language lang = Promote.getLanguage();
		if(args.length == 0) {
			// Ranks come from the player's world and name, so only players can rank themselves up.
			if(!(CommandManager.getSender() instanceof Player)) {
				Message.sendError(lang.ERROR_SENDERISNOTPLAYER); return false;
			}
			Player player = (Player) CommandManager.getSender();
			
			PromotionLadder ladder = PromotionLadder.get(PermissionsHook.getRank(player));
			if(ladder == null) {
				Message.sendError(lang.ERROR_RANK_NOT_IN_LADDER);
				return false;
			}
			
			// Null here means the player already holds the last rank in the ladder.
			PromotionRank nextRank = ladder.getNext(PermissionsHook.getRank(player));
			if(nextRank == null) {
				Message.sendError(lang.ERROR_RANK_HIGHEST);
				return false;
			}
			
			// Equal balance is enough: a 100.0 balance buys a rank priced 100.0.
			if(EconomyHook.getBalance(player) < nextRank.getPrice()) {
				Message.sendError(lang.ERROR_NO_MONEY.replace("<RANK>", nextRank.getName()).replace("<PRICE>", nextRank.getPrice() + ""));
				return false;
			}
			
			// The group is changed before any money is taken, so a failed group change leaves the
			// balance untouched.
			if(!PermissionsHook.setRank(player, nextRank.getName())) { Message.sendError("Could not give the rank &e" + nextRank.getName()); return false; }
			EconomyHook.withdraw(player, nextRank.getPrice());
			
			Message.sendSuccess(lang.RANKS_PROMOTED.replace("<RANK>", nextRank.getName()).replace("<PRICE>", nextRank.getPrice() + ""));
			return true;
		} else if(args.length == 1) {
			// The permission is checked before the argument, so senders without rankup.admin get
			// ERROR_ACCESS even for unknown words.
			if(!CommandManager.getSender().hasPermission("rankup.admin")) {
				Message.sendError(lang.ERROR_ACCESS);
				return false;
			}
			if(args[0].equalsIgnoreCase("reload")) {
				Promote.reloadSettings();
				Message.sendSuccess("Plugin configuration reloaded from file");
				return true;
			} else { Message.sendError(lang.ERROR_ARGUMENTS); return false; }
		} else { Message.sendError(lang.ERROR_ARGUMENTS); return false; }
	}
}
