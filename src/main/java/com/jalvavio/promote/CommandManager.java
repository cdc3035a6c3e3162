package com.jalvavio.promote;

import com.jalvavio.promote.cmd.RankupCommand;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

// Executor of /rankup; holds the sender that Message answers.
public class CommandManager implements CommandExecutor {
	private static CommandSender sender;
	
	public static CommandSender getSender() { return sender; }
	
	@Override
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		CommandManager.sender = sender;
		// Errors were sent already, so true keeps the server from adding the usage line.
		new RankupCommand().run(args);
		return true;
	}
}
