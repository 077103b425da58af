package app.upi;

/**
 * One UPI app the server offers: its name and the package to open.
 */
public final class UpiApp {
    public final String name;
    public final String packageName;

    public UpiApp(String name, String packageName) {
        this.name = name;
        this.packageName = packageName;
    }
}
