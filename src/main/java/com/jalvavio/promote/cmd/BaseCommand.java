/*
 * Contract for a command that reports success from its arguments.
 */
package com.jalvavio.promote.cmd;

public interface BaseCommand {
	
	public boolean run(String[] args);
	
}
