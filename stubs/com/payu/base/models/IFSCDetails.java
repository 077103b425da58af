// Stand-in for the payment SDK (PayU CheckoutPro, not rebuilt): the bank branch an IFSC code names.
package com.payu.base.models;

public class IFSCDetails {
    private final String bank, city, ifsc, micr, state, branch, office, address, contact, district;

    public IFSCDetails(String bank, String city, String ifsc, String micr, String state, String branch,
                       String office, String address, String contact, String district) {
        this.bank = bank;
        this.city = city;
        this.ifsc = ifsc;
        this.micr = micr;
        this.state = state;
        this.branch = branch;
        this.office = office;
        this.address = address;
        this.contact = contact;
        this.district = district;
    }

    public String getIfsc() { return ifsc; }
    public String getBranch() { return branch; }
    public String getCity() { return city; }
}
