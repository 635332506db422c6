/*
 * Stores VPN profile records in one SQLite table and reads them back as PersonalizationDbModel
 * objects. SQLiteOpenHelper calls onCreate on the first open and onUpgrade when DATABASE_VERSION
 * rises. addProfile and deleteServer each open a writable database and close it after one
 * statement, while getProfiles closes only its cursor. Each row is keyed by an autoincrement id,
 * which getProfiles copies into each model and deleteServer matches on.
 */
package com.raltetro.easyvpn.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.raltetro.easyvpn.personalization.personalization_list.PersonalizationDbModel;

import java.util.ArrayList;

/**
 * This class is used to manage all we database Operations <>Add data into data base on the basis Personalization Activity </>
 * Get Data for Server Adapter
 */
public class DatabaseHandler extends SQLiteOpenHelper {

    /**
     * Column names shared by table creation, insert and read, so all three stay consistent;
     * renaming one changes the schema, which an existing database only picks up through onUpgrade.
     */
    private static final String KEY_ID = "id";
    private static final String KEY_NAME = "profile_name";
    private static final String KEY_SELECT_SERVER = "select_server";
    private static final String KEY_SELECT_PURPOSE = "select_purpose";
    private static final String KEY_SERVER_FLAG = "server_flag";
    private static final String KEY_SERVER_STATE = "server_state";
    private static final String KEY_SERVER_FULL_NAME = "server_full_name";
    private static final String KEY_SERVER_TYPE = "server_type";
    private static final String KEY_SERVER_PASSWORD = "server_password";
    private static final String KEY_SERVER_ID = "server_id";


    /**
     * Raising this makes SQLiteOpenHelper call onUpgrade on the next open, and onUpgrade here
     * drops and recreates the table, so every stored profile is discarded.
     */
    private static final int DATABASE_VERSION = 1;

    private static final String DATABASE_NAME = "easyVpn";

    private static final String TABLE_PROFILES = "profiles";

    public DatabaseHandler(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    // Creating Tables
    @Override
    public void onCreate(SQLiteDatabase db) {
        // addProfile never supplies the id, so SQLite assigns it, and AUTOINCREMENT stops the ids
        // of deleted rows from being reused; every other column is TEXT, and a null model field is
        // stored as NULL.
        String CREATE_PROFILE_TABLE = "CREATE TABLE " + TABLE_PROFILES + "("
                + KEY_ID + " INTEGER PRIMARY KEY AUTOINCREMENT," + KEY_NAME + " TEXT," + KEY_SERVER_TYPE + " TEXT,"
                + KEY_SERVER_FLAG + " TEXT," + KEY_SERVER_FULL_NAME + " TEXT," + KEY_SELECT_SERVER + " TEXT," + KEY_SERVER_STATE + " TEXT,"
                + KEY_SELECT_PURPOSE + " TEXT," + KEY_SERVER_ID + " TEXT," + KEY_SERVER_PASSWORD + " TEXT)";
        db.execSQL(CREATE_PROFILE_TABLE);
    }

    /**
     * Adding  pojo
     *
     * @param personalizationDbModel
     */

    public long addProfile(PersonalizationDbModel personalizationDbModel) {
        SQLiteDatabase db = this.getWritableDatabase();

        ContentValues values = new ContentValues();
        // Each model getter feeds the column of the matching key; getProfiles reads the same keys
        // back through the matching setters, so a new field needs a column, a put here and a read
        // there.
        values.put(KEY_NAME, personalizationDbModel.getServer_profile_name());
        values.put(KEY_SELECT_SERVER, personalizationDbModel.getServer_name());
        values.put(KEY_SELECT_PURPOSE, personalizationDbModel.getServer_Purpose());
        values.put(KEY_SERVER_FULL_NAME, personalizationDbModel.getServer_full_name());
        values.put(KEY_SERVER_TYPE, personalizationDbModel.getServer_full_type());
        values.put(KEY_SERVER_FLAG, personalizationDbModel.getServer_flag());
        values.put(KEY_SERVER_STATE, personalizationDbModel.getServer_state());
        values.put(KEY_SERVER_PASSWORD, personalizationDbModel.getServer_encrypted_password());
        values.put(KEY_SERVER_ID, personalizationDbModel.getServer_id());
        // Inserting Row
        long row = db.insert(TABLE_PROFILES, null, values);
        db.close(); // Closing database connection
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails, so callers
        // can tell a failed save from a saved one.
        return row;
    }

    /**
     * Whatever the old version, the table is dropped and rebuilt empty by calling onCreate, so no
     * rows survive an upgrade.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Drop older table if existed
        db.execSQL("DROP TABLE IF EXISTS " + TABLE_PROFILES);
        // Create tables again
        onCreate(db);
    }

    // Getting All Profiles
    public ArrayList<PersonalizationDbModel> getProfiles() {
        ArrayList<PersonalizationDbModel> personalizationDbModelList = new ArrayList<>();
        // Select All Query
        String selectQuery = "SELECT  * FROM " + TABLE_PROFILES;
        // The cursor is closed before returning; the database stays open.
        SQLiteDatabase db = this.getWritableDatabase();
        // Columns are looked up by name through getColumnIndex below, so their order in the CREATE
        // statement does not matter.
        Cursor cursor = db.rawQuery(selectQuery, null);
        // looping through all rows and adding to list
        if (cursor.moveToFirst()) {
            // moveToFirst is false on an empty table, so the loop is skipped and an empty list,
            // not null, is returned.
            do {
                PersonalizationDbModel personalizationDbModel = new PersonalizationDbModel();
                // The id column is INTEGER PRIMARY KEY, so its text form always parses as a number
                // here.
                personalizationDbModel.setId(Integer.parseInt(cursor.getString(cursor.getColumnIndex(KEY_ID))));
                personalizationDbModel.setServer_profile_name(cursor.getString(cursor.getColumnIndex(KEY_NAME)));
                personalizationDbModel.setServer_name(cursor.getString(cursor.getColumnIndex(KEY_SELECT_SERVER)));
                personalizationDbModel.setServer_Purpose(cursor.getString(cursor.getColumnIndex(KEY_SELECT_PURPOSE)));
                personalizationDbModel.setServer_full_name(cursor.getString(cursor.getColumnIndex(KEY_SERVER_FULL_NAME)));
                personalizationDbModel.setServer_full_type(cursor.getString(cursor.getColumnIndex(KEY_SERVER_TYPE)));
                personalizationDbModel.setServer_flag(cursor.getString(cursor.getColumnIndex(KEY_SERVER_FLAG)));
                personalizationDbModel.setServer_state(cursor.getString(cursor.getColumnIndex(KEY_SERVER_STATE)));
                personalizationDbModel.setServer_encrypted_password(cursor.getString(cursor.getColumnIndex(KEY_SERVER_PASSWORD)));
                personalizationDbModel.setServer_id(cursor.getString(cursor.getColumnIndex(KEY_SERVER_ID)));
                personalizationDbModelList.add(personalizationDbModel);
            } while (cursor.moveToNext());
        }
        cursor.close();
        return personalizationDbModelList;
    }

    // Deleting single profile
    public void deleteServer(PersonalizationDbModel personalizationDbModel) {
        SQLiteDatabase db = this.getWritableDatabase();
        // Matches on the model's id, so the model must carry the row id that getProfiles set;
        // addProfile does not write the new id back into its model, and an id that matches no row
        // deletes nothing without error.
        db.delete(TABLE_PROFILES, KEY_ID + " = ?",
                new String[]{String.valueOf(personalizationDbModel.getId())});
        db.close();
    }

}
