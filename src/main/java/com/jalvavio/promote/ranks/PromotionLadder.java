/*
 * Holds one named, ordered list of ranks loaded from the config list of the same name. Order in
 * that list is promotion order, so the next rank is the entry after the current one. Name matching
 * is case-insensitive throughout.
 */
package com.jalvavio.promote.ranks;

import com.jalvavio.promote.Promote;

import java.util.ArrayList;
import java.util.List;

public class PromotionLadder {

	private String ladderName;
	private List<PromotionRank> ranks;
	
	public PromotionLadder(String ladderName) {
		this.ladderName = ladderName;
		
		ranks = new ArrayList<PromotionRank>();
		
		// Each entry has the form "name,price"
		for(String entry : Promote.getInstance().getConfig().getStringList(ladderName)) {
			String[] data = entry.split(",");
			// An entry "Member,100" becomes rank Member priced 100.0; an entry without a comma or
			// with a non-numeric price throws here.
			ranks.add(new PromotionRank(data[0], Double.parseDouble(data[1])));
		}
	}
	
	public String getName() { return ladderName; }
	
	public PromotionRank getNext(String rank) {
		if(!contains(rank)) return null;
		// With ranks [Guest, Member, Vip], "member" gives index 2 and returns Vip, while "Vip"
		// gives 3 and returns null.
		int index = getIndex(rank) + 1;
		if(index >= ranks.size()) return null;
		else return ranks.get(index);
	}
	
	public boolean contains(String newRank) {
		for(PromotionRank rank : ranks) {
			if(rank.getName().equalsIgnoreCase(newRank)) return true;
		}
		return false;
	}
	
	private int getIndex(String newRank) {
		int i = 0;
		for(PromotionRank rank : ranks) {
			if(rank.getName().equalsIgnoreCase(newRank)) return i;
			else i++;
		}
		return -1;
	}
	
	/**
	 * Returns the first ladder, in the order Promote supplies them, that contains the rank, or
	 * null if none does.
	 */
	public static PromotionLadder get(String rank) {
		for(PromotionLadder ladder : Promote.getLadders()) {
			if(ladder.contains(rank)) return ladder;
		}
		return null;
	}
	
}
