/*
 * Plain holder for the three display strings of one adapter row, which ItemAdapter binds in order
 * to txt1, txt2 and txt3.
 */
package app.payment3;

public final class RowItem {
    public String title;
    public String subtitle;
    public String value;

    public RowItem(String title, String subtitle, String value) {
        this.title = title;
        this.subtitle = subtitle;
        this.value = value;
    }
}
