/*
 * Holds the chat texts as public fields, each new Language getting the same defaults; the two
 * prefixes carry & colour codes and some messages carry <PRICE> and <RANK> markers.
 */
package com.jalvavio.promote;

public class Language {
	public String GENERAL_SUCCESS = "&a[RankUp]";
	public String GENERAL_ERROR = "&c[RankUp]";
	public String ERROR_SENDERISNOTPLAYER = "Only a player can rank up";
	public String ERROR_RANK_NOT_IN_LADDER = "Your rank is not in any ladder";
	public String ERROR_RANK_HIGHEST = "You already have the highest rank";
	public String ERROR_NO_MONEY = "You need &e<PRICE>&f to buy the rank &e<RANK>";
	public String RANKS_PROMOTED = "You bought the rank &e<RANK>&f for &e<PRICE>";
	public String ERROR_ACCESS = "You do not have access to that command";
	public String ERROR_ARGUMENTS = "Use /rankup or /rankup reload";
}
