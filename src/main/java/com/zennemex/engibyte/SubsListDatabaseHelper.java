package com.zennemex.engibyte;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

/**
 * Holds one writable database opened in the constructor. It has three tables, each with a subject
 * text column.
 */
public class SubsListDatabaseHelper {

	// Our database portion
	/*
	 * Database, Table, and Field
	 * 
	 * These basic database settings are used to create the database in internal
	 * memory.
	 */

	// We create an instance of our SubjectsOpenHelper class
	private SubjectsOpenHelper openHelper;

	// Database variables
	private static final String DATABASE_NAME = "subjects.db";
	private static final String TABLE_NAME = "subjects";
	private static final String TABLE_NAME2 = "subjectdetails";
	private static final String TABLE_NAME3 = "subjectsyllabus";
	/**
	 * Raising this number makes onUpgrade drop and recreate all three tables empty, so every saved
	 * row must be inserted again.
	 */
	private static final int DATABASE_VERSION = 5;

	// Table Fields
	private static final String KEY_ID = "_id";
	/**
	 * These names are also the column names. Their order in onCreate fixes the column indexes that
	 * callers read by number.
	 */
	private static final String KEY_SEM = "sem";
	private static final String KEY_SUBJECT = "subject";
	private static final String KEY_CATEGORY = "category";
	private static final String KEY_DEGREE = "degree";
	private static final String KEY_ABOUT = "about";
	private static final String KEY_UNIT1 = "unit1";
	private static final String KEY_UNIT2 = "unit2";
	private static final String KEY_UNIT3 = "unit3";
	private static final String KEY_UNIT4 = "unit4";
	private static final String KEY_UNIT5 = "unit5";
	private static final String KEY_BOOKS = "books";
	private static final String KEY_SYLLU1 = "syllu1";
	private static final String KEY_SYLLU2 = "syllu2";
	private static final String KEY_SYLLU3 = "syllu3";
	private static final String KEY_SYLLU4 = "syllu4";
	private static final String KEY_SYLLU5 = "syllu5";

	// This is a reference to our database object
	private SQLiteDatabase database;

	/*
	 * This is where we initialize our database. context comes from any
	 * activity which creates an instance of this class.
	 */
	public SubsListDatabaseHelper(Context context) {
		// The first writable open runs onCreate or onUpgrade here when the stored version differs.
		openHelper = new SubjectsOpenHelper(context);

		/*
		 * This next line calls our openHelpers getWriteableDatabase() method.
		 * We get a reference to the database which is used later to read, add,
		 * delete data because it is writeable and we get it from the
		 * constructor, so it does not have to be opened again before every
		 * access.
		 */
		database = openHelper.getWritableDatabase();
	}

	/*
	 * We add data to our table by creating a new row. This method uses
	 * a ContentValues object which accepts key/value pairs that are used to set
	 * the field names and their data.
	 */
	public void saveRecord(String sem, String subject, String category,
			String degree) {
		ContentValues values = new ContentValues();

		/*
		 * A basic put entry in the content value object adds the key/value pair
		 * that describes the field. the table header is the key which in this
		 * case is represented by a variable ROW header, it is just a string
		 * field name, and the content is the value you want to set to the field
		 * specified by KEY_<TABLE HEADER>.
		 */
		values.put(KEY_SEM, sem);
		values.put(KEY_SUBJECT, subject);
		values.put(KEY_CATEGORY, category);
		values.put(KEY_DEGREE, degree);

		/*
		 * The database.insert() method saves the row into our database
		 * using the ContentValues object passed in as a parameter.
		 */
		database.insert(TABLE_NAME, null, values);
	}

	/**
	 * Each call adds a new row; nothing rejects a repeated subject. Columns are 0 _id, 1 subject,
	 * 2 about, 3 to 7 unit1 to unit5, and 8 books. Tips reads indexes 3 to 7.
	 */
	public void saveSubDetails(String subject, String about, String unit1,
			String unit2, String unit3, String unit4, String unit5, String books) {
		ContentValues values = new ContentValues();

		values.put(KEY_SUBJECT, subject);
		values.put(KEY_ABOUT, about);
		values.put(KEY_UNIT1, unit1);
		values.put(KEY_UNIT2, unit2);
		values.put(KEY_UNIT3, unit3);
		values.put(KEY_UNIT4, unit4);
		values.put(KEY_UNIT5, unit5);
		values.put(KEY_BOOKS, books);

		database.insert(TABLE_NAME2, null, values);
	}

	/**
	 * Columns are 0 _id, 1 subject, and 2 to 6 syllu1 to syllu5. Syllabus reads indexes 2 to 6 and
	 * splits each on commas.
	 */
	public void saveSubSyllabus(String subject, String syllu1, String syllu2,
			String syllu3, String syllu4, String syllu5) {
		ContentValues values = new ContentValues();

		values.put(KEY_SUBJECT, subject);
		values.put(KEY_SYLLU1, syllu1);
		values.put(KEY_SYLLU2, syllu2);
		values.put(KEY_SYLLU3, syllu3);
		values.put(KEY_SYLLU4, syllu4);
		values.put(KEY_SYLLU5, syllu5);

		database.insert(TABLE_NAME3, null, values);
	}

