/*
 * Manages the call SQLite file, which is shipped in the app's assets and copied into the app's
 * database directory. The constructor records that directory in a static path that CallDatabase
 * also reads, so a helper must be built before that path is used. onCreate and onUpgrade are
 * empty, so the schema always comes from the copied asset.
 */
package app.calls;

import android.content.Context;
import android.database.sqlite.SQLiteClosable;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public final  class CallDatabaseHelper extends SQLiteOpenHelper {

    public final Context context;
    /**
     * Empty until the first helper is constructed, and shared by every instance and by
     * CallDatabase.
     */
    public static String databasePath = "";
    public SQLiteDatabase database;

    public CallDatabaseHelper(Context context) {
        super(context, "call", null, 1);
        // The trailing slash lets callers append the file name directly.
        databasePath = context.getDatabasePath("call").getParent() + "/";
        this.context = context;
    }

    /**
     * Streams the asset into the database path, overwriting any existing file of that name.
     */
    public final void copyDatabase() throws IOException {
        InputStream myInput = this.context.getAssets().open("call");
        FileOutputStream myOutput = new FileOutputStream(new StringBuilder().append(databasePath).append("call").toString());
        byte[] buffer = new byte[63];
        for (;;) {
            int size = myInput.read(buffer);
            // read returns -1 at end of stream, and the size check stops the copy there.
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
        // Closes the handle stored by CallDatabase.openDatabase as well as any handle the base
        // helper holds.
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
     * Ensures a database file exists and then fills it from the asset.
     */
    public final void createDatabase() {
        boolean databaseExists = new File(new StringBuilder().append(databasePath).append("call").toString()).exists();
        if (databaseExists == false) {
            // Opening through the helper creates an empty file and its directory, which the copy
            // then writes over.
            getReadableDatabase();
            close();
        }
        try {
            // The copy runs on every call, even when the file already existed, so its contents are
            // always replaced by the asset.
            copyDatabase();
        } catch (IOException e) {
            // An IOException becomes an unchecked Error, which ordinary Exception handlers do not
            // catch.
            throw new Error("ErrorCopyingDataBase");
        }
        return;
    }
}
