package app.banking;

import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.IOException;

import database.DatabaseHelper;

/**
 * Puts the bundled asset bank_checker.db into the app's databases directory (through
 * DatabaseHelper.copyAsset); BankCheckerDatabase then opens it.
 */
public final class BankCheckerHelper extends SQLiteOpenHelper {

    public final Context context;
    public static String databasePath = "";
    public SQLiteDatabase database;

    public BankCheckerHelper(Context context) {
        // The schema comes from the bundled asset, so onCreate and onUpgrade do nothing.
        super(context, "bank_checker.db", null, 1);
        // The path is static, so each new helper overwrites it for every user of databasePath.
        databasePath = context.getDatabasePath("bank_checker.db").getParent() + "/";
        this.context = context;
    }

    @Override
    public final void close() {
        SQLiteClosable sQLiteDatabase = this.database;
        if (sQLiteDatabase != null) {
            sQLiteDatabase.close();
        }
        super.close();
    }

    @Override
    public final void onCreate(SQLiteDatabase dataBase) {
    }

    @Override
    public final void onUpgrade(SQLiteDatabase dataBase, int oldVersion, int newVersion) {
    }

    /** The asset is copied once; a failed copy throws. */
    public final void createDatabase() throws IOException {
        DatabaseHelper.copyAsset(context, "bank_checker.db");
    }
}
