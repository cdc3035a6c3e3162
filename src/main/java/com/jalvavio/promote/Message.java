package com.jalvavio.promote;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;

/**
 * Handles player and console messages
 */
public class Message {
	private static Logger logger = Bukkit.getLogger();
	
	/**
	 * Sends a message to the specified {@link CommandSender}, translating color codes.
	 * To force a message to the console, please use Message.log().
	 * @param sender Recipient of the message
	 * @param message Message to send
	 */
	public static void send(CommandSender sender, String message) {
		// A null message is sent as an empty line.
		if (message == null) { message = ""; }
		sender.sendMessage(Message.parseChatColors(message));
	}
	
	/**
	 * Sends a message to the sender associated with the {@link CommandManager}.
	 * To force a message to the console, please use Message.log().
	 * @param message Message to send
	 */
	public static void send(String message) {
		if (message == null) { message = ""; }
		// Goes to whatever sender CommandManager currently holds.
		send(CommandManager.getSender(), message);
	}
	
	/**
	 * Sends a success message to the sender associated with the {@link CommandManager}.
	 * To force a message to the console, please use Message.log().
	 * @param message Message to send, prefixed with a success message
	 */
	public static void sendSuccess(String message) {
		if (message == null) { message = ""; }
		// WHITE after the prefix keeps the message text from taking on the prefix's color.
		send(CommandManager.getSender(), Promote.getLanguage().GENERAL_SUCCESS + " " + ChatColor.WHITE + message);
	}

	/**
	 * Sends an error message to the sender associated with the {@link CommandManager}.
	 * To force a message to the console, please use Message.log().
	 * @param message Message to send, prefixed with an error message
	 */
	public static void sendError(String message) {
		if (message == null) { message = ""; }
		send(CommandManager.getSender(), Promote.getLanguage().GENERAL_ERROR + " " + ChatColor.WHITE + message);
	}
	
	/**
	 * Logs a message to the server console via the INFO logging level.
	 * @param message Message to log
	 */
	public static void log(String message) {
		// Every console line carries the "[RankUpLite]" tag.
		logger.info("[RankUpLite] " + message);
		
	}
	
	/**
	 * Logs a message to the server console via the specified logging level.
	 * @param level Logging level
	 * @param message Message to log
	 */
	public static void log(Level level, String message) {
		logger.log(level, "[RankUpLite] " + message);
		
	}
	
	/**
	 * Replaces each "&" plus a color character with that color's code, e.g. "&aHi" becomes green
	 * "Hi". A null line yields an empty string.
	 */
	public static String parseChatColors(String line) {
		if(line == null) return "";
		for(ChatColor color : ChatColor.values()) {
			line = line.replaceAll("&" + color.getChar(), color + "");
		}
		return line;
	}
	
}
