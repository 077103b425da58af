/*
 * Opens the bank-checker SQLite file through its helper and keeps a handle to it for callers.
 */
package app.banking;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public final class  BankCheckerDatabase {

    public final BankCheckerHelper helper;
    public SQLiteDatabase database;

    public BankCheckerDatabase(Context context) {
        this.helper = new BankCheckerHelper(context);
    }

    /**
     * First opens the file directly, creating it when absent, and stores that handle on the
     * helper. It then closes the helper and takes a readable handle from it, with write-ahead
     * logging turned off. Any failure propagates to the caller unchanged.
     */
    public final void openDatabase() throws Exception {
        try {
            BankCheckerHelper helper = this.helper;
            String databasePath;
            databasePath = BankCheckerHelper.databasePath;
            // The path stored on the helper is used as a directory prefix, so it must end with a
            // separator.
            StringBuilder outb=new StringBuilder(databasePath);
            outb.append("bank_checker.db");
            helper.database = SQLiteDatabase.openDatabase(outb.toString(), null, SQLiteDatabase.CREATE_IF_NECESSARY);
            this.helper.close();
            this.database = this.helper.getReadableDatabase();
            this.database.disableWriteAheadLogging();
        } catch (Exception ex) {
            ex.toString();
            throw ex;
        }
    }
}
