/*
 * Holds a rank's name and price, both set once in the constructor and only read afterwards.
 */
package com.jalvavio.promote.ranks;

public class PromotionRank {

	private String name;
	private double price;
	
	public PromotionRank(String name, double price) {
		this.name = name;
		this.price = price;
	}
	
	public String getName() { return name; }
	
	public double getPrice() { return price; }
	
}
