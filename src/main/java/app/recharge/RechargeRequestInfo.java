/*
 * Immutable record for one recharge plan, built from the JSON fields of the same names;
 * SectionFilter matches on its code string.
 */
package app.recharge;

public final class RechargeRequestInfo {

	public final String code;
	public final String name;
	public final String price;
	public final String validity;
	public final String description;

	public RechargeRequestInfo(String code, String name, String price, String validity, String description) {
		this.code = code;
		this.name = name;
		this.price = price;
		this.validity = validity;
		this.description = description;
	}
}
