package app.banking;

import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Copies the bundled asset bank_checker.db into the app's databases directory (same scheme as
 * app.calls.CallDatabaseHelper); BankCheckerDatabase then opens it.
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

    public final void copyDatabase() throws IOException {
        InputStream myInput = this.context.getAssets().open("bank_checker.db");
        FileOutputStream myOutput = new FileOutputStream(databasePath + "bank_checker.db");
        byte[] buffer = new byte[1024];
        for (;;) {
            int size = myInput.read(buffer);
            if (size <= 0) {
                break;
            }
            myOutput.write(buffer, 0, size);
        }
        myOutput.flush();
        myOutput.close();
        myInput.close();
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

    /**
     * When the file is missing, opening and closing the helper creates it (and its directory) so
     * the copy has a target. The asset is then copied on every call, replacing the file.
     */
    public final void createDatabase() throws IOException {
        if (!new File(databasePath + "bank_checker.db").exists()) {
            getReadableDatabase();
            close();
        }
        copyDatabase();
    }
}