	/* Closes the database opened in the constructor. */
	public void close() {
		openHelper.close();
	}

	/*
	 * The query methods below return a cursor over the matching rows; the
	 * caller moves it to the first row and reads the columns it needs.
	 */

	public Cursor getAllSubs() {
		// Without ORDER BY, rows come back in no guaranteed order.
		return database.rawQuery("SELECT * FROM " + TABLE_NAME, null);
	}

	/**
	 * Rows whose degree is "All" match every degree. With degree "X", the query matches sem = ?
	 * and degree "All" or "X".
	 */
	public Cursor getSemSubs(String sem, String degree) {
		return database.rawQuery("SELECT * FROM " + TABLE_NAME
				+ " where sem = ? and ( degree = ? or degree = ? )",
				new String[] { sem, "All", degree });
	}

	public Cursor getSubCategories(String category, String degree) {
		return database.rawQuery("SELECT * FROM " + TABLE_NAME
				+ " where category = ? and ( degree = ? or degree = ? )",
				new String[] { category, "All", degree });
	}

	public Cursor getSubDetails(String subject) {
		return database.rawQuery("SELECT * FROM " + TABLE_NAME2
				+ " where subject = ?", new String[] { subject });
	}

	public Cursor getSubSyllabus(String subject) {
		return database.rawQuery("SELECT * FROM " + TABLE_NAME3
				+ " where subject = ?", new String[] { subject });
	}

	/**
	 * A null where clause removes every row. The count is logged, and an already empty table
	 * returns false.
	 */
	public boolean deleteAllSubs() {
		int doneDelete = database.delete(TABLE_NAME, null, null);
		Log.w("DbAdapter", Integer.toString(doneDelete));
		return doneDelete > 0;
	}

	public boolean deleteSubDetails() {
		int doneDelete = database.delete(TABLE_NAME2, null, null);
		Log.w("DbAdapter2", Integer.toString(doneDelete));
		return doneDelete > 0;
	}

	public boolean deleteSubSyllabus() {
		int doneDelete = database.delete(TABLE_NAME3, null, null);
		Log.w("DbAdapter3", Integer.toString(doneDelete));
		return doneDelete > 0;
	}

	private class SubjectsOpenHelper extends SQLiteOpenHelper {

		public SubjectsOpenHelper(Context context) {
			/*
			 * The super call at the beginning of a constructor is used to tell
			 * our helper class the name of our database, the factory which is
			 * null in this case so the default cursor factory is used, and
			 * also the database version. The version tells android when it
			 * needs to call onUpgrade.
			 */
			super(context, DATABASE_NAME, null, DATABASE_VERSION);
		}

		/*
		 * This is where we create the tables in our database for the first
		 * time. This is only executed when the database does not exist yet.
		 */
		@Override
		public void onCreate(SQLiteDatabase db) {
			db.execSQL("CREATE TABLE " + TABLE_NAME + "(" + KEY_ID
					+ " INTEGER PRIMARY KEY," + KEY_SEM + " TEXT,"
					+ KEY_SUBJECT + " TEXT," + KEY_CATEGORY + " TEXT,"
					+ KEY_DEGREE + " TEXT)");
			db.execSQL("CREATE TABLE " + TABLE_NAME2 + "(" + KEY_ID
					+ " INTEGER PRIMARY KEY," + KEY_SUBJECT + " TEXT,"
					+ KEY_ABOUT + " TEXT," + KEY_UNIT1 + " TEXT," + KEY_UNIT2
					+ " TEXT," + KEY_UNIT3 + " TEXT," + KEY_UNIT4 + " TEXT,"
					+ KEY_UNIT5 + " TEXT," + KEY_BOOKS + " TEXT)");
			db.execSQL("CREATE TABLE " + TABLE_NAME3 + "(" + KEY_ID
					+ " INTEGER PRIMARY KEY," + KEY_SUBJECT + " TEXT,"
					+ KEY_SYLLU1 + " TEXT," + KEY_SYLLU2 + " TEXT,"
					+ KEY_SYLLU3 + " TEXT," + KEY_SYLLU4 + " TEXT,"
					+ KEY_SYLLU5 + " TEXT)");
		}

		/*
		 * On a version change all tables are dropped and created again.
		 */
		@Override
		public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			// IF EXISTS keeps the upgrade from failing when a table is absent. onCreate then
			// rebuilds all three tables.
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME2);
			db.execSQL("DROP TABLE IF EXISTS " + TABLE_NAME3);
			onCreate(db);
		}

	}
}
