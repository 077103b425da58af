/*
 * Gives read access to a prebuilt SQLite file. copyAsset puts the bundled number_locator.db into
 * the databases folder once, and the query methods then read it through SQLiteOpenHelper's
 * readable connection. Each query opens a cursor, maps the rows into model objects or a string
 * array, and closes the cursor before returning. onCreate and onUpgrade do nothing, so the tables
 * exist only if the copy ran before the first query. A helper must be constructed before
 * copyDatabase, because that static method uses the context the constructor stored.
 */
package database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import model.IsdCodeResult;
import model.LocationRecord;
import stdmodel.StdCodeRecord;

/**
 * The number-locator database: shipped as the asset number_locator.db and copied into the app's
 * databases folder on first use. Tables: isdcodes(country, isdcode), stdcodes(city, stdcode),
 * mobilecodes(prefix, operator, location, latitude, longitude) and
 * searchhistory(id, number, operator, location, time).
 */
public final class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DB_NAME = "number_locator.db";
    /** The context of the helper built last; copyDatabase() copies with it. */
    public static Context context;

    public DatabaseHelper(Context ctx) {
        // Version 1 with no cursor factory; the name makes SQLiteOpenHelper open
        // getDatabasePath(DB_NAME), the same file copyAsset writes.
        super(ctx, DB_NAME, null, 1);
        context = ctx;
    }

    /** Copies the asset database unless the app already holds a copy (which keeps the history). */
    public static void copyDatabase() {
        // With no helper built yet, context is null and the resulting NullPointerException is not
        // caught here; copy failures are only printed, so callers cannot tell whether the file
        // arrived.
        try {
            copyAsset(context, DB_NAME);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /** Copies the bundled asset database name into the app's databases folder unless it is there. */
    public static void copyAsset(Context context, String name) throws IOException {
        File file = context.getDatabasePath(name);
        // An existing file is kept as it is; a query that opens the database before the copy makes
        // SQLiteOpenHelper create an empty file at this path, and the copy then returns here.
        if (file.exists()) {
            return;
        }
        // The databases folder may not exist on a fresh install; mkdirs does nothing when it
        // already does.
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open(name);
             OutputStream out = new FileOutputStream(file)) {
            // read returns -1 at the end of the asset, which ends the loop; only the n bytes read
            // each round are written, so a short last chunk is copied exactly.
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
    }

    /**
     * SQLiteOpenHelper calls this for a file whose version is 0; it is left empty because the
     * schema comes with the copied asset.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Reads the first column of every row into an array sized by the cursor's count; an empty
     * result gives a length-0 array.
     */
    private String[] column(String sql) {
        Cursor cursor = getReadableDatabase().rawQuery(sql, null);
        String[] values = new String[cursor.getCount()];
        // The index and the cursor advance together, so i stays below getCount().
        for (int i = 0; cursor.moveToNext(); i++) {
            values[i] = cursor.getString(0);
        }
        cursor.close();
        return values;
    }

    /** Country names, the ISD screen's suggestions. */
    public String[] getCountryNames() {
        // The query has no ORDER BY, so the order is whatever SQLite returns.
        return column("SELECT country FROM isdcodes");
    }

    /** City names, the STD screen's suggestions. */
    public String[] getCities() {
        return column("SELECT city FROM stdcodes");
    }

    /** ISD codes of the countries matching the given name (LIKE, case-insensitive). */
    public ArrayList<IsdCodeResult> searchCodes(String country) {
        // The text is bound as given, with no % added, so it matches whole names ignoring ASCII
        // case: "india" finds "India", but "ind" finds nothing unless the caller adds a wildcard.
        return isdCodes("country LIKE ?", country);
    }

    /** Countries with the given ISD code. */
    public ArrayList<IsdCodeResult> searchCountries(String isdCode) {
        return isdCodes("isdcode = ?", isdCode);
    }

    /**
     * where becomes part of the SQL text and must contain exactly one ?, which value fills as a
     * bound argument; both callers pass fixed clauses.
     */
    private ArrayList<IsdCodeResult> isdCodes(String where, String value) {
        ArrayList<IsdCodeResult> results = new ArrayList<>();
        // Column 0 is isdcode and column 1 is country, the order the loop reads them in.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT isdcode, country FROM isdcodes WHERE " + where, new String[]{value});
        while (cursor.moveToNext()) {
            IsdCodeResult result = new IsdCodeResult();
            result.isdCode = cursor.getString(0);
            result.country = cursor.getString(1);
            results.add(result);
        }
        cursor.close();
        return results;
    }

    /** Cities with the given STD code (without the leading 0). */
    public ArrayList<StdCodeRecord> searchByStdCode(String stdCode) {
        ArrayList<StdCodeRecord> results = new ArrayList<>();
        // Exact text match: "11" and "011" are different keys, so "011" finds no row.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT stdcode, city FROM stdcodes WHERE stdcode = ?", new String[]{stdCode});
        while (cursor.moveToNext()) {
            StdCodeRecord record = new StdCodeRecord();
            record.stdCode = cursor.getString(0);
            record.cityName = cursor.getString(1);
            results.add(record);
        }
        cursor.close();
        return results;
    }

    /** Operator and circle of the mobile numbers starting with the given 2-4 digits. */
    public ArrayList<LocationRecord> findByPrefix(String prefix) {
        ArrayList<LocationRecord> results = new ArrayList<>();
        // Exact match on the whole prefix text, so the caller chooses the prefix length; an
        // unknown prefix gives an empty list, and the coordinates stay text for the caller to
        // parse.
        Cursor cursor = getReadableDatabase().rawQuery("SELECT operator, location, latitude, longitude FROM mobilecodes WHERE prefix = ?", new String[]{prefix});
        while (cursor.moveToNext()) {
            LocationRecord record = new LocationRecord();
            record.operator = cursor.getString(0);
            record.location = cursor.getString(1);
            record.latitude = cursor.getString(2);
            record.longitude = cursor.getString(3);
            results.add(record);
        }
        cursor.close();
        return results;
    }
}
