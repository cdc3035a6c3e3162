// Stand-in for Vault's Economy.
package net.milkbowl.vault.economy;

/**
 * Declares only these three of Vault's many Economy methods.
 */
public interface Economy {
	double getBalance(String playerName);
	boolean has(String playerName, double amount);
	EconomyResponse withdrawPlayer(String playerName, double amount);
}
