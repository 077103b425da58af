package app.banking;

/**
 * One row of tbl_bank: code, name, customer-care number, balance-enquiry number, image.
 */
public final class BankItem {
    public final String code;
    public final String name;
    public final String customerNumber;
    public final String balanceNumber;
    public final String image;

    public BankItem(String code, String name, String customerNumber, String balanceNumber, String image) {
        this.code = code;
        this.name = name;
        this.customerNumber = customerNumber;
        this.balanceNumber = balanceNumber;
        this.image = image;
    }
}
